/*
 * Previews a video chosen by the caller and returns it to the caller in one of three forms: the
 * original file, a transcoded copy, or the output of a separate trim screen. onCreate reads the
 * source path from the intent and shows a thumbnail. It also builds the transcoder, the progress
 * dialog and the media-file reader that the later click handlers depend on. completeClick either
 * returns a path at once or runs the transcoder, then hands the output path to backWith. The
 * isChecked and hasCompress flags are shared between the radio-button handler and completeClick,
 * and together they decide which path is returned.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

/**
 * 视频裁切 转码 播放界面
 */
public class VideoTranscodeActivity extends MagBaseActivity {

    @BindView(R.id.navigator_bar)
    View navigatorBarV;

    @BindView(R.id.navi_back_text)
    View naviBackTextV;

    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;

    @BindView(R.id.preview)
    VideoView mPreview;

    @BindView(R.id.video_play)
    ImageView videoPlayV;

    @BindView(R.id.navi_line)
    View naviLineV;

    @BindView(R.id.radioButton_male)
    RadioButton radioButton;

    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;

    CustomProgressDialog mProcessingDialog;
    private PLMediaFile mMediaFile;
    private PLShortVideoTranscoder mShortVideoTranscoder;

    /**
     * True when the user has chosen to send the original file; radioButton_maleClick toggles it
     * and mirrors it onto the radio button.
     */
    boolean isChecked = false;
    String videoPath = "";  //原视频路径

    SiteConfig config = Ioc.get(SiteConfig.class);
    /**
     * Set only after a successful transcode, so a later completeClick returns
     * Config.TRANSCODE_FILE_PATH instead of transcoding again.
     */
    boolean hasCompress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // On Lollipop and newer, the translucent flag added just above is cleared again and
        // replaced by a fullscreen layout with an explicit status bar colour; KitKat keeps only
        // the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.parseColor("#333333"));

        }
        setContentView(R.layout.video_transcode_activity);

        navigatorBarV.setBackgroundResource(R.color.shenghei);
        naviBackTextV.setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
        // VideoTrimActivity is launched with this same extra key in video_trimClick.
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        Bitmap bitmap = PhotoUtil.getVideoThumbnail(videoPath);
        previewVideoImgV.setImageBitmap(bitmap);
        mPreview.setVideoPath(videoPath);
        // When playback ends, the video is paused and the play button is shown again, so the next
        // tap can restart it.
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });

        // The transcoder writes to Config.TRANSCODE_FILE_PATH, the same path that completeClick
        // returns once hasCompress is set.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);
        mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
        // Cancelling the dialog aborts the transcode, which ends in the empty onSaveVideoCanceled
        // callback.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mShortVideoTranscoder.cancelTranscode();
            }
        });
        // Supplies the duration that backWith reports; it is released in onDestroy.
        mMediaFile = new PLMediaFile(videoPath);

    }

    /**
     * Returns the file size in MiB as bytes / 1024 / 1024; for example, 5,242,880 bytes gives 5.0.
     * A missing path, a non-file path or an IO error shows a toast and returns 0, and the channel
     * is closed in finally.
     */
    public double getSize(String filePath) {
        FileChannel fc = null;
        try {
            File f = new File(filePath);
            if (f.exists() && f.isFile()) {
                FileInputStream fis = new FileInputStream(f);
                fc = fis.getChannel();
                return (double) fc.size() / 1024 / 1024;
            } else {
                showToast("文件错误");
            }
        } catch (FileNotFoundException e) {
            e.getMessage();
            showToast("文件错误");
        } catch (IOException e) {
            e.getMessage();
            showToast("文件错误");
        } finally {
            try {
                if (null != fc) {
                    fc.close();
                }
            } catch (IOException e) {
                e.getMessage();
                showToast("文件错误");
            }
        }
        return 0;
    }

    /**
     * Builds a DecimalFormat pattern of "0." followed by scale zeros, so scale 2 gives "0.00" and
     * 3.14159 formats as "3.14". Scale 0 uses "0", and a negative scale throws.
     */
    public String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if (scale == 0) {
            return new DecimalFormat("0").format(v);
        }
        String formatStr = "0.";
        for (int i = 0; i < scale; i++) {
            formatStr = formatStr + "0";
        }
        return new DecimalFormat(formatStr).format(v);
    }

    private void play() {
        if (mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses rather than stops, so the next play() resumes from the current position.
     */
    private void stop() {
        if (mPreview != null) {
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.video_trim)
    public void video_trimClick() {
        Intent intent = new Intent(this, VideoTrimActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        // The trimmed result comes back through onActivityResult under code_video_edit.
        startActivityForResult(intent, IntentUtils.code_video_edit, null);
    }


    @OnClick(R.id.video_play)
    public void videoPlayClick() {
        // The thumbnail is hidden on the first play, and nothing in this class shows it again.
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    /**
     * The original video (radio button checked) goes back as it is; otherwise it is compressed
     * first, once, through the transcoder.
     */
    @OnClick(R.id.complete)
    public void completeClick() {
        // The original path wins when checked; otherwise a previous successful transcode is
        // reused, and only then is a new transcode started.
        if (isChecked || hasCompress) {
            backWith(isChecked ? videoPath : Config.TRANSCODE_FILE_PATH);
            return;
        }
        mProcessingDialog.show();
        // The success and failure callbacks post their work through runOnUiThread before touching
        // the dialog or finishing the activity.
        mShortVideoTranscoder.transcode(new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        hasCompress = true;
                        backWith(s);
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        showToast("压缩失败");
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
            }

            @Override
            public void onProgressUpdate(float percentage) {
                // Converts the fraction to a whole percentage by truncation; for example, 0.375
                // becomes 37.
                mProcessingDialog.setProgress((int) (100 * percentage));
            }
        });
    }

    /**
     * Reuses the launching intent as the result. The duration is sent in milliseconds as a string,
     * and mediatype is sent as 2.
     */
    private void backWith(String path) {
        Intent intent = getIntent();
        intent.putExtra("result", path);
        intent.putExtra("duration", mMediaFile.getDurationMs() + "");
        intent.putExtra("mediatype", 2);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.radioButton_male)
    public void radioButton_maleClick() {
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);
        // The size is re-read on every check, for example giving the label "原视频(5.00M)".
        if (isChecked) {
            radioButton.setText("原视频(" + roundByScale(getSize(videoPath), 2) + "M)");
        } else {
            radioButton.setText("原视频");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so this screen stays open.
        if (resultCode != RESULT_OK) return;
        // Copies result and duration from the trim screen and finishes, passing the trim output
        // straight to this activity's caller.
        if (requestCode == IntentUtils.code_video_edit) {
            Intent intent = getIntent();
            intent.putExtra("result", data.getStringExtra("result"));
            intent.putExtra("duration", data.getStringExtra("duration"));
            intent.putExtra("mediatype", 2);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaFile != null) {
            mMediaFile.release();
        }
    }
}
