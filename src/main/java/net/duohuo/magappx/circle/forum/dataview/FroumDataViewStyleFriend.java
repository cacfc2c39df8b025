/*
 * Renders one forum post as a list row: author avatar with certification badge, name, time, title,
 * up to three thumbnails, and a footer with views, replies and applause. The constructor inflates
 * the layout and sizes the three grid thumbnails. bindView fills every view from a ForumDataItem
 * and keeps it in threadContent, which click reads later. Each thumbnail's tag records what a tap
 * opens: 0–2 is a picture position and 4–6 is a video at position tag − 4. click switches on the
 * tapped view's id and opens the video player, the photo pager, the post link or the user home, or
 * sends the applaud toggle request.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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

import net.duohuo.core.annotation.Inject;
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
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.PicSetUitl;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * 帖子列表显示
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

    @BindView(R.id.top)
    LinearLayout topV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.time)
    TextView timeV;

    @BindView(R.id.title)
    TextView titleV;

    /**
     * One User object is reused on every bind to feed userNameDataView, so any field not set from
     * the new item keeps the previous item's value; this is why the medal URL is set to null when
     * the item has no user.
     */
    User user = new User();

    @BindView(R.id.pic_box)
    LinearLayout layoutPicBoxV;

    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    Context contextV;
    MagBaseActivity activity;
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
    /**
     * Grid cells and their play badges, indexed in parallel by picture position 0–2.
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlay;

    @BindView(R.id.click_number)
    TextView clickNumberV;

    @BindView(R.id.thumbs_up)
    LinearLayout thumbsUp;
    @BindView(R.id.pic_zan)
    TextView numnberZan;
    @BindView(R.id.applaudicon)
    ImageView zanV;
    /**
     * Grid cell size in pixels, computed once in setPic.
     */
    int width;
    int height;
    /**
     * Item from the last bindView; click and setPicView both read it, so neither may run before a
     * bind.
     */
    ForumDataItem threadContent;
    UserNameDataView userNameDataView;
    public FroumDataViewStyleFriend(Context context) {
        super(context);
        this.contextV = context;
        // The cast throws ClassCastException unless the context is a MagBaseActivity, so this row
        // can only be built inside one.
        activity = (MagBaseActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.friend_circle_style_show, null);
        setView(view);
        setPic();
        // These arrays copy the current field references, so the fields must already hold views
        // here; a later rebind of the fields would not update the arrays.
        picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
        videoPlay = new ImageView[]{imageView1V, imageView2V, imageView3V};
        userNameDataView=new UserNameDataView(context,view);
    }

    @Inject
    UserPreference preference;

    /**
     * Splits the display width minus 30dp across three cells with a 95:68 aspect. For example, a
     * 1080 px display at density 3 gives (1080 − 90) / 3 = 330 wide, and 330 / 95 × 68 ≈ 236.2
     * high, truncated to 236.
     */
    public void setPic() {
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = (int) (width / 95f * 68f);
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }

    /**
     * Writes the size into the existing layout params and into the image view's own width and
     * height, then reapplies the params; the view must already have layout params.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(params);
    }


    @Override
    public void bindView(ForumDataItem data) {
        // Stored first because the interaction block below and later clicks read threadContent.
        threadContent = data;
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        if(data.getUser()!=null) {

            // The certification badge shows only when the item's user has a cert picture URL; an
            // item with no user hides it too.
            if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);
            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
            }
            user.setMedalPicUrl(data.getUser().getMedalPicUrl());
        }else{
            headTag.setVisibility(View.GONE);
            user.setMedalPicUrl(null);
        }
        user.setName(data.getUserName());
        // The group icon URL goes through API.fixUrl before it becomes the name view's level.
        user.setLevel(API.fixUrl(data.getGroup_ico_src()));
        userNameDataView.setData(user);
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());
        // Items marked read (click sets this when the post is opened) show their title in light
        // grey, unread ones in dark grey.
        titleV.setTextColor(ContextCompat.getColor(context,data.isReadContent()?R.color.grey_light: R.color.grey_dark));
        // Every grid cell and play badge is hidden first, so cells not filled below stay hidden;
        // INVISIBLE keeps each empty slot's space, so two pictures fill the first two thirds of
        // the row.
        for (int i = 0; i < 3; i++) {
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlay[i].setVisibility(View.GONE);
        }
        List<ForumDataItem.PicsData> pics = data.getPics();
        if (pics != null && pics.size() != 0) {
            layoutPicBoxV.setVisibility(View.VISIBLE);
            picBoxV.setVisibility(View.VISIBLE);
            // picMin caps the loop at three cells: five pictures show the first three, two
            // pictures show two.
            int picMin = 3;
            if (pics.size() <= 3) {
                picMin = pics.size();
            }
            for (int i = 0; i < picMin; i++) {
                // A lone picture uses the big single view instead of the grid. Its tag is 0 for a
                // still image or 4 for a video, the same codes as grid position 0, so click reads
                // pics.get(0) either way.
                if (pics.size() == 1) {
                    bigPicV.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        imageViewV.setVisibility(View.GONE);
                        bigPicV.setTag(0);
                    } else {
                        imageViewV.setVisibility(View.VISIBLE);
                        bigPicV.setTag(4);
                    }
                    PicSetUitl.picWithRadius(bigPicV);
                    bigPicV.loadView(pics.get(i).getTburl(), R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                } else {
                    // With two or more pictures, grid cell i shows picture i, tagged i for a still
                    // image or i + 4 for a video. For example, a video in the second slot gets tag
                    // 5, which click maps back to pics.get(1).
                    bigPicV.setVisibility(View.GONE);
                    imageViewV.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    PicSetUitl.picWithRadius(picVs[i]);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
                    if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                        videoPlay[i].setVisibility(View.GONE);
                        picVs[i].setTag(i);
                    } else {
                        videoPlay[i].setVisibility(View.VISIBLE);
                        picVs[i].setTag(i + 4);
                    }
                }
            }
        } else {
            // With no pictures, the whole picture area is hidden.
            layoutPicBoxV.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        }

        /**
         * 互动
         */
        clickNumberV.setText(threadContent.getClick() + "·" + threadContent.getReplyCount() + "评论");

        // A filled icon in link colour when the item is marked as applauded, an outline icon in
        // light grey otherwise.
        if (threadContent.isApplaud()) {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_f);
            numnberZan.setTextColor(getContext().getResources().getColor(R.color.link));
        } else {
            zanV.setImageResource(R.drawable.list_weibo_icon_zan_n);
            numnberZan.setTextColor(getContext().getResources().getColor(R.color.grey_light));
        }
        // A zero count shows the word label instead of the digit 0.
        if (threadContent.getApplaudCount() == 0) {
            numnberZan.setText("赞");
        } else {
            numnberZan.setText(threadContent.getApplaudCount() + "");
        }
    }

    /**
     * 设置视频图片
     */
    public void setPicView() {
        // Index 0 is the single big view and 1–3 are the grid cells. The loop fills grid slot i +
        // 1 from video i, shows its play badge and tags it i + 4 as a video; it reads three
        // entries from getVideoDatas.
        FrescoImageView[] picV = {bigPicV, pic1V, pic2V, pic3V};
        ImageView[] videoImg = {imageViewV, imageView1V, imageView2V, imageView3V};
        List<ForumDataItem.VideoData> videoDatas = threadContent.getVideoDatas();
        for (int i = 0; i < 3; i++) {
            picV[i + 1].loadView(videoDatas.get(i).getPic(), R.color.image_def);
            picV[0].setVisibility(View.GONE);
            videoImg[i + 1].setVisibility(View.VISIBLE);
            picV[i + 1].setTag(i + 4);
        }
    }


    @OnClick({R.id.top, R.id.head, R.id.pic_box, R.id.thumbs_up,R.id.pic1, R.id.pic2, R.id.pic3,R.id.pic_layout_single_pic})
    public void click(View v) {
        // This is the item from the last bind, the same list whose positions bindView encoded in
        // the tags.
        final List<ForumDataItem.PicsData> pics = threadContent.getPics();
        switch (v.getId()) {
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
            case R.id.pic_layout_single_pic:
                // The tag set in bindView: 0–2 is a picture position, 4–6 is a video at position
                // tag − 4.
                int index = (int) v.getTag();
                //判断是否是播放视频
                if (index >= 4) {
                    String videoUrl = "";
                    String picUrl = "";
                    // Tags 4, 5 and 6 pick pics 0, 1 and 2; the video player receives both the
                    // video URL and its thumbnail.
                    if (index == 4) {
                        videoUrl = pics.get(0).getVideoUrl();
                        picUrl = pics.get(0).getTburl();
                    }
                    if (index == 5) {
                        videoUrl = pics.get(1).getVideoUrl();
                        picUrl = pics.get(1).getTburl();
                    }
                    if (index == 6) {
                        videoUrl = pics.get(2).getVideoUrl();
                        picUrl = pics.get(2).getTburl();
                    }
                    Intent videoIntent=new Intent(context, VideoPicActivity.class);
                    videoIntent.putExtra("url",videoUrl);
                    videoIntent.putExtra("urlPic",picUrl);
                    context.startActivity(videoIntent);
                    // The zoom-in transition runs only when the context is an Activity.
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
                    }
                } else {
                    // videoCount sizes the pager array, because videos are left out of it. For
                    // example, with pics [image, video, image] and a tap on the third (tag 2),
                    // videoCount is 1 and videosBefore is 1, so the pager gets two images and
                    // opens at index 1.
                    int videoCount=0;
                    // videos placed before the tapped picture are left out of the pager
                    int videosBefore=0;
                    for (int i = 0; i < pics.size(); i++) {
                        if(!TextUtils.isEmpty(pics.get(i).getVideoUrl()) ) {
                            videoCount++;
                            if (i < index) {
                                videosBefore++;
                            }
                        }
                    }
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    String[] ss = new String[pics.size()-videoCount];
                    int position=0;
                    // The full-size URL is used, or the thumbnail URL when the full URL is empty.
                    for (int i = 0; i <pics.size() ; i++) {
                        if(TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
                            if (TextUtils.isEmpty(pics.get(i).getUrl())) {
                                ss[position] = pics.get(i).getTburl();
                            } else {
                                ss[position] = pics.get(i).getUrl();
                            }
                            position++;
                        }
                    }

                    intent.putExtra("pics", ss);
                    intent.putExtra("index", index-videosBefore);
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(R.anim.zoomin, R.anim.alpha_out);
                    }
                }
                break;
            case R.id.top:
            case R.id.pic_box:
                // Opening the post records the browse and the read state before navigating, so the
                // next bind shows the title in grey.
                BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
                ReadRecordUtil.saveReadRecord(this.getData().getTid(), "forum_item");
                this.getData().setReadContent(true);
                // notifyChange is deferred by 500 ms, so it runs after UrlScheme.toUrl below has
                // already been called.
                getRootView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyChange();
                    }
                }, 500L);
                UrlScheme.toUrl(context, getData().getLink());
                break;
            case R.id.head:
                UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
                break;
            case R.id.thumbs_up:
                // contextV is cast to Activity here, and the request is sent from the
                // LoginCallBack passed to UserApi.afterLogin.
                UserApi.afterLogin((Activity) contextV, new UserApi.LoginCallBack() {
                    @Override
                    public void onLogin() {
                        //点击问题过快
                        if (OnClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        String url;
                        // The endpoint follows the current applaud state: cancel if the item is
                        // applauded, add otherwise.
                        if (threadContent.isApplaud()) {
                            url = "https://www.forum.example/mag/circle/v1/Forum/contentCancelApplaud";
                        } else {
                            url = "https://www.forum.example/mag/circle/v1/Forum/contentAddApplaud";
                        }
                        // item captures the current threadContent, so the response updates the
                        // post that was tapped even if the row has been bound to another item
                        // meanwhile.
                        final ForumDataItem item = threadContent;
                        Net request = Net.url(url);
                        request.param("content_id", threadContent.getTid());
                        request.post(new Task<Result>() {

                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // On success the state flips, then the count moves with the
                                    // new state: not applauded with 3 becomes applauded with 4,
                                    // and applauded with 4 becomes not applauded with 3. A failed
                                    // result changes neither.
                                    item.setApplaud(!item.isApplaud());
                                    item.setApplaudCount(item.isApplaud() ? item.getApplaudCount() + 1 : item.getApplaudCount() - 1);
                                    notifyChange();
                                }
                            }
                        });
                    }
                });
                break;
        }
    }
}
