// Stand-in for the short-video SDK's media file (com.qiniu.pili.droid.shortvideo, not served).
package com.qiniu.pili.droid.shortvideo;

public class PLMediaFile {
    public PLMediaFile(String path) {
    }

    public void release() {
    }
}
