/*
 * Shows a centered full-screen popup for a code-word payload, with a picture, a title and a look
 * button that opens the payload's link. The constructor binds views, then init fills them from the
 * JSON when it has entries and in every case overwrites the clipboard with empty text. show and
 * dismiss use the same 200 ms slide-and-fade on the inner layout view; dismiss defers the real
 * PopupWindow dismiss until the slide-out ends. Taps on layout or close dismiss, while box has an
 * empty handler.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;

public class WordOfCommandPopwindow extends PopupWindow {
	
	@BindView(net.duohuo.magapp.R.id.pic)
	FrescoImageView picV;
	
	@BindView(R.id.content)
	TextView contentV;
	
	Context mContext;
	
    
    public WordOfCommandPopwindow(Context context, JSONObject data) {
    	
        super(LayoutInflater.from(context).inflate(
                net.duohuo.magapp.R.layout.word_of_command_popwindow, null), IUtil.getDisplayWidth(), LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // Set before init, which needs it for the clipboard and the look listener.
        mContext = context;
        init(data);
    }

	public void init(final JSONObject data){
		// With null or empty data the picture, title and look listener stay unset.
		if(data != null && data.size() > 0) {
			picV.loadView(SafeJsonUtil.getString(data, "pic"), net.duohuo.magapp.R.drawable.icon_256x256);
			contentV.setText(SafeJsonUtil.getString(data, "title"));
			
			// Set by hand rather than through the binding because the listener must capture this
			// data object for its link.
			getContentView().findViewById(net.duohuo.magapp.R.id.look).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the link through UrlScheme, then runs the animated dismiss.
					UrlScheme.toUrl(mContext, SafeJsonUtil.getString(data, "link"));
					dismiss();
				}
			});
		} 
		// Runs even without data, replacing the clipboard with empty text under a null label.
		ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText(null, ""));
	}

	public void show(Activity activity) {
		// Any exception while showing or animating is only logged with its message; the popup may
		// then stay hidden.
		try {
			showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			View contentView = getContentView().findViewById(net.duohuo.magapp.R.id.layout);

			// Same entry as the share popup: rise from 250 dp below and fade in over 200 ms.
			ObjectAnimator.ofFloat(contentView, "translationY", IUtil.dip2px(activity, 250), 0).setDuration(200).start();
			ObjectAnimator.ofFloat(contentView, "alpha", 0, 1).setDuration(200).start();
		} catch (Exception e) {
			LogUtil.i("xsx", "ERROR: " + e.getMessage());
		}
	}
	
    /**
     * Both the outer layout and the close button close the popup.
     */
    @OnClick({net.duohuo.magapp.R.id.layout, net.duohuo.magapp.R.id.close})
	public void layoutClicl() {
    	dismiss();
    }

    @OnClick(net.duohuo.magapp.R.id.box)
	public void boxClick() {
		//不需要处理
	}
    
    @Override
    public void dismiss() {
    	View contentView = getContentView().findViewById(net.duohuo.magapp.R.id.layout);
    	
        ObjectAnimator anim = ObjectAnimator.ofFloat(contentView, "translationY", 0, IUtil.dip2px(mContext, 250)).setDuration(200);
		ObjectAnimator.ofFloat(contentView, "alpha", 1, 0).setDuration(200).start();
		// Only the slide animator's end triggers the real dismiss.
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
	 * Calls PopupWindow's own dismiss, bypassing the animated override.
	 */
	private void superDismiss(){
		super.dismiss();
	}
}
