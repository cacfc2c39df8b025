/*
 * Shows a full-width, centred push-notification prompt and reports a tap on its open button to a
 * listener set by the caller, as a boolean. The caller must call setListener before the tap for
 * anything to happen; with no listener the tap is ignored.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

public class PushPopupWindow extends PopupWindow {
	@BindView(R.id.box) View boxV;
	Context mContext;
	private PushPopupClickListener listener;

	public PushPopupWindow(Context mContext) {
		super(LayoutInflater.from(mContext).inflate(R.layout.push_pop_layout, null),
				IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
		ButterKnife.bind(this,getContentView());
		this.mContext = mContext;
		setFocusable(true);
		// A colour value of 0 gives a fully transparent background.
		setBackgroundDrawable( new ColorDrawable(0));
	}

	public void show(Activity activity){
		showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@OnClick(R.id.open) public void openAndCloseClick(View view){
		if(listener!=null){
			// The binding attaches this handler only to the open view, so this comparison yields
			// true for every tap that reaches it.
			listener.openNotification(view.getId()==R.id.open);
		}
	}

	public void setListener(PushPopupClickListener listener){
		this.listener = listener;
	}

	public interface PushPopupClickListener{
		void openNotification(boolean open);
	}
}
