/*
 * Lists a chat group's members page by page. The group id from the launching intent is sent to the
 * server as the groupid parameter. It is also stored on the adapter, so each
 * ChatGroupMemberDataView row can pass it to the member panel.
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
 * A chat group's members ("groupMember", group_id: the chat group id, as the group's detail
 * has it); each row opens the member's panel.
 */
public class GroupMemberActivity extends MagBaseActivity {
    @Extra(name = "group_id")
    String group_id;
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("群成员");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupMembers, JSONObject.class, ChatGroupMemberDataView.class);
        // This value goes with every page request under the key groupid.
        adapter.param("groupid", group_id);
        // The same id is stored under both keys, which the row view reads separately. isManager is
        // not set here, unlike in SetManagerActivity, so the rows are not treated as a manager's.
        adapter.set("groupId", group_id);
        adapter.set("group_id", group_id);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
