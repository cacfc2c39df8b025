/*
 * Resolves the app's cache and files folders through Ioc's application context, so
 * Ioc.initApplication must run first; external storage is preferred, with internal storage when it
 * gives none. Also deletes files or whole folder trees.
 */
package net.duohuo.core.util;

import android.content.Context;

import java.io.File;

import net.duohuo.core.ioc.Ioc;

public class FileUtil {

    public static File getCacheDir() {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static File getExternalFilesDir(String type) {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalFilesDir(type);
        // The internal fallback keeps the type as a subfolder, e.g. "video" gives files/video.
        return dir != null ? dir : type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
    }

    /** The app's video folder, made when missing. */
    public static File getVideoDir() {
        File dir = getExternalFilesDir("video");
        dir.mkdirs();
        return dir;
    }

    /** A folder under the app's external files, e.g. "/.video/". */
    public static File getDirVideo(String path) {
        return new File(getExternalFilesDir(null), path);
    }

    public static void deleteDir(File dir) {
        // Depth first: children are deleted before their folder, since a folder that still has
        // entries is not removed; a plain file lists as null and is simply deleted.
        File[] children = dir == null ? null : dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteDir(children[i]);
        }
        if (dir != null) {
            dir.delete();
        }
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}
