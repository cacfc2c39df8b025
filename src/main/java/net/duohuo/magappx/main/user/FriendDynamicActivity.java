/*
 * Shows a cached, paged list of one user's activity entries, fetched from the userActivityPage
 * endpoint with that user id and type 2, with each row drawn by FriendDynamicDataView on a grey
 * background. When no user id arrives as an extra, the logged-in user's id is used instead. A
 * placeholder image and text, inflated from a stub, appear while the list has no rows.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @BindView(R.id.listview)
    MagListView listView;

    @Extra
    String title;

    @Extra
    String userId;

    List list = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A missing or empty title extra falls back to the fixed default heading.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);
        // Fall back to the logged-in user when no user id was passed
        if(TextUtils.isEmpty(userId)) {
            // Concatenating with an empty string yields a String, whatever type getUserId returns.
            userId = Ioc.get(UserPreference.class).getUserId() + "";
        }
        DataPageAdapter adapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class,
                FriendDynamicDataView.class);
        // Both parameters are set before next(), so the first page request carries them.
        adapter.param("user_id", userId);
        adapter.param("type", 2);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        // The empty box is a ViewStub, so it must be inflated before the lookups below can find
        // listview_empty and its image and text.
        ViewStub viewStub1 = (ViewStub) findViewById(R.id.empty_box);
        viewStub1.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView list_empty_image = (ImageView) findViewById(R.id.list_empty_image);
        TextView list_empty_text = (TextView) emptyView.findViewById(R.id.list_empty_text);
        list_empty_image.setImageResource(R.drawable.exception_no_content);
        list_empty_text.setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
    }
}
