// Stand-in for the short-video SDK's editor (com.qiniu.pili.droid.shortvideo, not served): a plain
// stand-in with no rendering or filters. save() writes the source file to the destination as it
// is (moving it unless the origin is kept) and reports through the save listener.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {
    public static final int ERROR_IO = -1;

    private final PLVideoEditSetting setting;
    private PLVideoSaveListener listener;
    private volatile boolean cancelled;

    /**
     * The preview surface is ignored in this stub, unlike the SDK editor, which renders its
     * preview there. The playback methods below do nothing either.
     */
    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    /**
     * Filter and audio-mix choices are dropped in this stub, whereas the SDK applies them to the
     * saved video.
     */
    public void setBuiltinFilter(String name) {
    }

    public void setAudioMixFile(String path) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public long getDurationMs() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(setting.sourceFilepath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * This stub copies the source bytes unchanged instead of encoding a new video as the SDK does.
     */
    public void save() {
        cancelled = false;
        File source = new File(setting.sourceFilepath);
        File dest = new File(setting.destFilepath);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            long total = Math.max(1, source.length());
            long done = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                if (cancelled) {
                    break;
                }
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) {
                    listener.onProgressUpdate((float) done / total);
                }
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onSaveVideoFailed(ERROR_IO);
            }
            return;
        }
        if (cancelled) {
            dest.delete();
            if (listener != null) {
                listener.onSaveVideoCanceled();
            }
            return;
        }
        if (!setting.keepOriginFile) {
            source.delete();
        }
        if (listener != null) {
            listener.onSaveVideoSuccess(dest.getPath());
        }
    }

    public void cancelSave() {
        cancelled = true;
    }

    public void startPlayback() {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }
}
