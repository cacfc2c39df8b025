/*
 * Shows a just-captured photo or video before handing it back to the caller. The launching intent
 * supplies a path and a filter name. An empty name selects still-image mode, which only decodes
 * the file into an ImageView. A non-empty name builds a PLShortVideoEditor over the GLSurfaceView,
 * applies that filter and starts playback. The filter and music pickers change the editor and set
 * the flags that nextClick reads: with either flag set, the edited file is saved and returned
 * through the save listener; otherwise the source path is returned as is. A status enum keeps the
 * playback helpers in step with onStop and onRestart.
 */
package net.duohuo.magappx.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.LogUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.view.ShortPopWindow;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;
import net.duohuo.magappx.video.widget.MusicPopWindow;

public class VideoPreviewActivity extends MagBaseActivity {

    /**
     * These hold the source file path and the built-in filter name from the launching intent. The
     * name also chooses between image and video mode, and filterClick overwrites it with the
     * picked filter.
     */
    String filePath = "";
    String name = "";
    /**
     * Colour resource for the shadow behind the filter and music labels, resolved in onCreate.
     */
    int color = R.color.grey_shallow;

    @BindView(R.id.preview_video)
    GLSurfaceView preview;

    @BindView(R.id.pic)
    ImageView picV;

    @BindView(R.id.next)
    View nextV;

    @BindView(R.id.bottom_item)
    View bottomItemV;

    @BindView(R.id.filter_text)
    TextView filterTextV;


    @BindView(R.id.filter_icon)
    View fileterIconV;

    @BindView(R.id.right_item)
    View rightItemV;

    @BindView(R.id.music_text)
    TextView musicTextV;

    @BindView(R.id.music_icon)
    View musicIconV;

    private CustomProgressDialog mProcessingDialog;
    private PLShortVideoEditor plShortVideoEditor;
    /**
     * Lets startPlayback choose between starting and resuming. Only startPlayback, stopPlayback
     * and pausePlayback change it.
     */
    private PLShortVideoEditorStatus mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;

    private PLVideoEditSetting setting;

    private enum PLShortVideoEditorStatus {
        Idle,
        Playing,
        Paused
    }

    /**
     * Created only in video mode. musicClick returns early while it is null, which is the
     * image-mode case.
     */
    private MusicPopWindow musicPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_preview_pop_window);
        setSwipeBackEnable(false);

        // Draws an 8-pixel blurred shadow, offset 3 pixels right and down, in the grey colour
        // behind each label.
        filterTextV.setShadowLayer(8, 3, 3, getResources().getColor(color));
        musicTextV.setShadowLayer(8, 3, 3, getResources().getColor(color));

        filePath = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        // No filter name means a still image. The file is decoded straight into picV, the
        // video-only controls are hidden and bottom_item is shown.
        if(TextUtils.isEmpty(name)){
            preview.setVisibility(View.GONE);
            picV.setVisibility(View.VISIBLE);
            picV.setImageBitmap(getLoacalBitmap(filePath));

            rightItemV.setVisibility(View.GONE);
            nextV.setVisibility(View.GONE);
            bottomItemV.setVisibility(View.VISIBLE);
        }else {
            // musicPosition is still 0 here, because only its field initialiser has run.
            musicPopWindow = new MusicPopWindow(getActivity(), musicPosition);

            preview.setVisibility(View.VISIBLE);
            picV.setVisibility(View.GONE);

            //默认滤镜为正常时才显示滤镜
            filterTextV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);
            fileterIconV.setVisibility("normal".equals(name) ? View.VISIBLE : View.GONE);

            //音乐的显示隐藏
            SiteConfig config = Ioc.get(SiteConfig.class);
            // Music controls follow the site flag globalCirlceSeniorShootVoice, read through
            // SafeJsonUtil.getBoolean.
            musicTextV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);
            musicIconV.setVisibility(SafeJsonUtil.getBoolean(config.globalCirlceSeniorShootVoice) ? View.VISIBLE : View.GONE);


            nextV.setVisibility(View.VISIBLE);
            bottomItemV.setVisibility(View.GONE);

            // Saving reads filePath and writes Config.EDITED_FILE_PATH while keeping the source
            // file, so the unedited path stays usable in the no-edit branch of nextClick.
            setting = new PLVideoEditSetting();
            setting.setSourceFilepath(filePath);
            setting.setDestFilepath(Config.EDITED_FILE_PATH);
            setting.setKeepOriginFile(true);

            plShortVideoEditor = new PLShortVideoEditor(preview, setting);
            // Applies the incoming filter before playback starts; filterClick repeats this call
            // whenever a new name is picked.
            plShortVideoEditor.setBuiltinFilter(name);

            startPlayback();

            // One dialog is reused for every save. Cancelling it asks the editor to abort the save
            // in progress.
            mProcessingDialog = new CustomProgressDialog(getActivity(), "处理中...");
            mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    plShortVideoEditor.cancelSave();
                }
            });
            plShortVideoEditor.setVideoSaveListener(new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(final String s) {
                    mProcessingDialog.dismiss();

                    LogUtil.i("xsx", "s：" + s);

                    // The duration is read before switching threads, so the result carries it in
                    // milliseconds alongside the saved path s.
                    final long time = plShortVideoEditor.getDurationMs();

                    // Extras go onto the launching intent itself, so the caller also gets back the
                    // path and name it sent. Playback stops before finish.
                    VideoPreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = getIntent();
                            intent.putExtra("video", s);
                            intent.putExtra("duration", time);
                            setResult(RESULT_OK, intent);
                            stopPlayback();
                            finish();
                        }
                    });


                }

                @Override
                public void onSaveVideoFailed(final int i) {
                    // On failure the dialog closes and the screen stays open, so next can be
                    // tapped again; the error code is only logged.
                    VideoPreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.i("xsx", "错误码： " + i);
                            mProcessingDialog.dismiss();
                            Toast.makeText(VideoPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onSaveVideoCanceled() {
                    LogUtil.i("xsx", "取消");

                }

                @Override
                public void onProgressUpdate(float percentage) {
                    // percentage runs from 0 to 1 and is scaled, then truncated, so 0.426 shows as
                    // 42.
                    mProcessingDialog.setProgress((int) (100 * percentage));
                }
            });

        }

    }



    /**
     * Stops playback only in video mode, where an editor exists, then closes without setting a
     * result.
     */
    @OnClick(R.id.black)
    public void blackClick(){
        if(!TextUtils.isEmpty(name)){
            stopPlayback();
        }
        finish();
    }

    /**
     * Set whenever a filter is picked, even the same one. nextClick then saves an edited copy
     * instead of returning the source.
     */
    private boolean clickFilter = false;
    @OnClick({R.id.filter_text, R.id.filter_icon})
    public void filterClick(){
        // A new picker is built on each tap. Its callback replaces name and reapplies it to the
        // live editor.
        ShortPopWindow shortPopWindow = new ShortPopWindow(getActivity(),2,1);
        shortPopWindow.show(getActivity());
        shortPopWindow.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                VideoPreviewActivity.this.name = name;
                plShortVideoEditor.setBuiltinFilter(VideoPreviewActivity.this.name);
                clickFilter = true;
            }
        });
    }


    /**
     * Last music position chosen, written by the picker callback.
     */
    private int musicPosition = 0;
    private boolean clickMusic = false;
    @OnClick({R.id.music_text, R.id.music_icon})
    public void musicClick(){
        if(musicPopWindow == null){
            return;
        }
        musicPopWindow.show(getActivity());
        musicPopWindow.setAddOnClickListener(new MusicPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String path, int position) {
                // Clears any earlier mix file before setting the new path.
                plShortVideoEditor.setAudioMixFile(null);
                plShortVideoEditor.setAudioMixFile(path);
                musicPosition = position;
                clickMusic = true;
            }
        });
    }



    @OnClick(R.id.next)
    public void nextClick(){

        // In image mode there is no editor, so next does nothing.
        if(plShortVideoEditor == null){
            return;
        }

        // Only an edit forces a save. The result then arrives asynchronously through the save
        // listener set in onCreate.
        if(clickFilter || clickMusic) {
            mProcessingDialog.show();
            plShortVideoEditor.save();
        }else {
            // Unedited case: returns the source path and its duration at once, without saving.
            Intent intent = getIntent();
            intent.putExtra("video", filePath);
            intent.putExtra("duration", plShortVideoEditor.getDurationMs());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Closes without setResult, so the caller gets the default cancelled result.
     */
    @OnClick(R.id.delete_video)
    public void deleteVideoClick(){
        finish();
    }

    /**
     * Returns RESULT_OK with the launching intent unchanged, carrying only the extras it arrived
     * with.
     */
    @OnClick(R.id.concat)
    public void concatClick(){
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Idle starts playback, Paused resumes it, and Playing does nothing; without an editor the
     * call is a no-op.
     */
    private void startPlayback() {
        if (plShortVideoEditor != null) {
            if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Idle) {
                plShortVideoEditor.startPlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            } else if (mShortVideoEditorStatus == PLShortVideoEditorStatus.Paused) {
                plShortVideoEditor.resumePlayback();
                mShortVideoEditorStatus = PLShortVideoEditorStatus.Playing;
            }
        }
    }

    /**
     * Resets the status to Idle, so the next startPlayback calls startPlayback on the editor
     * rather than resumePlayback.
     */
    private void stopPlayback() {
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
            mShortVideoEditorStatus = PLShortVideoEditorStatus.Idle;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        startPlayback();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopPlayback();
    }

    /**
     * Needs a non-null editor, which exists only in video mode.
     */
    private void pausePlayback() {
        plShortVideoEditor.pausePlayback();
        mShortVideoEditorStatus = PLShortVideoEditorStatus.Paused;
    }

    /**
     * Decodes a file into a Bitmap and closes the stream afterwards. A missing file is logged and
     * yields null, and decodeStream itself returns null for data it cannot decode.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.i("xsx", "error: " + e.getMessage());
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // System back behaves like the black button: it stops playback in video mode, then
        // finishes without a result.
        if(!TextUtils.isEmpty(name)){
            stopPlayback();
        }
        finish();
    }
}
