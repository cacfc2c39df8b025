// Stand-in for the short-video SDK's edit settings (com.qiniu.pili.droid.shortvideo, not served).
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String sourceFilepath;
    String destFilepath;
    boolean keepOriginFile;

    public void setSourceFilepath(String path) {
        sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        destFilepath = path;
    }

    public void setKeepOriginFile(boolean keep) {
        keepOriginFile = keep;
    }
}
