/*
 * Draws one forum thread as a feed card and routes every tap on it. The constructor inflates the
 * layout, gathers the three tiles and their play icons into arrays, and sizes the tiles. bindView
 * shows the author, badge, name with level icon, time, title, pictures and counts. click
 * dispatches by view id to the author's home, the video player or photo pager, the share window, a
 * login-gated applaud, or otherwise a browse record plus the thread link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * 帖子列表显示 (WeiBo style): like the Friend style, with the text, up to three pictures (a mask
 * with the count of the rest over the third), and share, comment and applaud actions below.
 */
public class FroumDataViewStyleWeiBo extends DataView<ForumDataItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(net.duohuo.core.R.id.content)
    QMUISpanTouchFixTextView contentV;
    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.mask_view)
    View maskViewV;
    @BindView(R.id.image_num)
    TextView imageNumV;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.share)
    LinearLayout shareV;
    @BindView(R.id.comment)
    LinearLayout comment;
    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    @BindView(R.id.pic_zan)
    TextView numnberZan;

    /**
     * Built in the constructor right after setView, from the bound tiles; index i shows picture i.
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlay;
    /**
     * One User object is reused on every bind; only its name and level are set before it goes to
     * the name view.
     */
    User user = new User();
    UserNameDataView userNameDataView;

    /**
     * The context must be an Activity: login and the share window need one.
     */
    public FroumDataViewStyleWeiBo(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.weibo_circle_style_show, null);
        setView(view);
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};
        // Three square tiles share the width less 30dp.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        // E.g. a 1080px screen at density 3 gives (1080 - 90) / 3 = 330px per tile; integer
        // division drops any remainder.
        for (FrescoImageView picV : picVs) {
            ViewGroup.LayoutParams params = picV.getLayoutParams();
            params.width = width;
            params.height = width;
            picV.setWidthAndHeight(width, width);
            picV.setLayoutParams(params);
        }
        // The name view works on the card's own inflated view.
        userNameDataView = new UserNameDataView(context, view);
    }

    @Override
    public void bindView(ForumDataItem data) {
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        if (data.getUser() != null && !TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        } else {
            headTag.setVisibility(View.GONE);
        }
        user.setName(data.getUserName());
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        // The content text is always hidden in this style; only the title shows.
        contentV.setVisibility(View.GONE);
        List<ForumDataItem.PicsData> pics = data.getPics();
        // A null list counts as zero pictures, which hides the whole picture box.
        int count = pics == null ? 0 : pics.size();
        layoutPicBoxV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // One picture shows large; more show as up to three tiles, tag = picture index.
        bigPicV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        // pics.get(0) is reached only when count is 1, so a null list never gets here.
        imageViewV.setVisibility(count == 1 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
            bigPicV.setTag(0);
        }
        // Always three passes: with count 2, tile 2 goes INVISIBLE and keeps its space. The show
        // flag guards pics.get(i), so indexes past the list are never read.
        for (int i = 0; i < 3; i++) {
            boolean show = count > 1 && i < count;
            picVs[i].setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            videoPlay[i].setVisibility(show && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            if (show) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                // The tag holds the picture index that click reads back to open the pager there.
                picVs[i].setTag(i);
            }
        }
        // More than three pictures: the mask over the third tells how many more there are.
        maskViewV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        // E.g. 5 pictures shows +2 over the third tile.
        imageNumV.setText("+" + (count - 3));
        // Clicks and replies are joined, e.g. click 120 and 3 replies reads 120·3评论.
        clickNumberV.setText(data.getClick() + "·" + data.getReplyCount() + "评论");
        zanV.setImageResource(data.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        numnberZan.setTextColor(context.getResources().getColor(data.isApplaud() ? R.color.link : R.color.grey_light));
        // A zero count shows the word 赞 instead of 0.
        numnberZan.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
    }

    /**
     * pic_box, comment and top match none of the earlier branches, so they reach the last one,
     * which opens the thread.
     */
    @OnClick({R.id.head, R.id.pic_box, R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3, R.id.share, R.id.comment, R.id.thumbs_up, R.id.mask_view, net.duohuo.core.R.id.top})
    public void click(View v) {
        List<ForumDataItem.PicsData> pics = getData().getPics();
        int id = v.getId();
        if (id == R.id.head) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        } else if (id == R.id.pic_layout_single_pic || id == R.id.pic1 || id == R.id.pic2 || id == R.id.pic3 || id == R.id.mask_view) {
            // The mask covers the third tile, so it stands for index 2; the other picture views
            // carry their index in the tag set by bindView.
            int index = id == R.id.mask_view ? 2 : (int) v.getTag();
            // A picture with a video URL opens the video player with that URL and its tburl,
            // instead of the pager.
            if (!TextUtils.isEmpty(pics.get(index).getVideoUrl())) {
                Intent videoIntent = new Intent(context, VideoPicActivity.class);
                videoIntent.putExtra("url", pics.get(index).getVideoUrl());
                videoIntent.putExtra("urlPic", pics.get(index).getTburl());
                context.startActivity(videoIntent);
                return;
            }
            String[] urls = new String[pics.size()];
            for (int i = 0; i < pics.size(); i++) {
                // Every picture goes to the pager, not only the three shown; each entry prefers
                // url and falls back to tburl when url is empty.
                urls[i] = TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl();
            }
            Intent intent = new Intent(context, PhotoPagerActivity.class);
            intent.putExtra("pics", urls);
            intent.putExtra("index", index);
            context.startActivity(intent);
        } else if (id == R.id.share) {
            Share share = new Share();
            share.platforms = "ALL";
            // The first picture's tburl becomes the share picture; with no pictures it is null.
            share.pic = pics != null && pics.size() > 0 ? pics.get(0).getTburl() : null;
            share.url = API.fixUrl(getData().getLink());
            share.title = getData().getTitle();
            SharePopWindow window = new SharePopWindow((Activity) context);
            window.setShare(share);
            window.show((Activity) context);
        } else if (id == R.id.thumbs_up) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    applaud();
                }
            });
        } else {
            // A browse record is written before navigating, for pic_box, comment and top alike.
            BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    /**
     * Adds or takes back the applaud; the flag and count change when the server agrees.
     */
    void applaud() {
        // The item is captured once, so the callback updates the item that was bound when the
        // request went out.
        final ForumDataItem data = getData();
        // An applauded item is cancelled and any other is applauded; the choice reads the flag at
        // call time.
        Net net = Net.url(data.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        net.param("content_id", data.getTid());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    data.setApplaud(!data.isApplaud());
                    // The count moves after the flip: now applauded adds 1, cancelled takes 1
                    // away, e.g. 4 becomes 5.
                    data.setApplaudCount(data.getApplaudCount() + (data.isApplaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }

    /**
     * More opens the same share window as the share action.
     */
    @OnClick(R.id.more)
    public void moreClick() {
        // Passing the share view takes the share branch, since click reads only its id.
        click(shareV);
    }
}
