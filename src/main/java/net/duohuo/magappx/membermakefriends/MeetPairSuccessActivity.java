/*
 * Shows a pair-success box for a matched user, loads their picture, and lets the user send a first
 * text message or close. onCreate reads the user id and picture URL from the intent.
 * pairSendMsgClick sends through a conversation keyed on that id and closes the screen whether the
 * send works or not. Every close goes through the overridden finish(), which adds the exit
 * transition.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class MeetPairSuccessActivity extends MagBaseActivity {
    @BindView(R.id.pair_box)
    View pairBoxV;
    @BindView(R.id.pair_pic)
    FrescoImageView pairPicV;
    @BindView(R.id.pair_edit_text)
    EditText pairEditTextV;

    /**
     * Stays empty when there is no intent; otherwise replaced by the extras and used as the
     * conversation key.
     */
    String userId = "";
    String picurl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pair_success_popwindow);
        // The bound fields are used right after setContentView, so they must already be bound by
        // this point.
        pairBoxV.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("userId");
            picurl = getIntent().getStringExtra("picUrl");
        }

        pairPicV.loadView(picurl, R.color.image_def);
    }

    @OnClick(R.id.pair_send_msg)
    public void pairSendMsgClick() {
        String content = pairEditTextV.getText().toString();
        // isEmpty rejects only null or zero-length text; content of only spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            showToast("消息不可为空");
            return;
        }
        // The conversation id is "user" + userId: "42" gives "user42". An existing conversation
        // with that id is reused, otherwise one is created.
        MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" + userId, 1);
        conversation.sendMessage(conversation.getMessageCreater().createTextMessage(content), new MagappChatConversation.OnSendCallback() {
            @Override
            public void onSucess() {
                pairEditTextV.setText("");
                MeetPairSuccessActivity.this.finish();
            }

            // As on success, the input is cleared and the screen closed; the toast is shown after
            // finish().
            @Override
            public void onFail() {
                pairEditTextV.setText("");
                MeetPairSuccessActivity.this.finish();
                showToast("消息方发送失败，请重试");
            }
        });
    }

    @OnClick(R.id.ontinue_pair)
    public void ontinuePairClick() {
        this.finish();
    }

    /**
     * Both send callbacks and ontinuePairClick end here, so the alpha_in/zoomout transition is
     * applied on each close. It is set right after super.finish(), where Android expects it.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.alpha_in,R.anim.zoomout);
    }
}
