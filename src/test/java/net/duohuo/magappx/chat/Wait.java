package net.duohuo.magappx.chat;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Runs the main looper until a condition holds (network and chat answers arrive from other
 * threads), failing after five seconds; taps.
 */
public class Wait {
    /** A tap; the main looper runs first, since the bindings drop a tap that follows another in the same frame. */
    public static void click(android.view.View view) {
        ShadowLooper.idleMainLooper();
        view.performClick();
    }

    public static void until(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 250; i++) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("condition not met in time");
    }
}
