/*
 * Drives one video's detail screen from a single request. loadDetail fetches
 * API.Video.videoDetail2 for contentId, keeps the JSON in data, loads the des_url page and
 * refreshes the comments, then either plays video_url or shows the pay box. play, stop and
 * showPayBox share the playing flag and the handler that schedules trialEnd, and showPayBox always
 * calls stop first. onRestart reloads the detail whenever nothing is playing, and a successful
 * comment post refreshes the comment list.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDetailDataView;

/**
 * 视频详情: the player, the description page and the comments of one video. A paid video the user
 * has not bought (has_buy -1) stays behind the pay box: buy, open VIP, or watch the free trial of
 * try_see_time seconds. Only a bought or free video, or a VIP's when vip_free, is played whole.
 */
@SchemeName("videoContent")
public class VideoDetailActivity extends MagBaseActivity {
    static final int CODE_COMMENT = 1;

    @Extra
    String contentId;
    @Extra
    String jumpToComment;

    @BindView(R.id.blank_for_statue)
    View blankForStatueV;
    @BindView(R.id.video_pay_box)
    ViewGroup videoPayBoxV;
    @BindView(R.id.videoView)
    AliyunVodPlayerView videoView;
    @BindView(com.umeng.R.id.webView)
    MagWebView webView;
    @BindView(R.id.listview)
    LocalListView listview;
    @BindView(R.id.error_tip)
    View errorTipV;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.vip_toast_text)
    TextView vipToastTextV;
    @BindView(R.id.purchase)
    TextView purchaseV;
    @BindView(R.id.vip_opening)
    TextView vipOpeningV;
    @BindView(R.id.try_see)
    TextView trySeeV;
    @BindView(R.id.vip_play)
    TextView vipPlayV;
    @BindView(R.id.vip_bg)
    FrescoImageView vipBgV;

    /**
     * Detail JSON from the last successful load; it is null before that, and the pay box and the
     * buy, VIP and trial handlers read it.
     */
    JSONObject data;
    /**
     * True between play() and stop(). onRestart reloads the detail only while it is false, and
     * stop pauses the player only while it is true.
     */
    boolean playing;
    DataPageAdapter adapter;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail_activity);
        // The comment adapter is not asked to load here; loadDetail calls refresh once a detail
        // request succeeds.
        adapter = new DataPageAdapter(getActivity(), API.Video.showCommentv2, JSONObject.class, ColumnCommentDetailDataView.class);
        adapter.param("content_id", contentId);
        listview.setAdapter(adapter);
        loadDetail();
    }

    void loadDetail() {
        Net net = Net.url(API.Video.videoDetail2);
        net.param("content_id", contentId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request shows the error tip and leaves data and the player as they
                // were; a success hides the tip.
                errorTipV.setVisibility(result.success() ? View.GONE : View.VISIBLE);
                if (!result.success()) return;
                data = result.getData();
                webView.loadFromNet(SafeJsonUtil.getString(data, "des_url"));
                adapter.refresh();
                // jumpToComment "1" scrolls straight to the comments once the page is filled.
                if ("1".equals(jumpToComment)) commentLocation();
                // Pay gate, for example: has_buy -1 with is_vip 1 but vip_free 0 shows the pay
                // box. has_buy -1 with both flags at 1 plays, and so does any other has_buy value.
                if (SafeJsonUtil.getInteger(data, "has_buy") == -1 && !canVipPlay()) {
                    showPayBox("");
                } else {
                    play();
                }
            }
        });
    }

    boolean canVipPlay() {
        return SafeJsonUtil.getInteger(data, "is_vip") == 1 && SafeJsonUtil.getInteger(data, "vip_free") == 1;
    }

    void showPayBox(String tip) {
        // Cancels any pending trial timer and pauses playback before the box covers the player.
        stop();
        videoPayBoxV.setVisibility(View.VISIBLE);
        purchaseV.setText("购买 " + SafeJsonUtil.getString(data, "price_str"));
        // An empty tip marks the first gate and offers the trial when try_see_time is positive. A
        // non-empty tip, as after a trial, hides the trial button so the trial cannot be started
        // again from the box.
        trySeeV.setVisibility(SafeJsonUtil.getInteger(data, "try_see_time") > 0 && TextUtils.isEmpty(tip) ? View.VISIBLE : View.GONE);
        // The VIP area appears only when the detail carries a non-empty vip_link.
        boolean vip = !TextUtils.isEmpty(SafeJsonUtil.getString(data, "vip_link"));
        vipBoxV.setVisibility(vip ? View.VISIBLE : View.GONE);
        vipPlayV.setVisibility(canVipPlay() ? View.VISIBLE : View.GONE);
        vipToastTextV.setText(TextUtils.isEmpty(tip) ? SafeJsonUtil.getString(data, "vip_des") : tip);
        vipBgV.loadView(SafeJsonUtil.getString(data, "cover_pic_url"), R.color.shenghei);
    }

    void play() {
        videoPayBoxV.setVisibility(View.GONE);
        videoView.setVideoPath(SafeJsonUtil.getString(data, "video_url"));
        videoView.start();
        playing = true;
    }

    void stop() {
        // Removing trialEnd keeps a pending trial from reopening the pay box after a stop.
        handler.removeCallbacks(trialEnd);
        if (playing) videoView.pause();
        playing = false;
    }

    Runnable trialEnd = new Runnable() {
        @Override
        public void run() {
            showPayBox("试看结束，购买后观看完整视频");
        }
    };

    @OnClick(R.id.purchase)
    public void purchaseClick() {
        // Buying needs a login; buy_link opens once afterLogin reports one.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(data, "buy_link"));
            }
        });
    }

    @OnClick(R.id.vip_opening)
    public void vipOpeningClcik() {
        UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(data, "vip_link"));
    }

    /**
     * Plays the first try_see_time seconds, then brings the pay box back.
     */
    @OnClick(R.id.try_see)
    public void trySeeClick() {
        play();
        // Delay in ms: try_see_time 30 gives 30 * 1000L = 30000 ms, and the long literal keeps the
        // product in long arithmetic.
        handler.postDelayed(trialEnd, SafeJsonUtil.getInteger(data, "try_see_time") * 1000L);
    }

    @OnClick(R.id.vip_play)
    public void vipPlayClick() {
        // Checks the VIP flags again, so the button plays nothing unless both equal 1.
        if (canVipPlay()) play();
    }

    @OnClick(R.id.comment)
    public void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("postUrl", API.Video.contentAddComment + "?content_id=" + contentId);
                intent.putExtra("contentKey", "content");
                intent.putExtra("picsKey", "pics");
                intent.putExtra("hint", "写评论");
                startActivityForResult(intent, CODE_COMMENT);
            }
        });
    }

    @OnClick(R.id.comment_view)
    public void commentLocation() {
        // Depends on the layout nesting: the list's grandparent is the scrolling view, and it is
        // scrolled until the list's top edge is at the top.
        View scroll = (View) listview.getParent().getParent();
        scroll.scrollTo(0, listview.getTop());
    }

    @OnClick(R.id.icon_navi_back)
    public void naviBackFinish() {
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen while nothing plays re-reads the detail, so a changed has_buy
        // or VIP state decides again between the pay box and playback.
        if (!playing) loadDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_COMMENT && resultCode == RESULT_OK) adapter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stop();
        videoView.onDestroy();
    }
}
