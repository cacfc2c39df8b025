/*
 * Trims one video down to a prefix. onCreate reads the source path from the key_video_editer_path
 * extra, measures its length with PLMediaFile and sizes the seek bar in milliseconds. The
 * navigator's action runs trim, which cuts from 0 to the seek bar's value into
 * Config.TRIM_FILE_PATH. On success the caller gets the new path and the kept length, and the
 * screen closes.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.Config;

/**
 * 视频裁剪: keeps the video from its start to the chosen end and returns the trimmed file as
 * "result" with its "duration" in milliseconds.
 */
public class VideoTrimActivity extends MagBaseActivity {
    String videoPath;
    long durationMs;
    SeekBar endV;
    TextView timeV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_trim_activity);
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        PLMediaFile mediaFile = new PLMediaFile(videoPath);
        durationMs = mediaFile.getDurationMs();
        // The media file is released right after its duration is read; only durationMs is kept.
        mediaFile.release();
        ((VideoView) findViewById(R.id.preview)).setVideoPath(videoPath);
        timeV = (TextView) findViewById(net.duohuo.core.R.id.time);
        endV = (SeekBar) findViewById(R.id.seek_bar);
        endV.setMax((int) durationMs);
        // Progress starts at the full length, so finishing without moving the bar keeps the whole
        // video.
        endV.setProgress((int) durationMs);
        endV.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Label in seconds to one decimal: progress 12345 shows 12.3秒.
                timeV.setText(String.format("%.1f秒", progress / 1000f));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        timeV.setText(String.format("%.1f秒", durationMs / 1000f));
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trim();
            }
        });
    }

    void trim() {
        // The listener captures this value and reports it as the kept duration.
        final long endMs = endV.getProgress();
        new PLShortVideoTrimmer(this, videoPath, Config.TRIM_FILE_PATH).trim(0, endMs, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                Intent intent = new Intent();
                intent.putExtra("result", path);
                // The duration is sent as a decimal string of milliseconds, for example "8000" for
                // an 8-second cut.
                intent.putExtra("duration", endMs + "");
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                // On failure the screen stays open and returns nothing.
                showToast("裁剪失败");
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }
}
