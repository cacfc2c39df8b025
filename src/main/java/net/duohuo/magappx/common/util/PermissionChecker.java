/*
 * Checks camera and storage permissions against an activity; when one is missing it asks the
 * system for it at once and returns false, leaving the outcome to the activity's permission result
 * under request code 4102.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Tells whether a permission is granted, and asks the user for it when it isn't.
 */
public class PermissionChecker {
    private static final int REQUEST = 4102;
    Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the activity passed here, not the one the instance holds.
     */
    public boolean hasCameraPermission(Activity activity) {
        return check(activity, Manifest.permission.CAMERA);
    }

    public boolean isStoragePermissionOK() {
        return check(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean check(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Asking is a side effect of checking, so each call while the permission is denied raises
        // the request again.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST);
        return false;
    }
}
