/*
 * Plays a video full screen from the url extra, optionally starting with the urlPic cover, and
 * lets the user save it or, when isDelete is "1", confirm its removal. onCreate sets up the
 * window, the login hint and the VideoPicView listeners. A tap closes the screen. A long press
 * runs downloadVideo, which writes the file under DCIM/Camera and then has scanFile ask the media
 * scanner to index it. The view's player is released in onDestroy.
 */
package net.duohuo.magappx.video.videoplay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.io.File;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.LoginHintUtil;
import net.duohuo.magappx.common.util.MD5Encoder;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

import okhttp3.Call;

/**
 * 看大图
 *
 */

public class VideoPicActivity extends MagBaseActivity {


    @Extra
    String url;
    @Extra(def = "")
    String urlPic;
    @Extra
    String isDelete;
    @BindView(R.id.videoPicView)
    VideoPicView videoPicView;

    private int percent;
    private Call call;
    private String videoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.videopic_view);
        setSwipeBackEnable(false);
        // Only a plain viewer (isDelete not "1") goes edge to edge; in delete mode the window's
        // status bar is left as it is and the navigator bar is shown instead.
        if (!"1".equals(isDelete)) {//如果不是删除视频
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                // On API 21 and later the translucent flag added just above is cleared again and
                // replaced by a full-screen layout with a solid black status bar, which
                // setStatusBarColor only draws when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set; API
                // 19 and 20 keep the translucent bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#000000"));
            }
        }
        // The hint is skipped when the user is logged in or the site config's user_is_open_big_pic
        // flag reads true; otherwise it is shown, but playback below still starts.
        boolean hint = UserApi.checkLogin() || SafeJsonUtil.getBoolean(Ioc.get(SiteConfig.class).user_is_open_big_pic);
        if (!hint) {
            LoginHintUtil.showLoginHint(getActivity());
        }
        // Both branches pass an empty string when no cover was given, so a null urlPic never
        // reaches the view.
        if (!TextUtils.isEmpty(urlPic)){
            videoPicView.downVideo(url,urlPic);
        }else {
            videoPicView.downVideo(url,"");
        }

        videoPicView.setOnPlayFinishListener(new VideoPicView.OnPlayFinishListener() {
            @Override
            public void OnFinish() {
                // When playback ends, the video is started again from url, this time without the
                // cover image.
                videoPicView.downVideo(url,"");
            }
        });
        videoPicView.setOnPlayErrorListener(new VideoPicView.OnPlayErrorListener() {
            @Override
            public void OnError() {
                showToast("该视频文件暂时无法播放");
            }
        });

        // The top bar, and with it the delete action, is visible only in delete mode.
        getNavigator().setVisible("1".equals(isDelete));
        getNavigator().setAction(R.drawable.release_picture_preview_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "要删除这段视频吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // -1 equals DialogInterface.BUTTON_POSITIVE, so only the confirm button
                        // returns RESULT_OK; this screen deletes nothing itself, and the caller
                        // acts on the result.
                        if (which == -1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });

            }
        });

    }
    @OnLongClick(R.id.videoPicView)
    public boolean onLongClick() {
        downloadVideo();
        // Returning true consumes the long press, so the tap handler does not also fire and close
        // the screen.
        return true;
    }
    @OnClick(R.id.videoPicView)
    public void onClick() {
        finish();
    }

    //开始下载
    private void downloadVideo() {
        //检测权限
        PermissionChecker checker = new PermissionChecker(Ioc.getCurrentActivity());
        // Without storage permission the save stops here and no toast is shown.
        if (!checker.isStoragePermissionOK()) {
            return;
        }

        File videoDir = FileUtil.getVideoDir();
        String fileName;
        try {
            // The MD5 of url gives each video a stable name, so saving the same url twice finds
            // the existing file; if hashing throws, the last ten characters of url are used
            // instead.
            fileName = MD5Encoder.encode(url);
        } catch (Exception e) {
            fileName = url.substring(url.length() - 10, url.length());
        }

        File videoFile1 = new File(videoDir + "/DCIM/Camera");      // 系统相机目录
        if (!videoFile1.exists())
            videoFile1.mkdirs();
        videoName = videoFile1 + "/VIDEO_" + fileName + ".mp4";     //  文件目录名字
        File videoFile = new File(videoName);
        // An existing file is reported as saved without downloading again or rescanning.
        if (videoFile.exists()) {
            showToast("保存成功");
        } else {
            Net net = Net.url(url);
            net.showProgress(false);//不显示下载进度
            // The download runs without a progress display; videoName is a field, so the callback
            // reports and scans the same path that was written.
            net.download(videoName, new Task() {

                @Override
                public void onResult(Object obj) {
                    showToast("保存成功");
                    scanFile(getActivity(), videoName);
                }

            });
        }

    }

    //插入到系统相册
    private static void scanFile(Context context, String imgPath) {
        // A path that does not exist is not broadcast; otherwise ACTION_MEDIA_SCANNER_SCAN_FILE
        // with a file Uri asks the media scanner to index the file so it shows in the gallery.
        if (!new File(imgPath).exists()) return;
        Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent2.setData(Uri.fromFile(new File(imgPath)));
        context.sendBroadcast(intent2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPicView.onRelease();
    }
}
