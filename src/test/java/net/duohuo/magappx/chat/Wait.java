package net.duohuo.magappx.chat;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * Runs the main looper until a condition holds (network and chat answers arrive from other
 * threads), failing after five seconds; taps.
 */
public class Wait {
    /**
     * A tap. The bindings drop a tap until the previous tap's view has run its posted re-enable,
     * which a row view that was never attached (as in these tests) does not; the flag is reset
     * before and after.
     */
    public static void click(android.view.View view) {
        enableTaps();
        ShadowLooper.idleMainLooper();
        view.performClick();
        enableTaps();
    }

    static void enableTaps() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
