// Stand-in for the short-video SDK's transcoder (com.qiniu.pili.droid.shortvideo, not served):
// a plain stand-in that does no encoding.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    public PLShortVideoTranscoder(Context context, String sourcePath, String destPath) {
    }

    public void cancelTranscode() {
    }
}
