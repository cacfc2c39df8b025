/*
 * Image helpers for local files: decoding a scaled-down bitmap, writing it as JPEG, checking for
 * GIF, and making video thumbnails. onPhotoZoom chains them. It decodes a power-of-two subsample
 * with getLocalImage, scales it with ImageUtil.zoomBitmap, and rewrites the same path through
 * compressImage. It then copies the EXIF orientation over, because a JPEG freshly written by
 * Bitmap.compress carries no tags from the source. The orientation must therefore be read before
 * the file is replaced and written back after.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoUtil {

    /** Writes the bitmap to file as JPEG at the given quality. */
    public static void compressImage(Bitmap bitmap, File file, int quality) {
        // The JPEG goes to a sibling ".tmp" file and is then renamed over the target. A failed
        // compress therefore never leaves a half-written target, and when the target is also the
        // source, the source survives.
        File tmp = new File(file.getPath() + ".tmp");
        boolean ok;
        try (OutputStream out = new FileOutputStream(tmp)) {
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            ok = false;
            LogUtil.i("PhotoUtil", "compress failed: " + e);
        }
        // On any failure the target stays as it was and the temp file is removed; failures are
        // only logged, never reported to the caller.
        if (!ok || !tmp.renameTo(file)) {
            tmp.delete();
            LogUtil.i("PhotoUtil", "compress failed: " + file);
        }
    }

    /**
     * Null when the file has no readable EXIF data or no orientation tag.
     */
    private static String readOrientation(String path) {
        try {
            return new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (Exception e) {
            return null;
        }
    }

    private static void writeOrientation(String path, String orientation) {
        // Nothing to restore when the source had no orientation tag.
        if (orientation == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        } catch (Exception e) {
            LogUtil.i("PhotoUtil", "orientation not kept: " + e);
        }
    }

    /** Decodes the file scaled down by a power of two to about width x height; null if unreadable. */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while one more halving still leaves both sides at least the requested
        // size. Example: a 4000x3000 file asked for 1000x700 gives 2000x1500 (passes), then
        // 1000x750 (passes), then 500x375 (fails), so sample is 4 and the decode is 1000x750. A
        // zero or negative width or height keeps sample 1, which is full size.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static Bitmap getVideoThumbnail(String path) {
        // A null path gives null without calling ThumbnailUtils; MINI_KIND asks for a reduced-size
        // frame.
        return path == null ? null : ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    /** True when the file starts with the GIF signature. */
    public static boolean isGifFile(File file) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            // A file shorter than four bytes counts as not a GIF, and any open or read error also
            // gives false.
            return in.read(head) == 4 && "GIF8".equals(new String(head, "US-ASCII"));
        } catch (Exception e) {
            return false;
        }
    }

    /** Scales the picture at path down to about width x height and rewrites it there as JPEG. */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        File file = new File(path);
        // A null bitmap (unreadable or not an image) leaves the file untouched, and the same File
        // is still returned.
        Bitmap bitmap = getLocalImage(file, width, height);
        if (bitmap != null) {
            String orientation = readOrientation(path);
            compressImage(ImageUtil.zoomBitmap(bitmap, width, height), file, quality);
            writeOrientation(path, orientation);
        }
        return file;
    }
}
