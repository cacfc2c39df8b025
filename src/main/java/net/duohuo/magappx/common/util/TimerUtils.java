package net.duohuo.magappx.common.util;

import java.util.Locale;

/**
 * Formats a duration in seconds as m:ss, or h:mm:ss from an hour on.
 */
public class TimerUtils {

    public static String getTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * A duration that doesn't read as a number is shown as it is.
     */
    public static String getTime(String seconds) {
        try {
            return getTime((long) Double.parseDouble(seconds));
        } catch (Exception e) {
            return seconds == null ? "" : seconds;
        }
    }
}
