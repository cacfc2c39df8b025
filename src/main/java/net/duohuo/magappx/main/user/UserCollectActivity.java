/*
 * A paging adapter fetches API.User.userCollect with the "userId" extra as the user_id parameter.
 * It maps items to UserCollectItem and shows them with UserCollectDataView. The first page is
 * requested before the list gets the adapter.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserCollectDataView;
import net.duohuo.magappx.main.user.model.UserCollectItem;

/**
 * The user's collections, opened by the "userCollection" scheme with "userId".
 */
public class UserCollectActivity extends MagBaseActivity {

    /**
     * Passed as-is as user_id; when the extra is absent the parameter is given null.
     */
    @Extra
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collect);
        setTitle("我的收藏");
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.userCollect, UserCollectItem.class, UserCollectDataView.class);
        // Set before next() so the first request already carries the user id.
        adapter.param("user_id", userId);
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
