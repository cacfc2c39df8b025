// Stand-in for the short-video SDK's transcoder (com.qiniu.pili.droid.shortvideo, not served):
// a plain stand-in that does no encoding. transcode() writes the source file to the destination as
// it is and reports through the save listener; cancelTranscode() stops a running copy.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {
    private final String sourcePath;
    private final String destPath;
    private volatile boolean cancelled;

    public PLShortVideoTranscoder(Context context, String sourcePath, String destPath) {
        this.sourcePath = sourcePath;
        this.destPath = destPath;
    }

    public void transcode(PLVideoSaveListener listener) {
        cancelled = false;
        File source = new File(sourcePath);
        File dest = new File(destPath);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            long total = Math.max(1, source.length());
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0 && !cancelled; ) {
                out.write(buffer, 0, n);
                done += n;
                listener.onProgressUpdate((float) done / total);
            }
        } catch (IOException e) {
            listener.onSaveVideoFailed(PLShortVideoEditor.ERROR_IO);
            return;
        }
        if (cancelled) {
            dest.delete();
            listener.onSaveVideoCanceled();
        } else {
            listener.onSaveVideoSuccess(destPath);
        }
    }

    public void cancelTranscode() {
        cancelled = true;
    }
}
