package net.duohuo.magappx.chat.util;

/**
 * Guards against double taps: a click within 800 ms of the last one counts as a double click.
 */
public class OnClickUtil {
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 800;
        lastClickTime = time;
        return fast;
    }
}
