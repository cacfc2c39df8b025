/*
 * Bitmap helpers for photos: shrink to fit a box, read a file's EXIF rotation, and rotate by a
 * number of degrees. getExifOrientation's result fits rotateBitmap's degree argument.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

public class ImageUtil {

    /** Scales the bitmap to fit within width x height, keeping its aspect ratio. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // The smaller ratio makes both sides fit, e.g. 400x200 into a 100x100 box gives min(0.25,
        // 0.5) = 0.25, so 100x50.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Never enlarges; a bitmap already inside the box comes back as the same object.
        if (scale >= 1) {
            return bitmap;
        }
        // Math.max keeps each side at least 1 pixel after the cast truncates.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    /** The rotation in degrees that the file's EXIF orientation asks for (0 when none). */
    public static int getExifOrientation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations land here too, so only plain rotations are
                // reported.
                default:
                    return 0;
            }
        } catch (Exception e) {
            // A missing or unreadable file also counts as no rotation.
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap; the filter flag smooths the rotated pixels, and at 90 or 270
        // degrees width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
