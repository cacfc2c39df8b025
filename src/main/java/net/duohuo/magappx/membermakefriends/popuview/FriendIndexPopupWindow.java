/*
 * Shows a bottom-anchored, full-height popup with card sharing, chat sharing, a command-word
 * action and reporting, and hands each choice to a FriendIndexActionCallback. ButterKnife wires
 * the buttons to the click methods. Each click method forwards to the callback when one is set and
 * then calls dismiss. show and dismiss animate the inner layout with 200 ms slide and fade
 * animations, and the window is removed only after the slide-out ends, through superDismiss.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

public class FriendIndexPopupWindow extends PopupWindow {

	Activity mContext;

	FriendIndexActionCallback mCallback;
	public FriendIndexPopupWindow(Activity context,FriendIndexActionCallback callback){
		super(LayoutInflater.from(context).inflate(R.layout.friend_index_popupwindow_view, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		this.mCallback = callback;
		ButterKnife.bind(this, getContentView());
		this.mContext = context;
		setFocusable(true);
		// The command-word button is visible only when SiteConfig's ksw_app_key equals "1". Any
		// other value, including null, hides it with GONE, so it takes no space.
		getContentView().findViewById(R.id.word_of_command).setVisibility("1".equals(Ioc.get(SiteConfig.class).ksw_app_key)?View.VISIBLE:View.GONE);
	}
	@OnClick(R.id.share_card)
	public void onCard(){
		if(mCallback!=null){
			mCallback.cardAction();
		}
		dismiss();
	}
	@OnClick(R.id.share_chat)
	public void onChat(){
		if(mCallback!=null){
			mCallback.chatAction();
		}
		dismiss();
	}
	@OnClick(R.id.word_of_command)
	public void onCommand(){
		if(mCallback!=null){
			mCallback.commandAction();
		}
		dismiss();
	}
	@OnClick(R.id.report)
	public void onReport(){
		if(mCallback!=null){
			mCallback.reportAction();
		}
		dismiss();
	}
	/**
	 * The cancel button and the view with id top both close the popup without calling the
	 * callback.
	 */
	@OnClick({R.id.cancel ,net.duohuo.core.R.id.top})
	public void onCancel(){
		dismiss();
	}
	public void show(Activity context){
		try{
			showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
			View view = getContentView().findViewById(R.id.layout);

			// The panel starts pushed down by IUtil.dip2px(250) and slides back to 0 while fading
			// in. Both animations run together over 200 ms.
			ObjectAnimator.ofFloat(view, "translationY", new float[]{IUtil.dip2px(mContext ,250),0})
					.setDuration(200).start();
			ObjectAnimator.ofFloat(view, "alpha", new float[]{0,1})
					.setDuration(200).start();
		}catch (Exception e){
		}

	}

	@Override
	public void dismiss() {
		View view = getContentView().findViewById(R.id.layout);
		// Only the slide-out carries the end listener, so the window stays attached until the
		// panel has left. The fade runs beside it for the same 200 ms.
		ObjectAnimator animator =ObjectAnimator.ofFloat(view, "translationY", new float[]{0,IUtil.dip2px(mContext ,250)})
				.setDuration(200);
		ObjectAnimator.ofFloat(view, "alpha", new float[]{1,0})
				.setDuration(200).start();
		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// This goes through superDismiss because calling dismiss here would start the
				// animation again and never remove the window. Inside the anonymous listener,
				// super would refer to the listener, not the popup.
				FriendIndexPopupWindow.this.superDismiss();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		animator.start();
	}
	private void superDismiss() {
		super.dismiss();
	}
	/**
	 * Each method is called at most once per tap, just before the popup starts dismissing.
	 */
	public static interface FriendIndexActionCallback{
		void cardAction();
		void chatAction();
		void commandAction();
		void reportAction();
	}
}
