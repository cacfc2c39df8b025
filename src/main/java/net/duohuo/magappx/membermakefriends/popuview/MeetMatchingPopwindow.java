/*
 * Shows a centred popup after a successful match, with the partner's picture and a box for sending
 * a first text message. The constructor binds views, sets a transparent background and calls
 * pairView. pairView stores the chat id, plays a 500 ms grow-and-fade-in and loads the picture.
 * Sending uses the conversation keyed "user" plus the id and closes the popup once the send
 * reports back. The continue button only closes it, and dismiss removes the window after the
 * reverse animation ends.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

public class MeetMatchingPopwindow extends PopupWindow {

	@BindView(R.id.pair_pic)
	FrescoImageView pairPicV;
	@BindView(R.id.pair_box)
	View pairBoxV;
	@BindView(R.id.pair_edit_text)
	EditText pairEditTextV;
	Context mContext;
	/**
	 * Starts empty; pairView overwrites it with the constructor's id.
	 */
	String toChatId = "";

	private MeetMatchingPopupClickListener listener;

	public MeetMatchingPopwindow(Context context ,String toChatId,String picUrl) {
        super(LayoutInflater.from(context).inflate(R.layout.pair_success_popwindow,
                null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
		this.mContext = context;
        setFocusable(true);
        // A fully transparent drawable, so only the inflated layout's own content is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
		pairBoxV.setVisibility(View.VISIBLE);
		pairView(toChatId,picUrl);
    }
	public void show (Activity activity){
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
	/**
	 * Public, so a caller can show another partner. Each call restarts the animation from scale 0
	 * and loads the new picture.
	 */
	public void pairView(String toChatId,String picUrl){
		this.toChatId = toChatId;
		ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 0, 1);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 0, 1);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 0, 1);

		AnimatorSet animatorSet = new AnimatorSet();
		// with() makes the fade and both scales start together, growing the box from its pivot.
		animatorSet.play(alpha).with(scaleX).with(scaleY);
		animatorSet.setDuration(500);
		animatorSet.start();

		pairPicV.loadView(picUrl,R.color.image_def);
	}

	@Override
	public void dismiss() {
		ObjectAnimator alpha = ObjectAnimator.ofFloat(pairBoxV, "alpha", 1, 0);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(pairBoxV, "scaleY", 1, 0);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(pairBoxV, "scaleX", 1, 0);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(alpha).with(scaleX).with(scaleY);
		animatorSet.setDuration(500);
		animatorSet.start();
		// The listener is added after start, but it still fires, because the 500 ms set ends on a
		// later frame.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// Goes through superDismiss, since calling dismiss here would start the shrink
				// animation again instead of removing the window.
				MeetMatchingPopwindow.this.superDismiss();
			}
		});
	}
	public void superDismiss(){
		super.dismiss();
	}

	@OnClick(R.id.pair_send_msg)
	public void pairSendMsgClick (){
		// Text is sent as typed; only a zero-length entry is rejected with a toast, so spaces
		// alone pass the check.
		String trim = pairEditTextV.getText().toString();
		if(TextUtils.isEmpty(trim)){
			Toast.makeText(mContext , "消息不可为空" ,Toast.LENGTH_SHORT).show();
			return;
		}
		//发消息
		MagappChatConversation createConversatinIfNotExist = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user" +toChatId, 1);
		createConversatinIfNotExist.sendMessage(createConversatinIfNotExist.getMessageCreater().createTextMessage(trim), new MagappChatConversation.OnSendCallback() {
			@Override
			public void onSucess() {
				// Success and failure both close the popup, so a failed send gives no message of
				// its own.
				MeetMatchingPopwindow.this.dismiss();
			}

			@Override
			public void onFail() {
				MeetMatchingPopwindow.this.dismiss();
			}
		});

	}

	@OnClick(R.id.ontinue_pair)
	public void ontinuePairClick (){
		dismiss();
	}

	public void setListener(MeetMatchingPopupClickListener listener) {
		this.listener = listener;
	}

	 public interface MeetMatchingPopupClickListener {
		void onMatchingListener (boolean isNext);
	}

}
