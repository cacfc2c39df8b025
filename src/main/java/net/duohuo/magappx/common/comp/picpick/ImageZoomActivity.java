/*
 * Shrinks the picture at the "file" extra into a JPEG written to "topath", or over the source when
 * topath is empty. A cheap bounds-only decode first finds the long side, and a power-of-two sample
 * size then decodes a smaller bitmap. The screen answers with RESULT_OK or RESULT_CANCELED,
 * passing back its own starting intent, and finishes without showing anything.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.core.annotation.SchemeName;

/**
 * Shrinks a picture (file) into a JPEG at topath, at most 1280px on its long side, with the
 * given quality (compress, 0 to 100, default 80), then answers RESULT_OK; RESULT_CANCELED when
 * the picture can't be read or written. It shows nothing.
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends Activity {
    /**
     * Sampling stops once the long side divided by the sample size is at most this many pixels.
     */
    static final int MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String file = getIntent().getStringExtra("file");
        String topath = getIntent().getStringExtra("topath");
        String compress = getIntent().getStringExtra("compress");
        // The result intent is the starting intent itself, so the caller gets its own extras,
        // topath among them, back.
        setResult(zoom(file, TextUtils.isEmpty(topath) ? file : topath, TextUtils.isEmpty(compress) ? 80 : Integer.parseInt(compress)) ? RESULT_OK : RESULT_CANCELED, getIntent());
        finish();
    }

    static boolean zoom(String file, String topath, int quality) {
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height, so the full picture is never loaded at
        // its original size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample until it fits; for 4000x3000, 4000/1 and 4000/2 are above 1280 but
        // 4000/4 = 1000 is not, so the picture decodes at about 1000x750.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        // An unreadable file leaves the sample at 1 and the full decode returns null, which
        // reports a failure.
        if (bitmap == null) {
            return false;
        }
        try {
            File out = new File(topath);
            FileOutputStream stream = new FileOutputStream(out);
            // The result is compress's own success flag, so a write the encoder rejects also
            // answers false.
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            stream.close();
            return ok;
        } catch (Exception e) {
            return false;
        }
    }
}
