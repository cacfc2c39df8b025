/*
 * Loads one gallery by galleryId and pages its pictures in a ViewPager whose adapter reads the
 * pics array, which starts empty and is replaced once the detail request succeeds. The response
 * object, data, backs the title, counts, like state, comment link, share link and music URL, and
 * the like and share handlers return early while it is null. A MediaPlayer is built on the first
 * music tap, reused after that, and released in onDestroy.
 */
package net.duohuo.magappx.picspecial;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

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
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 图集: the pictures of one gallery, one a page, with their text, likes, comments, share and
 * background music. A gallery for VIP members (need_vip 1) shows only the VIP box to others.
 */
@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {
    @Extra
    String galleryId;

    @BindView(R.id.tv_photo_index)
    TextView photoIndexV;
    @BindView(R.id.tv_photo_total)
    TextView photoTotalV;
    @BindView(R.id.tv_content)
    TextView tvContentV;
    @BindView(R.id.tv_title)
    TextView tvTitleV;
    @BindView(R.id.comment_number)
    TextView commentNumberV;
    @BindView(R.id.zan_number)
    TextView zanNumberV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.gallery_group)
    View galleryGroup;
    @BindView(R.id.browse_recommend_group)
    View browseRecommendGroup;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.vip_box)
    View vipBoxV;
    @BindView(R.id.iv_small)
    View ivSmallV;

    /**
     * Stays null until the detail request succeeds.
     */
    JSONObject data;
    /**
     * Starts as an empty array, so the pager reports zero pages before the response and for a
     * locked gallery.
     */
    JSONArray pics = new JSONArray();
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_activity);
        // Pages are created per position and removed when destroyed, with no view reuse.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrescoImageView picV = new FrescoImageView(getActivity());
                picV.loadView(SafeJsonUtil.getString(pics.getJSONObject(position), "url"), R.color.shenghei);
                container.addView(picV);
                return picV;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Each page change refreshes the index, the picture's text and the last-page
        // recommendation group.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        Net net = Net.url(API.Gallery.picsDetail);
        net.param("id", galleryId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the server's message is shown and the pager stays empty.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                data = result.getData();
                tvTitleV.setText(SafeJsonUtil.getString(data, "title"));
                bindCounts();
                ivMusic.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "music_url")) ? View.GONE : View.VISIBLE);
                // The gallery is locked when it needs VIP and the user's is_vip is not 1. For
                // example, need_vip 1 with is_vip 0 gives locked: the VIP box shows and the
                // gallery group hides.
                boolean locked = SafeJsonUtil.getInteger(data, "need_vip") == 1 && SafeJsonUtil.getInteger(data, "is_vip") != 1;
                vipBoxV.setVisibility(locked ? View.VISIBLE : View.GONE);
                galleryGroup.setVisibility(locked ? View.GONE : View.VISIBLE);
                // Returning before pics is assigned leaves the pager at zero pages for a locked
                // gallery.
                if (locked) return;
                pics = SafeJsonUtil.getJSONArray(data, "pics");
                // The adapter's count follows pics, so it must be told the array changed.
                // showPage(0) is called by hand because a listener added before any pages existed
                // gets no selection event for the first page.
                viewPager.getAdapter().notifyDataSetChanged();
                showPage(0);
            }
        });
    }

    /**
     * Page numbers, e.g. "2" and "/5", and the picture's text; the last page offers more galleries.
     */
    void showPage(int position) {
        // Guards the empty array, where getJSONObject(position) would fail.
        if (pics.isEmpty()) return;
        photoIndexV.setText((position + 1) + "");
        photoTotalV.setText("/" + pics.size());
        tvContentV.setText(SafeJsonUtil.getString(pics.getJSONObject(position), "desc"));
        // With 5 pictures, the last page is position 4, the only one where the recommendation
        // group shows.
        browseRecommendGroup.setVisibility(position == pics.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the counts and like state from data, so it is called again after each local change to
     * them.
     */
    void bindCounts() {
        commentNumberV.setText(SafeJsonUtil.getInteger(data, "comment_count") + "");
        zanNumberV.setText(SafeJsonUtil.getInteger(data, "applauds") + "");
        applaudsIconV.setSelected(SafeJsonUtil.getBoolean(data, "is_applaud"));
    }

    @OnClick(R.id.tv_content)
    public void contentClick() {
        // Toggles between three lines and unlimited; any starting limit other than 3 goes to 3
        // first.
        tvContentV.setMaxLines(tvContentV.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    @OnClick({R.id.comment_number, R.id.comment_icon})
    public void openCommentListClick() {
        UrlScheme.toUrl(getActivity(), SafeJsonUtil.getString(data, "comment_link"));
    }

    @OnClick(R.id.ll_comment)
    public void llCommentClick() {
        // Composing runs only once the user is logged in. The comment screen posts its content
        // field to the add-comment endpoint, with the gallery id in the query.
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("postUrl", API.Gallery.contentAddComment + "?id=" + galleryId);
                intent.putExtra("contentKey", "content");
                intent.putExtra("hint", "写评论");
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.zan_number, R.id.applauds_icon})
    public void setApplaudIconVClick(View view) {
        if (data == null) return;
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The like state is read at tap time to pick add or cancel. The captured value
                // then decides the local update when the reply comes.
                final boolean applauded = SafeJsonUtil.getBoolean(data, "is_applaud");
                Net net = Net.url(applauded ? API.Gallery.contentCancelApplaud : API.Gallery.contentAddApplaud);
                net.param("id", galleryId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Local state changes only when the server accepts, so a failed call
                        // leaves the counts as shown.
                        if (!result.success()) return;
                        data.put("is_applaud", !applauded);
                        // For example, with 12 applauds and not yet applauded, a successful add
                        // sets is_applaud to true and applauds to 13.
                        data.put("applauds", SafeJsonUtil.getInteger(data, "applauds") + (applauded ? -1 : 1));
                        bindCounts();
                    }
                });
            }
        });
    }

    /**
     * Plays the gallery's music, or pauses it.
     */
    @OnClick(R.id.iv_music)
    public void ivMusicClick() {
        // The player is prepared synchronously on the first tap and kept; later taps only toggle
        // between pause and start.
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setDataSource(SafeJsonUtil.getString(data, "music_url"));
                player.setLooping(true);
                player.prepare();
            }
            if (player.isPlaying()) player.pause();
            else player.start();
            // The icon's selected state mirrors whether music is playing after the toggle.
            ivMusic.setSelected(player.isPlaying());
        } catch (IOException e) {
            // A failed setup releases the half-built player, so the next tap starts over from a
            // fresh one.
            if (player != null) {
                player.release();
                player = null;
            }
            showToast("音乐无法播放");
        }
    }

    /**
     * Hides the text and bars to see the pictures alone, or brings them back.
     */
    @OnClick(R.id.iv_small)
    public void toSmall(View view) {
        galleryGroup.setVisibility(galleryGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.navi_action, R.id.share_icon})
    public void shareClick() {
        if (data == null) return;
        Share share = new Share();
        share.platforms = "ALL";
        share.type = 0;
        // The first picture is the share image. An empty or locked gallery, whose pics stays
        // empty, shares with no picture.
        share.pic = pics.isEmpty() ? null : SafeJsonUtil.getString(pics.getJSONObject(0), "url");
        share.url = API.fixUrl(SafeJsonUtil.getString(data, "link"));
        share.shareType = share.shareChat;
        share.typeText = "";
        SharePopWindow window = new SharePopWindow(getActivity());
        window.setShare(share);
        window.show(getActivity());
    }

    @OnClick(R.id.icon_navi_back)
    public void iconNaviBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the media resources if the music was ever set up.
        if (player != null) player.release();
    }
}
