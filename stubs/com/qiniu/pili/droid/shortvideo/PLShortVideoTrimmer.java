// Stand-in for the short-video SDK's trimmer (com.qiniu.pili.droid.shortvideo, not served): a plain
// stand-in that does no decoding or encoding. trim() writes the source file to the destination as
// it is, whatever the range, and reports through the save listener.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {
    private final PLShortVideoTranscoder copier;

    public PLShortVideoTrimmer(Context context, String sourcePath, String destPath) {
        copier = new PLShortVideoTranscoder(context, sourcePath, destPath);
    }

    public void trim(long beginMs, long endMs, PLVideoSaveListener listener) {
        copier.transcode(listener);
    }
}
