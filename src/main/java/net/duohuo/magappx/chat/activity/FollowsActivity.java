/*
 * Lists the users that one user follows and puts the follow count in the title. The user id comes
 * from the launch extras or falls back to the logged-in user. initView pages through the follow
 * list 20 rows at a time, reusing FansData and FansShowDataView for each row. When the first page
 * loads, onLoadSuccess reads follow_count into fansCount and rebuilds the title. An inflated
 * placeholder stands in for the list while it is empty.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 当前人的关注列表，总条数显示在标题上
 */
@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * Holds the follow count despite its name. It is filled from follow_count in the first page's
     * response.
     */
    @Extra(name = "fans_count")
    String fansCount;

    @Extra(name = "action_name")
    String action_name;


    @Extra(name = "user_id")
    String user_id;

    @BindView(R.id.fans_listView)
    MagListView listView;

    @BindString(value = R.string.contact_follow)
    String contactFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // An empty or missing user_id is replaced by the logged-in user's id, converted to a
        // string.
        if (TextUtils.isEmpty(user_id)) {
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter adapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/UserNotify/MyFollowsList"
                , FansData.class
                , FansShowDataView.class);
        // The query parameters and the load callback are set before next() requests the first page
        // of 20.
        adapter.param("user_id", user_id);
        adapter.param("step", 20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        // The stub can only be inflated once. Its view becomes the list's empty view, with a
        // no-user icon and a "no follows yet" text.
        View empty_view = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView iconIv = empty_view.findViewById(R.id.list_empty_image);
        TextView textTv = empty_view.findViewById(R.id.list_empty_text);
        iconIv.setImageResource(R.drawable.exception_no_user);
        textTv.setText("暂无关注");
        listView.setEmptyView(empty_view);

    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The title changes only on page 1 with a non-null result. Exceptions from reading
        // follow_count are swallowed, so the title keeps its previous text.
        if (task.getResult() != null && page == 1) {
            try {
                fansCount = task.getResult().json().getString("follow_count");
                // If contact_follow reads F and follow_count is "5", the title becomes F(5). An
                // empty count leaves just F.
                setTitle(TextUtils.isEmpty(fansCount) ? contactFollow : contactFollow + "(" + fansCount + ")");
            } catch (Exception e) {
            }
        }
    }
}
