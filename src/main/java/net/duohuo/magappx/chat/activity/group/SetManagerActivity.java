/*
 * Lists a group's members for a manager. It loads the same member endpoint as GroupMemberActivity
 * but sends the id under the parameter name id. It also marks the adapter as a manager's, so each
 * ChatGroupMemberDataView row shows its mute and remove buttons.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The group's members for its manager; each row opens the member panel (home page, mute,
 * removal).
 */
public class SetManagerActivity extends MagBaseActivity {
    @Extra
    String groupId;
    @Extra
    String longGroupId;
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("群成员管理");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupMembers, JSONObject.class, ChatGroupMemberDataView.class);
        // The request parameter is named id here, while GroupMemberActivity sends groupid to the
        // same endpoint.
        adapter.param("id", groupId);
        adapter.set("group_id", groupId);
        // group_id holds the groupId extra and groupId holds longGroupId. The row view passes
        // groupId before group_id to BottomGroupPanelDialog, so swapping these keys changes what
        // the panel receives.
        adapter.set("groupId", longGroupId);
        // This must stay a Boolean, because ChatGroupMemberDataView compares the value against
        // Boolean.TRUE. A string such as "true" would hide the manager buttons.
        adapter.set("isManager", true);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
