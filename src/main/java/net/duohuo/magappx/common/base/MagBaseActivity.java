package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

/**
 * Base of the app's screens: setContentView binds the views (ButterKnife) and injects the extras
 * and services (ProxyTool); the navigator bar of the layout carries the title. A swipe from the
 * left edge to the right closes the screen, unless turned off.
 */
public class MagBaseActivity extends FragmentActivity {
    NavigatorBar navigator;
    boolean swipeBackEnable = true;
    float swipeStartX = -1;
    Dialog progress;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        navigator = null;
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    /** The view of the layout set with setContentView. */
    public View getRootView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public NavigatorBar getNavigator() {
        if (navigator == null) {
            navigator = NavigatorBar.init(this);
        }
        return navigator;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getNavigator().setTitle(title);
    }

    public Activity getActivity() {
        return this;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                swipeStartX = ev.getX() < IUtil.dip2px(this, 20) ? ev.getX() : -1;
            } else if (ev.getAction() == MotionEvent.ACTION_UP && swipeStartX >= 0
                    && ev.getX() - swipeStartX > getWindow().getDecorView().getWidth() / 3) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

    public void showProgress(String msg) {
        hideProgress();
        progress = Ioc.get(IDialog.class).showProgressDialog(this, msg);
    }

    public void hideProgress() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }
}
