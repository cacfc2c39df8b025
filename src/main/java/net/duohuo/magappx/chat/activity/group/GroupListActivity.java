/*
 * Lists the chat groups the logged-in user has joined, with an empty-state placeholder when there
 * are none. A user who is not logged in is sent to login, and this screen finishes before any
 * layout or adapter is created. The list loads through a paging adapter configured for caching and
 * a single page. While resumed, the screen listens for "removeGroup" and "updateGroup" on the
 * event bus and refreshes the adapter on either. Both listeners are removed in onStop and
 * registered again on the next onResume.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

@SchemeName("groupChatlist")
@SuppressWarnings({"unchecked","deprecation"})
public class GroupListActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    EventBus bus;
    @BindString(R.string.contact_group)
    String contactGroup;
    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips all setup below; calling finish during onCreate keeps this screen
        // from being shown.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this).go();
            finish();
            return;
        }

        setContentView(R.layout.activity_group_list);
        bus = Ioc.get(EventBus.class);
        initView();
        initAdapter();
    }

    private void initAdapter() {
        // Each row is parsed into GroupListBean and drawn by GroupListDataView. cache and
        // singlePage configure the adapter before next starts the first load.
        adapter = new DataPageAdapter(this, "https://www.chat-service.example/mag/easemob/ChatGroups/listJoinedChatGroupsv2", GroupListBean.class, GroupListDataView.class);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
        // A ViewStub can be inflated only once, and this runs once per onCreate.
        View emptyView = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView iconView = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView textView = (TextView) emptyView.findViewById(R.id.list_empty_text);
        iconView.setImageResource(R.drawable.exception_no_notification_message);
        // The empty text joins a fixed prefix with the contact_group string, which initView also
        // uses as the title.
        textView.setText("暂无加入的"+contactGroup);
        listView.setEmptyView(emptyView);
    }

    private void initView() {
        getNavigator().setTitle(contactGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both listeners use the simple class name as their key, matching the unregister calls in
        // onStop.
        bus.registerListener("removeGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        bus.registerListener("updateGroup", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing both listeners here pairs each onResume registration with one removal.
        bus.unregisterListener("removeGroup", getClass().getSimpleName());
        bus.unregisterListener("updateGroup", getClass().getSimpleName());
    }
}
