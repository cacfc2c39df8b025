/*
 * Shows a chat group's announcement and member count, and links to the group's member list and
 * announcement screens. The id comes from the "group_id" extra and is passed unchanged to the info
 * request and to both navigation calls. While the screen exists it listens on the shared event bus
 * for "announcementSend". When that event arrives it returns RESULT_OK with its own starting
 * intent and closes. onDestroy removes the listener under the same key.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SuppressWarnings({"unchecked","deprecation"})
@SchemeName("groupDetail")
public class GroupDetailActivity extends MagBaseActivity {

    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;

    // Injected from the launching intent; used as the groupid request parameter and passed on by
    // both click handlers.
    @Extra(name = "group_id")
    String group_id;

    Boolean isManager;
    private EventBus bus;
    private long groupId;
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        initView();
        initData();
        // Defaults to false when the intent carries no "isManager" extra.
        isManager = getIntent().getBooleanExtra("isManager",false);
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("announcementSend");
        // The listener key is the full class name, and onDestroy must pass the same key to remove
        // it.
        bus.registerListener( "announcementSend",getClass().getName() , new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                Intent intent = getIntent();
                // -1 equals Activity.RESULT_OK, so the caller gets a success result carrying the
                // intent this screen was started with.
                setResult(-1,intent);
                finish();
                return false;
            }
        });
    }

    private void initData() {
        Net net = Net.url("https://www.chat-service.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", group_id);
        net.cache();
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure nothing is updated, so both views keep the text set by the layout.
                if (result.success()) {
                    JSONObject json = result.getData();
                    // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so
                    // both cases show a fixed placeholder text instead of a blank line.
                    if(TextUtils.isEmpty(json.getString("announcement"))){
                        groupAnnouncement.setText("暂无公告");
                    }else{
                        groupAnnouncement.setText(json.getString("announcement"));
                    }
                    // The count is shown as the raw string from the response; a missing key gives
                    // null, which TextView displays as empty text.
                    groupMembers.setText(json.getString("members_number"));
                }
            }
        });
    }

    private void initView() {

    }

    @OnClick(R.id.group_member_layout)
    void onclick(){
        UrlSchemeProxy.GroupMember members = UrlSchemeProxy.groupMember(this);
        members.data("group_id", group_id);
        members.go();
    }

    @OnClick(R.id.group_announcement_layout)
    void click(){
        UrlSchemeProxy.groupAnnouncement(this).group_id(group_id).go();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same class-name key as the registration in onCreate, so only this screen's
        // listener is removed.
        bus.unregisterListener("announcementSend",getClass().getName());
    }
}
