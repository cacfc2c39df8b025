/*
 * A ValueAnimator sweeps phase from 0 to 1 every 2000 ms without end, and each update triggers a
 * redraw. onDraw paints RINGS white circles, spaced a third of a cycle apart, each growing to half
 * the view's shorter side as its alpha drops to zero. start() replaces any running animator, and
 * detaching from the window stops it.
 */
package net.duohuo.magappx.membermakefriends.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The radar wave behind the user's head while people are searched for: rings grow from the
 * centre and fade out, again and again, between start() and stop().
 */
public class WaveView extends View {
    private static final int RINGS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        // Cancelling first keeps two animators from driving phase at the same time.
        stop();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // With phase 0.5 the rings sit at f 0.5, 0.833 and 0.167; the ring at 0.5 has radius
            // max/2 and alpha 127.
            float f = (phase + (float) i / RINGS) % 1f;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so it does not keep invalidating a view that is no longer
        // shown.
        stop();
        super.onDetachedFromWindow();
    }
}
