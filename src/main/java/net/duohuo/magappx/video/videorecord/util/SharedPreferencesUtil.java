package net.duohuo.magappx.video.videorecord.util;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * Small local settings kept in the app's preferences: chat notification switch, received red
 * packets and group names.
 */
public class SharedPreferencesUtil {
    SharedPreferences sp = Ioc.getApplicationContext().getSharedPreferences("magapp_local", Context.MODE_PRIVATE);

    public boolean getChatNotify() {
        return sp.getBoolean("chat_notify", true);
    }

    public void setChatNotify(boolean notify) {
        sp.edit().putBoolean("chat_notify", notify).apply();
    }

    public void setReceiveState(String msgId, boolean received) {
        sp.edit().putBoolean("receive_" + msgId, received).apply();
    }

    public void setGroupName(String groupId, String name) {
        sp.edit().putString("group_name_" + groupId, name).apply();
    }
}
