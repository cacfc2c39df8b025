/*
 * Confirms sending a share into a chat conversation. The popup shows the share's title, or its
 * link when there is no title, with a field for an extra word. Send posts the title and link as
 * one text message, and only after that succeeds sends the word as a second message, closes the
 * popup and tells the callback.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

/**
 * Confirms sending a share into a chat: shows its title and link with room for a word, and on
 * send posts it to the conversation (the word after it, when given).
 */
public class ShareToChatPopWindow extends PopupWindow {
    Context context;
    Share share;
    MagappChatConversation conversation;
    SendShareCallback mSendShareCallback;

    public ShareToChatPopWindow(Context context, final Share share, MagappChatConversation conversation) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_share_to_chat, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.share = share;
        this.conversation = conversation;
        // Views are bound once here, so a popup always shows the share it was built with.
        View root = getContentView();
        ((TextView) root.findViewById(R.id.share_chat_title)).setText(TextUtils.isEmpty(share.title) ? share.url : share.title);
        root.findViewById(R.id.share_chat_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.findViewById(R.id.share_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word is read when send is tapped, not when the popup is built.
                send(((EditText) getContentView().findViewById(R.id.share_chat_word)).getText().toString());
            }
        });
    }

    void send(final String word) {
        // Message text is "title link", or just the link when the title is empty.
        String text = (TextUtils.isEmpty(share.title) ? "" : share.title + " ") + share.url;
        final MagappChatConversation.MessageCreater creater = conversation.getMessageCreater();
        // The word waits until the link message succeeds, so it never arrives in the chat without
        // the link.
        conversation.sendMessage(creater.createTextMessage(text), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                // The word is sent without a callback, so whether it arrives does not change what
                // happens next.
                if (!TextUtils.isEmpty(word)) {
                    conversation.sendMessage(creater.createTextMessage(word), null);
                }
                // Closing and the success callback depend only on the link message.
                dismiss();
                if (mSendShareCallback != null) {
                    mSendShareCallback.sendSucess();
                }
            }

            @Override
            public void onFail() {
                // On failure the popup stays open, so the user can tap send again.
                Toast.makeText(context, R.string.share_chat_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shown centred over the given activity's window.
     */
    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setmSendShareCallback(SendShareCallback callback) {
        this.mSendShareCallback = callback;
    }

    public interface SendShareCallback {
        void sendSucess();
    }
}
