package net.duohuo.magappx.video.util;

import android.os.Environment;

import java.io.File;

/**
 * Where the short-video screens keep their files: recordings, edits and transcodes all live in
 * VIDEO_STORAGE_DIR (which the settings screen clears).
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/magapp/video/";
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
    public static final String TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed.mp4";
    public static final String MUSIC_DIR = VIDEO_STORAGE_DIR + "music/";

    static {
        new File(MUSIC_DIR).mkdirs();
    }
}
