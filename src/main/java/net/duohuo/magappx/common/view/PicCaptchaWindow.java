/*
 * Shows a bottom popup where the user types the text of a picture captcha and sends it to the
 * server for checking. The constructor binds the views, sets the submit button's starting state
 * and loads a fresh captcha image. show() displays the panel, fades it in and then raises the
 * keyboard. Each text change decides again whether submit is enabled, and tapping the image
 * reloads it. A successful check fires the "pic_captcha_success" event before the window closes.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {
	Activity mActivity;
	@BindView(R.id.next) TextView nextV;
	@BindView(R.id.edit) TextView editV;
	@BindView(R.id.piccode) FrescoImageView piccodeV;
	@BindView(R.id.error) View errorV;
	@BindView(R.id.loading)  View loadingV;
	LoadingIcon loadingIcon;

	public PicCaptchaWindow(Activity mActivity) {
		super(LayoutInflater.from(mActivity).inflate(R.layout.layout_pic_captcha, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		this.mActivity = mActivity;
		// Binding has to come first, because the calls below read editV, nextV and loadingV.
		ButterKnife.bind(this, getContentView());
		loadingIcon = new LoadingIcon(loadingV);
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);  //输入法
		// The text watcher reacts only to later edits, so this call sets the starting state: with
		// the field empty, the button is unclickable at 0.8 alpha.
		onCaptchaChange();
		// The current time in milliseconds makes each URL different, so a new image is fetched
		// instead of a cached one.
		FrescoResizeUtil.loadPic(piccodeV, "https://www.site.example/captcha?time=" + System.currentTimeMillis());
	}


	public void show(){
		if(mActivity.isFinishing()) {
			return;
		}
		showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		ObjectAnimator.ofFloat(getContentView().findViewById(R.id.layout), "alpha", new float[]{0f,1.0f}).setDuration(200L).start();
		// The 200 ms delay matches the fade-in above, so the keyboard opens once the panel is
		// visible.
		editV.postDelayed(new Runnable() {
			@Override
			public void run() {
				IUtil.showSoftInput(editV);
			}
		}, 200);
	}


	@OnTextChanged(R.id.edit) public void onCaptchaChange() {
		nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
		ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString()) ? 0.8f : 1.0f);
	}

	@OnClick(R.id.piccode) public void onRefreshPic() {
		FrescoResizeUtil.loadPic(piccodeV, "https://www.site.example/captcha?time=" + System.currentTimeMillis());
	}

	@OnClick(R.id.next) public void onNext(){
		// A request is already running, so repeated taps send nothing more.
		if(loadingIcon.isLoading()) return;
		if(TextUtils.isEmpty(editV.getText().toString())) {
			Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
			return;
		}
		loadingIcon.loading();
		Net request = Net.url("https://www.site.example/mag/user/v1/User/verifyPicSecurityCode");
		request.param("security_code", editV.getText().toString());
		request.showProgress(false);
		request.post(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				loadingIcon.stopLoading();
				if(result.success()) {
					errorV.setVisibility(View.GONE);
					Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
					// Components listening on the event bus learn of the success through this
					// event name.
					Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
					dismiss();
				} else {
					// A rejected code keeps the window open and shows the error view. A network
					// error only stops the spinner.
					errorV.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError() {
				super.onError();
				loadingIcon.stopLoading();
			}
		});
	}



}
