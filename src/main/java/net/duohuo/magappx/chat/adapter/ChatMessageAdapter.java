package net.duohuo.magappx.chat.adapter;

import android.app.Activity;

import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.openimui.adaptre.ChatMsgAdapter;

/**
 * The chat screen's message adapter, under the name the group member panel takes.
 */
public class ChatMessageAdapter extends ChatMsgAdapter {
    public ChatMessageAdapter(Activity activity, MagappChatConversation conversation) {
        super(activity, conversation);
    }
}
