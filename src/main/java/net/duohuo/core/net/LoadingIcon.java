/*
 * Shows a spinning view while work runs; the loading flag records which of loading() and
 * stopLoading() was called last.
 */
package net.duohuo.core.net;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * A spinner on a view (a button's icon): loading() shows and turns it, stopLoading() hides it.
 */
public class LoadingIcon {
    private final View view;
    private boolean loading;

    public LoadingIcon(View view) {
        this.view = view;
    }

    public void loading() {
        loading = true;
        // Turns about the view's centre (half its own width and height), one full turn every 800
        // ms at even speed, repeating until stopLoading clears it.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        view.setVisibility(View.VISIBLE);
        view.startAnimation(rotate);
    }

    public boolean isLoading() {
        return loading;
    }

    public void stopLoading() {
        loading = false;
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
