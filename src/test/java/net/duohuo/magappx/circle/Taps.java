package net.duohuo.magappx.circle;

import android.view.View;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taps for rows that are not on screen: ButterKnife lets the next tap through only after a post to
 * the tapped view, which a detached view never runs, so the gate is opened first.
 */
public class Taps {
    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
