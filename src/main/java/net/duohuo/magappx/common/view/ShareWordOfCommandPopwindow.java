/*
 * Asks a server for a code word for the given share, shows it in a centered full-screen popup and
 * copies it to the clipboard, then offers buttons that launch an outside app where it can be
 * pasted. The constructor binds the views and, for a non-null share, starts the request at once;
 * the async callback fills title and content on success or failure. show and dismiss run matching
 * 200 ms slide-and-fade animations on the inner layout view. The real PopupWindow dismiss runs
 * only after the slide-out ends, so every app button and a tap on layout close with the animation.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import net.duohuo.core.R;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.AppUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.common.comp.share.Share;

public class ShareWordOfCommandPopwindow extends PopupWindow {
	
	/**
	 * Heading filled by the request callback with a success or failure message.
	 */
	@BindView(R.id.title)
	TextView titleV;
	
	@BindView(R.id.content)
	TextView contentV;
	
	/**
	 * Kept from the constructor for the clipboard service, launching apps and the dp conversion in
	 * dismiss.
	 */
	Context mContext;
    
    public ShareWordOfCommandPopwindow(Context context, Share share) {
    	
        // Inflated with no parent, at display width and matching parent height, so the popup
        // covers the screen and the visible card is the inner layout view.
        super(LayoutInflater.from(context).inflate(
                net.duohuo.magapp.R.layout.share_word_of_command_popwindow, null), IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
        // Must bind before init, because init's callback writes titleV and contentV.
        ButterKnife.bind(this, getContentView());
        // Focusable so the popup takes key input and focus from the activity window.
        setFocusable(true);
        // Set before init; with a null share no request is sent and the text views keep their
        // layout values.
        mContext = context;
        if(share != null) {
			init(share);
		}
    }
    
    public void init(Share share){
		Net request = Net.url("https://app.example/mag/operative/v1/CodeWord/getCodeWord");
		// Prefers originalUrl and falls back to url when it is null or empty, e.g. originalUrl ""
		// with url "x" sends link "x".
		request.param("link", TextUtils.isEmpty(share.originalUrl)?share.url:share.originalUrl);
		request.param("pic", share.pic);
		request.param("title",share.title);
		// Asynchronous; the popup may already be showing when onResult fills it.
		request.get(new Task<Result>() {

			@Override
			public void onResult(Result result) {
				if(result.success()) {
					titleV.setText("口令复制成功！");
					JSONObject data = result.getData();
					// The same code_word string is shown and copied, under an empty clip label.
					contentV.setText(SafeJsonUtil.getString(data, "code_word"));
					ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
					cm.setPrimaryClip(ClipData.newPlainText("", SafeJsonUtil.getString(data, "code_word")));
				} else {
					titleV.setText("口令复制失败！");
					// On failure the content is cleared so no stale code word stays visible.
					contentV.setText("");
				}
			}
		});
	}

	public void show(Activity activity) {
        // Anchored to the activity's decor view with zero offsets, so it sits centered over the
        // whole window.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View contentView = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
        
        // Both animators start together: the card rises from 250 dp below its place while fading
        // from 0 to 1 over 200 ms.
        ObjectAnimator.ofFloat(contentView, "translationY", IUtil.dip2px(activity, 250), 0).setDuration(200).start();
        ObjectAnimator.ofFloat(contentView, "alpha", 0, 1).setDuration(200).start();
    }
	
    /**
     * Two buttons share this handler; it launches the app by package and launcher activity via
     * AppUtil, then runs the animated dismiss.
     */
    @OnClick({net.duohuo.magapp.R.id.wx_friend,net.duohuo.magapp.R.id.circle_friend})
    public void wxFriendClick() {
    	AppUtil.openStartActivity("com.tencent.mm", "com.tencent.mm.ui.LauncherUI", mContext);
    	dismiss();
    }
    
    @OnClick({net.duohuo.magapp.R.id.qq,net.duohuo.magapp.R.id.qq_qzone})
    public void qqClick() {
    	AppUtil.openStartActivity("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity", mContext);
    	dismiss();
    }
    
    @OnClick(net.duohuo.magapp.R.id.sina)
    public void sinaClick() {
    	AppUtil.openStartActivity("com.sina.weibo", "com.sina.weibo.SplashActivity", mContext);
    	dismiss();
    }
    
    /**
     * A tap on the outer layout closes the popup.
     */
    @OnClick(net.duohuo.magapp.R.id.layout)
	public void layoutClicl() {
    	dismiss();
    }

    /**
     * Empty handler: box is clickable, but taps on it do nothing, unlike layout.
     */
    @OnClick(net.duohuo.magapp.R.id.box)
	public void boxClick() {
		//不需要处理
	}
    
    @Override
    public void dismiss() {
    	// Reverses show: slides the card 250 dp down and fades it out in 200 ms.
    	View contentView = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
    	
        ObjectAnimator anim = ObjectAnimator.ofFloat(contentView, "translationY", 0, IUtil.dip2px(mContext, 250)).setDuration(200);
		ObjectAnimator.ofFloat(contentView, "alpha", 1, 0).setDuration(200).start();
		// Only the slide animator has a listener; its end triggers the real dismiss, which the
		// fade does not wait on.
		anim.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}
			
			@Override
			public void onAnimationRepeat(Animator arg0) {
			}
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				superDismiss();
			}
			
			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
		anim.start();
    }
	/**
	 * Calls PopupWindow's own dismiss, bypassing the animated override so the listener does not
	 * start another animation.
	 */
	private void superDismiss(){
		super.dismiss();
	}
}
