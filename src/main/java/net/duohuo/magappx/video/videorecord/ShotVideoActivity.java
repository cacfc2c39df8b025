/*
 * Records a short video in sections with PLShortVideoRecorder and hands it on. A shutter tap
 * begins or ends a section. The tick runnable refreshes every 100 ms and, once the sections total
 * MAX_MS, ends the section and joins them. concatClick sends the joined file and the chosen filter
 * name to VideoPreviewActivity. refresh recomputes every control's visibility from the recording
 * flag and the section count, so every section start, stop or delete ends with a call to it. A
 * video picked from the album is turned into a file path and sent to VideoTranscodeActivity. A
 * result from the preview or the transcoder goes back unchanged to this screen's caller.
 */
package net.duohuo.magappx.video.videorecord;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * 拍摄短视频: records sections through the recorder (tap to start, tap to pause), with count-down,
 * speed, flash, camera, beauty and filter choices; joins the sections and hands the video to the
 * preview, whose result goes back to the caller. A video from the album goes to the transcoder.
 */
@SchemeName("seniorShortVideo")
public class ShotVideoActivity extends MagBaseActivity {
    /**
     * Cap on the total recorded length in ms (15 s); it is also the circle progress bar's maximum.
     */
    static final long MAX_MS = 15000;
    /**
     * Request codes that tell onActivityResult which screen answered.
     */
    static final int CODE_PREVIEW = 1, CODE_ALBUM = 2, CODE_TRANSCODE = 3;

    @BindView(R.id.delete_video)
    View mDeleteBtn;
    @BindView(R.id.flash_lamp)
    View mSwitchFlashBtn;
    @BindView(R.id.video_camera_slider)
    View rlbuttonV;
    @BindView(R.id.ll_speed)
    View allSpeedV;
    @BindView(R.id.bg_view_white)
    View bgViewWhite;
    @BindView(R.id.close)
    View closev;
    @BindView(R.id.top_item)
    View topItemV;
    @BindView(R.id.right_item)
    View rightItemV;
    @BindView(R.id.bottom_item)
    View bottomItemV;
    @BindView(R.id.top_item_right)
    View topItemRightV;
    @BindView(R.id.video_shot_icon_suspend)
    View videoShotIconSuspendV;
    @BindView(R.id.time_view)
    View timeviewV;
    @BindView(R.id.rl_button)
    View rlView;
    @BindView(R.id.count_down_view)
    View countDownViewV;
    @BindView(R.id.iv_photo)
    View ivPhotoV;
    @BindView(R.id.preview)
    GLSurfaceView preview;
    @BindView(R.id.record_progressbar)
    SectionProgressBar mSectionProgressBar;
    @BindView(R.id.video_camera_progress)
    CircleProgressBar progressBar;
    @BindView(R.id.concat)
    ImageView mConcatBtn;
    @BindView(R.id.beauty_icon)
    ImageView beautyIconV;
    @BindView(R.id.filter_icon)
    ImageView filterIconV;
    @BindView(R.id.video_shot_icon)
    ImageView videoShotIconV;
    @BindView(R.id.count_down_img)
    ImageView countDownImgV;
    @BindView(R.id.shot_time)
    TextView shotTimeV;
    @BindView(R.id.beauty_text)
    TextView beautyTextV;
    @BindView(R.id.filter_text)
    TextView filterTextV;
    @BindView(R.id.super_slow_speed_text)
    TextView superSlowSpeedV;
    @BindView(R.id.slow_speed_text)
    TextView slowSpeedV;
    @BindView(R.id.normal_speed_text)
    TextView normalSpeedV;
    @BindView(R.id.fast_speed_text)
    TextView fastSlowSpeedV;
    @BindView(R.id.super_fast_speed_text)
    TextView superfastSlowSpeedV;
    @BindView(net.duohuo.core.R.id.time)
    TextView countDowntimeV;
    @BindView(R.id.video_camera_tip)
    TextView videoCameraTip;
    @BindView(R.id.count_down_text)
    TextView countDownTextV;
    @BindView(R.id.flash_lamp_text)
    TextView flashLampTextV;
    @BindView(R.id.rotate_text)
    TextView rotateTextV;
    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.short_red)
    int short_red;

    /**
     * Created with the activity, prepared in onCreate and destroyed in onDestroy.
     */
    PLShortVideoRecorder recorder = new PLShortVideoRecorder();
    /**
     * recording is true between a successful beginSection and the matching endSection. flashOn
     * mirrors what the recorder last reported. beautyOn only drives the beauty icon and text.
     */
    boolean recording, flashOn, beautyOn;
    /**
     * The name last chosen in the filter window, passed to the preview as "name"; it starts as
     * "normal".
     */
    String filterName = "normal";
    /**
     * Seconds left in the start count-down, from 3 down to 0.
     */
    int countDown;
    /**
     * Main-thread handler for the tick and count-down callbacks; onDestroy clears all of them.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        setSwipeBackEnable(false);
        // Binds the recorder to the preview surface and the output file before any section can
        // start.
        recorder.prepare(preview, Config.RECORD_FILE_PATH);
        // The max is in ms, so progress set from section milliseconds is full at 15 s.
        progressBar.setMax((int) MAX_MS);
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mFocusIndicator.focusAt(event.getX(), event.getY());
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });
        // Starts with the normal speed label highlighted.
        onSpeedClicked(findViewById(R.id.normal_speed));
        refresh();
    }

    Runnable tick = new Runnable() {
        @Override
        public void run() {
            refresh();
            // If the limit is reached while recording, the section is closed and the sections
            // joined at once; otherwise the check repeats in 100 ms. When recording is false, the
            // loop simply ends.
            if (recording && recorder.getSectionsDurationMs() >= MAX_MS) {
                videoShotIconSuspendClick();
                concatClick();
            } else if (recording) {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Shows the recorded length, e.g. "3.2秒", and which controls apply in this state.
     */
    void refresh() {
        long ms = recorder.getSectionsDurationMs();
        boolean has = recorder.getSectionCount() > 0;
        // Length label: 3200 ms of sections shows 3.2秒.
        shotTimeV.setText(String.format("%.1f秒", ms / 1000f));
        progressBar.setProgress((int) ms);
        // Before any section, the tip and the album button show; once recording starts or sections
        // exist, the timer shows instead.
        timeviewV.setVisibility(has || recording ? View.VISIBLE : View.GONE);
        videoCameraTip.setVisibility(has || recording ? View.GONE : View.VISIBLE);
        videoShotIconV.setSelected(recording);
        // Delete and join apply only to existing sections while paused.
        mDeleteBtn.setVisibility(has && !recording ? View.VISIBLE : View.GONE);
        mConcatBtn.setVisibility(has && !recording ? View.VISIBLE : View.GONE);
        ivPhotoV.setVisibility(has || recording ? View.GONE : View.VISIBLE);
        topItemV.setVisibility(recording ? View.GONE : View.VISIBLE);
        rightItemV.setVisibility(recording ? View.GONE : View.VISIBLE);
        allSpeedV.setVisibility(recording ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.video_shot_icon_suspend)
    public void videoShotIconSuspendClick() {
        // Ending a section stops the tick loop, which finds recording false on its next run.
        if (recording) {
            recorder.endSection();
            recording = false;
        } else if (recorder.getSectionsDurationMs() < MAX_MS && recorder.beginSection()) {
            recording = true;
            handler.postDelayed(tick, 100);
        }
        refresh();
    }

    @OnClick(R.id.delete_video)
    public void deleteVideoClick() {
        // Drops the newest section; refresh then shows the shorter length and may bring back the
        // empty-state controls.
        recorder.deleteLastSection();
        refresh();
    }

    @OnClick(R.id.concat)
    public void concatClick() {
        // Joins all sections asynchronously; only a success moves on to the preview.
        recorder.concatSections(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String path) {
                Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                intent.putExtra("path", path);
                // The filter name travels as "name", next to the joined file's path.
                intent.putExtra("name", filterName);
                startActivityForResult(intent, CODE_PREVIEW);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                // A failure only shows a toast and the screen stays on the recorder.
                showToast("视频合成失败");
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
            }
        });
    }

    @OnClick(R.id.flash_lamp)
    public void onClickSwitchFlash(View v) {
        // The label follows the value setFlashEnabled returns, so a refused change leaves it
        // showing off.
        flashOn = recorder.setFlashEnabled(!flashOn);
        flashLampTextV.setText(flashOn ? "闪光灯开" : "闪光灯关");
        v.setSelected(flashOn);
    }

    @OnClick(R.id.rotate)
    public void onClickSwitchCamera(View v) {
        recorder.switchCamera();
        // Switching camera resets the flash state and its label to off.
        flashOn = false;
        flashLampTextV.setText("闪光灯关");
        mSwitchFlashBtn.setSelected(false);
        // The label names the camera now in use, as read back from the recorder.
        rotateTextV.setText(recorder.isFrontCamera() ? "前置" : "后置");
    }

    @OnClick({R.id.beauty_icon, R.id.beauty_text})
    public void onClickBeauty(View v) {
        beautyOn = !beautyOn;
        beautyIconV.setSelected(beautyOn);
        beautyTextV.setTextColor(beautyOn ? short_red : white);
    }

    @OnClick({R.id.filter_icon, R.id.filter_text})
    public void onClickFilter(View v) {
        // The name the window returns becomes both the filter label and the name sent to the
        // preview.
        ShortPopWindow shortPopWindow = new ShortPopWindow(getActivity(), 2, 1);
        shortPopWindow.show(getActivity());
        shortPopWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                filterName = name;
                filterTextV.setText(name);
            }
        });
    }

    /**
     * The speed buttons: the chosen one is shown in red.
     */
    @OnClick({R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed})
    public void onSpeedClicked(View v) {
        // Parallel arrays: ids[i] is the button for texts[i]. Only the label whose id matches the
        // clicked view turns red; for example, fast_speed colours fastSlowSpeedV and turns the
        // other four white.
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        for (int i = 0; i < ids.length; i++) {
            texts[i].setTextColor(ids[i] == v.getId() ? short_red : white);
        }
    }

    @OnClick(R.id.count_down)
    public void countDownClick() {
        countDownViewV.setVisibility(countDownViewV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts 3, 2, 1 on the screen, then starts recording.
     */
    @OnClick(R.id.count_down_btn_view)
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        // The count-down panel closes either way, but no count-down starts while recording.
        if (recording) return;
        countDown = 3;
        bgViewWhite.setVisibility(View.VISIBLE);
        countDowntimeV.setVisibility(View.VISIBLE);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countDown > 0) {
                    // Shows the value, then decrements it: 3, 2 and 1 appear a second apart, and
                    // the fourth run finds 0.
                    countDowntimeV.setText(countDown-- + "");
                    handler.postDelayed(this, 1000);
                } else {
                    countDowntimeV.setVisibility(View.GONE);
                    bgViewWhite.setVisibility(View.GONE);
                    // Starts recording through the same toggle the shutter uses, so the MAX_MS
                    // check still applies.
                    videoShotIconSuspendClick();
                }
            }
        });
    }

    @OnClick(R.id.iv_photo)
    public void ivPhotoClick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        startActivityForResult(intent, CODE_ALBUM);
    }

    @OnClick(R.id.close)
    public void closeClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == CODE_ALBUM && data.getData() != null) {
            Intent intent = new Intent(getActivity(), VideoTranscodeActivity.class);
            // The transcoder gets a file path under the same extra key that the trim screen reads.
            intent.putExtra("key_video_editer_path", pathOf(data.getData()));
            startActivityForResult(intent, CODE_TRANSCODE);
        } else if (requestCode == CODE_PREVIEW || requestCode == CODE_TRANSCODE) {
            // Preview and transcode results go back unchanged to this screen's caller.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private String pathOf(Uri uri) {
        // A URI without the content scheme, such as a file URI, gives its path directly.
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor == null) return uri.getPath();
        try {
            // Uses the MediaStore DATA column when the query has a row and a non-null value; every
            // other outcome falls back to the URI's own path.
            return cursor.moveToFirst() && cursor.getString(0) != null ? cursor.getString(0) : uri.getPath();
        } finally {
            // The cursor is closed on every path out of the try.
            cursor.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks first keeps pending tick and count-down runs from reaching the
        // recorder after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        recorder.destroy();
    }
}
