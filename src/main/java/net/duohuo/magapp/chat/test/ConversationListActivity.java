/*
 * Builds a one-time text list of the chat core's conversations when the screen is created; it does
 * not follow later changes.
 */
package net.duohuo.magapp.chat.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * Manual test screen of the chat core: one line per conversation, with its message count.
 */
public class ConversationListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        List<MagappChatConversation> conversations = MagappChatCore.getInstance().getConversationService().getConversations();
        for (MagappChatConversation conversation : conversations) {
            // Each row is the id, a group mark for type 2, and the message count, for example
            // "user7 · 3" or "g12 (群) · 5".
            adapter.add(conversation.getId() + (conversation.getType() == 2 ? " (群)" : "") + " · " + conversation.getMessages().size());
        }
        listView.setAdapter(adapter);
        setContentView(listView);
    }
}
