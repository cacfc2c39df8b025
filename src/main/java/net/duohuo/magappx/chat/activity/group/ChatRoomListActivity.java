/*
 * Shows a paged list of chat rooms: a DataPageAdapter fetches rooms from the chat room list
 * endpoint, maps each one to a ChatRoomBean and draws it with a ChatRoomDataView.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The chat rooms ("chatRoomlist"); a room opens its chat, or its intro page until joined.
 */
public class ChatRoomListActivity extends MagBaseActivity {
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("聊天室");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.chatRoomList, ChatRoomBean.class, ChatRoomDataView.class);
        // The first page is requested before the adapter is attached to the list, so loading
        // starts as soon as the screen is created.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
