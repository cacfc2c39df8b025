package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The app's own settings, kept across runs: weather push, the eye-protection filter and the
 * reading text size (a step from 0 to 3). One instance through Ioc; changes last after commit().
 */
public class AppPreference {
    public boolean weatherPush;
    public boolean isProtectEye;
    public int textSize;

    public AppPreference() {
        SharedPreferences p = preferences();
        weatherPush = p.getBoolean("weatherPush", true);
        isProtectEye = p.getBoolean("isProtectEye", false);
        textSize = p.getInt("textSize", 1);
    }

    public void commit() {
        preferences().edit().putBoolean("weatherPush", weatherPush).putBoolean("isProtectEye", isProtectEye)
                .putInt("textSize", textSize).apply();
    }

    private static SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }
}
