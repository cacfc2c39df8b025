/*
 * Adapts a conversation's message list to a ListView, reading the count and items from the
 * conversation on every call, so a refresh shows whatever messages it holds then. Each row is
 * right-aligned when the sender equals the chat core's current user id, and left-aligned
 * otherwise. It shows either the text or an image file resolved under the activity's cache
 * directory.
 */
package net.duohuo.magappx.openimui.adaptre;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * The messages of one conversation, the user's own on the right; a picture shows from the
 * message's own data.
 */
public class ChatMsgAdapter extends BaseAdapter {
    protected final Activity activity;
    protected final MagappChatConversation conversation;

    public ChatMsgAdapter(Activity activity, MagappChatConversation conversation) {
        this.activity = activity;
        this.conversation = conversation;
    }

    @Override
    public int getCount() {
        return conversation.getMessages().size();
    }

    @Override
    public MagappChatConversation.Message getItem(int position) {
        return conversation.getMessages().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when messages are inserted before a row.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled rows keep the previous message's state, so every gravity, visibility and text
        // below is set on each call.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_chat_message, parent, false);
        }
        final MagappChatConversation.Message message = getItem(position);
        // A message with a null sender counts as someone else's and aligns left.
        boolean mine = message.getFrom() != null && message.getFrom().equals(MagappChatCore.getInstance().getUserId());
        ((LinearLayout) view.findViewById(R.id.item)).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        TextView desV = (TextView) view.findViewById(R.id.des);
        ImageView picV = (ImageView) view.findViewById(R.id.pic);
        // Only the kind "image" shows the picture; any other or null kind shows the text view
        // instead.
        boolean image = "image".equals(message.getKind());
        desV.setVisibility(image ? View.GONE : View.VISIBLE);
        picV.setVisibility(image ? View.VISIBLE : View.GONE);
        desV.setText(message.getText());
        if (image) {
            picV.setImageURI(android.net.Uri.fromFile(message.imageFile(activity.getCacheDir())));
        }
        ((TextView) view.findViewById(R.id.time)).setText(message.getFrom());
        return view;
    }
}
