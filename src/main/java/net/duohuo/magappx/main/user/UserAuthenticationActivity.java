/*
 * A paging adapter fetches API.User.myCert and hands each item, as a raw JSONObject, to
 * UserAuthenticationDataView for its row. The first page is requested before the adapter is
 * attached to the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;

/**
 * The user's certifications (identities), opened by the "userAuthentication" scheme.
 */
public class UserAuthenticationActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_authentication);
        setTitle("我的身份");
        // Items stay untyped JSONObjects; the data view reads their fields itself.
        DataPageAdapter adapter = new DataPageAdapter(this, API.User.myCert, JSONObject.class, UserAuthenticationDataView.class);
        // Starts loading the first page; later pages are left to the adapter and list.
        adapter.next();
        ((MagListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
