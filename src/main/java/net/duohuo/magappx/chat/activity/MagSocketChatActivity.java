/*
 * Runs a one-to-one or group conversation from MagappChatCore. onCreate gets or creates the
 * conversation for the id extra, binds it to a ChatMessageAdapter, and redraws the list whenever
 * the conversation reports a change. Outgoing text, picked images and recorded videos are all
 * built by the conversation's message creator and go through send. onDestroy clears the change
 * callback that onCreate set.
 */
package net.duohuo.magappx.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;

import java.io.File;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.view.MagChatListView;
import net.duohuo.magappx.chat.adapter.ChatMessageAdapter;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.chat.view.dialog.ChatBottomDialog;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;

/**
 * The chat screen over the chat core: extras "id" (user id with MagappChatCore.user_prefix, or
 * group id), "group" (boolean) and "name". Sends text, pictures and videos; tapping another's
 * message opens the chat or member panel.
 */
public class MagSocketChatActivity extends MagBaseActivity {
    /**
     * Two request codes that let onActivityResult tell an album pick from a camera recording.
     */
    static final int code_image = 4098, code_video = 4099;
    EditText etInputV;
    MagChatListView listV;
    MagappChatConversation conversation;
    ChatMessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mag_socket_chat);
        final String id = getIntent().getStringExtra("id");
        getNavigator().setTitle(getIntent().getStringExtra("name"));
        MagappChatCore core = MagappChatCore.getInstance();
        // Conversation type code: 2 when the group extra is true, 1 otherwise. The item click
        // handler checks for 2 to choose the group member panel.
        conversation = core.getConversationService().createConversatinIfNotExist(id, getIntent().getBooleanExtra("group", false) ? 2 : 1);
        adapter = new ChatMessageAdapter(this, conversation);
        listV.setAdapter(adapter);
        // The change callback redraws the adapter. It refers to this activity, so onDestroy sets
        // it back to null.
        conversation.setOnChange(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                String from = adapter.getItem(position).getFrom();
                // Messages with no sender, or sent by the signed-in user, open nothing.
                if (from == null || from.equals(MagappChatCore.getInstance().getUserId())) {
                    return;
                }
                if (conversation.getType() == 2) {
                    new BottomGroupPanelDialog(getActivity(), from, id, adapter, false).show();
                } else {
                    new ChatBottomDialog(getActivity(), id, adapter);
                }
            }
        });
    }

    void send(MagappChatConversation.Message message) {
        // Every outgoing message goes through here. Success scrolls to the last row, and failure
        // only shows a toast.
        conversation.sendMessage(message, new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                listV.scrollToLast();
            }

            @Override
            public void onFail() {
                Ioc.get(IDialog.class).showToastShort(getActivity(), "发送失败");
            }
        });
    }

    void sendMessage() {
        String text = etInputV.getText().toString();
        // Empty input sends nothing. The field is cleared as soon as sending starts, not when it
        // succeeds.
        if (!TextUtils.isEmpty(text)) {
            send(conversation.getMessageCreater().createTextMessage(text));
            etInputV.setText("");
        }
    }

    void onImage() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, code_image);
    }

    void onVideo() {
        // Asks a camera app to record a video. The returned data Uri is read in onActivityResult.
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), code_video);
    }

    /**
     * Hands the conversation's text on to another app.
     */
    void shareClick() {
        StringBuilder text = new StringBuilder();
        // Only messages with text are joined, one per line. For example, the texts hi and ok plus
        // a picture give hi, newline, ok, newline.
        for (MagappChatConversation.Message message : conversation.getMessages()) {
            if (message.getText() != null) text.append(message.getText()).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(intent, "分享聊天"));
    }

    /**
     * Clears the conversation's messages.
     */
    void onNotify() {
        // The adapter is redrawn directly after clearing the conversation's messages.
        conversation.clearAllMessage();
        adapter.notifyDataSetChanged();
    }

    void onAtMessage() {
        etInputV.append("@");
    }

    void onrefreshOk() {
        listV.scrollToLast();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, stops here for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        MagappChatConversation.MessageCreater creater = conversation.getMessageCreater();
        if (requestCode == code_image) {
            // The album returns a JSON array of paths, and only the first one is used.
            File file = new File(JSONArray.parseArray(data.getStringExtra("result")).getString(0));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image size without loading its pixels. If the file
            // cannot be decoded, outWidth and outHeight are left at -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            send(creater.createImageMessage(file, options.outWidth, options.outHeight));
        } else if (requestCode == code_video) {
            try {
                // Any exception thrown inside this block, whether from opening the Uri or from
                // building or sending the message, ends in a toast.
                send(creater.createVideoMessage(getContentResolver().openInputStream(data.getData())));
            } catch (Exception e) {
                Ioc.get(IDialog.class).showToastShort(getActivity(), "视频读取失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        conversation.setOnChange(null);
    }
}
