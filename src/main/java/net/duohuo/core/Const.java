package net.duohuo.core;

/**
 * Switches shared by the whole app.
 */
public class Const {
    /** Site-admin (developer) mode, toggled from the settings screen. */
    public static boolean add_mag_dev = false;
}
