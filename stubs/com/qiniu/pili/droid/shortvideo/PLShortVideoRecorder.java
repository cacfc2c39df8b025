// Stand-in for the short-video SDK's camera recorder (com.qiniu.pili.droid.shortvideo, not served):
// a plain stand-in with no camera, preview or encoding. It keeps the recorded sections' lengths
// by the clock and the camera settings; concatSections writes an empty file at the destination and
// reports it through the save listener.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    private String destPath;
    private final List<Long> sections = new ArrayList<>();
    private long sectionStart = -1;
    private boolean frontCamera;
    private boolean flash;

    public void prepare(GLSurfaceView preview, String destPath) {
        this.destPath = destPath;
    }

    public boolean beginSection() {
        if (sectionStart >= 0) {
            return false;
        }
        sectionStart = SystemClock.elapsedRealtime();
        return true;
    }

    public void endSection() {
        if (sectionStart >= 0) {
            sections.add(SystemClock.elapsedRealtime() - sectionStart);
            sectionStart = -1;
        }
    }

    public boolean deleteLastSection() {
        return sectionStart < 0 && !sections.isEmpty() && sections.remove(sections.size() - 1) != null;
    }

    public int getSectionCount() {
        return sections.size();
    }

    public long getSectionsDurationMs() {
        long total = sectionStart >= 0 ? SystemClock.elapsedRealtime() - sectionStart : 0;
        for (long section : sections) {
            total += section;
        }
        return total;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        flash = false;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean setFlashEnabled(boolean enabled) {
        flash = enabled && !frontCamera;
        return flash;
    }

    public void concatSections(PLVideoSaveListener listener) {
        endSection();
        try {
            File dest = new File(destPath);
            dest.getParentFile().mkdirs();
            dest.delete();
            dest.createNewFile();
        } catch (IOException e) {
            listener.onSaveVideoFailed(PLShortVideoEditor.ERROR_IO);
            return;
        }
        listener.onSaveVideoSuccess(destPath);
    }

    public void destroy() {
        sectionStart = -1;
        sections.clear();
    }
}
