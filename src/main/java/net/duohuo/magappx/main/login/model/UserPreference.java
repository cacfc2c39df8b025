/*
 * UserPreference mirrors every field under a SharedPreferences key of the same name in the private
 * "user" file.
 */
package net.duohuo.magappx.main.login.model;

import android.content.Context;
import android.content.SharedPreferences;

import net.duohuo.core.ioc.Ioc;

/**
 * The signed-in user, one shared instance through Ioc, kept in SharedPreferences: read when made,
 * written by commit(). A userId of 0 means nobody is signed in.
 */
public class UserPreference {
    /**
     * Public fields are read and written directly, for example by UserApi on sign-in and sign-out;
     * changes stay in memory until commit().
     */
    public int userId;
    public String token;
    public String name;
    public String head;
    public int role;
    public int privacy;
    public boolean chat;
    public boolean isManage;
    public boolean allowAddRedpacket;
    public boolean allowAddThemeReplyRedpack;

    /**
     * Missing keys fall back to fixed defaults: 0 or null for ids and text, true for chat, false
     * for the other flags. A fresh install therefore starts signed out.
     */
    public UserPreference() {
        SharedPreferences p = preferences();
        userId = p.getInt("userId", 0);
        token = p.getString("token", null);
        name = p.getString("name", null);
        head = p.getString("head", null);
        role = p.getInt("role", 0);
        privacy = p.getInt("privacy", 0);
        chat = p.getBoolean("chat", true);
        isManage = p.getBoolean("isManage", false);
        allowAddRedpacket = p.getBoolean("allowAddRedpacket", false);
        allowAddThemeReplyRedpack = p.getBoolean("allowAddThemeReplyRedpack", false);
    }

    /**
     * Writes all ten fields in one edit. apply() saves in the background, so the in-memory object
     * is current at once while the disk copy may lag briefly.
     */
    public void commit() {
        preferences().edit().putInt("userId", userId).putString("token", token).putString("name", name)
                .putString("head", head).putInt("role", role).putInt("privacy", privacy).putBoolean("chat", chat)
                .putBoolean("isManage", isManage).putBoolean("allowAddRedpacket", allowAddRedpacket)
                .putBoolean("allowAddThemeReplyRedpack", allowAddThemeReplyRedpack).apply();
    }

    /**
     * checkLogin compares this with 0; any positive id counts as signed in.
     */
    public int getUserId() {
        return userId;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean isAllowAddRedpacket() {
        return allowAddRedpacket;
    }

    public boolean isAllowAddThemeReplyRedpack() {
        return allowAddThemeReplyRedpack;
    }

    /**
     * Goes through the application context, so any call site can use it without an Activity.
     */
    static SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
