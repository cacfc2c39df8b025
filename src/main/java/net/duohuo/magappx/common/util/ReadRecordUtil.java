package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * Remembers which items of a kind the user has opened, so lists can show them as read.
 */
public class ReadRecordUtil {

    public static void saveReadRecord(Object id, String type) {
        prefs().edit().putBoolean(type + "_" + id, true).apply();
    }

    private static SharedPreferences prefs() {
        return Ioc.getApplicationContext().getSharedPreferences("read_record", Context.MODE_PRIVATE);
    }
}
