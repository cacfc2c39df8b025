package net.duohuo.magappx.common.util;

import android.content.Context;

/**
 * Small texts kept across runs in the app's shared preferences, such as the recently mentioned
 * users.
 */
public class CacheUtils {
    public static final String addAtUsers = "addAtUsers";
    private static final String NAME = "cache";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
