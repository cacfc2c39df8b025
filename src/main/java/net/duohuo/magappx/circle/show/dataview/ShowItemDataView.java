/*
 * Binds one ShowItem onto an inflated list row and turns taps into navigation, toasts, a share
 * sheet or applaud requests. The constructor inflates the layout, hands it to setView, and then
 * builds the helper views on the bound head and goods boxes. bindView resets each conditional view
 * for the new post and passes the cover, the comment list and the god comment to bindCover,
 * bindComments and bindDivine; a subclass overrides bindCover. Click handlers read getData() when
 * they run, so they act on whatever post is bound at that moment. The two applaud handlers change
 * the model only after the server succeeds and then call notifyChange.
 */
package net.duohuo.magappx.circle.show.dataview;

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

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * A show post in a list: author, text (folded past five lines), cover picture or video, place,
 * circle, goods, the god comment, up to five comments, and applaud, comment and share actions.
 */
public class ShowItemDataView extends DataView<ShowItem> {

    @BindView(R.id.headView) LinearLayout headView;
    @BindView(R.id.connectView) LinearLayout connectView;
    @BindView(R.id.view_share) View viewShare;
    @BindView(net.duohuo.core.R.id.content) TextView contentV;
    @BindView(R.id.content_more) TextView contentMoreV;
    @BindView(R.id.location_name) TextView locationName;
    @BindView(R.id.location_box) LinearLayout locationBox;
    @BindView(net.duohuo.core.R.id.time) TextView time;
    @BindView(R.id.applauds_count) TextView applaudsCount;
    @BindView(R.id.applauds) LinearLayout applaudboxs;
    @BindView(R.id.first_comment) TextView firstComment;
    @BindView(R.id.second_comment) TextView secondComment;
    @BindView(R.id.third_comment) TextView thirdComment;
    @BindView(R.id.forth_comment) TextView forthComment;
    @BindView(R.id.fifth_comment) TextView fifthComment;
    @BindView(R.id.comment_more) TextView commentMore;
    @BindView(R.id.comment_box) LinearLayout commentBox;
    @BindView(R.id.ll_box) View llBoxV;
    @BindView(R.id.longcontent) TextView longcontentV;
    @BindView(R.id.covepic) FrescoImageView covepicV;
    @BindView(R.id.item_view) LinearLayout itemV;
    @BindView(R.id.comment) TextView commentV;
    @BindView(R.id.zan) ImageView zanPic;
    @BindView(R.id.video_play) ImageView videoPlayV;
    @BindView(R.id.view_long) ViewGroup viewLongV;
    @BindView(R.id.line) View lineV;
    @BindView(R.id.circle_name) TextView circleNameV;
    @BindView(R.id.topic_participation_cover) FrescoImageView topicPartivipationCover;
    @BindView(R.id.share_icon_red) ImageView shareIconRedV;
    @BindView(R.id.goods_content_box) View goodsContentBoxV;
    @BindView(R.id.thumbs_num) TextView thumbsNumV;
    @BindView(R.id.comment_divine_box) ViewGroup commentDivineBoxV;
    @BindView(R.id.divine_head) FrescoImageView divineHeadv;
    @BindView(R.id.divine_head_tag) FrescoImageView divineHeadTagV;
    @BindView(R.id.divine_thumbs_num) TextView divineThumbsNumV;
    @BindView(R.id.divine_zan) ImageView divineZanV;
    @BindView(R.id.divine_coment) TextView divineComentV;
    @BindView(R.id.divine_video_box) ViewGroup divineVideoBoxV;
    @BindView(R.id.divine_video_icon) FrescoImageView divineVideoIconv;
    @BindView(R.id.divine_pic_box) ViewGroup divinePicBoxv;
    @BindView(R.id.divine_pic_one) FrescoImageView divinePicOneV;
    @BindView(R.id.divine_pic_two) FrescoImageView divinePicTwoV;
    @BindView(R.id.divine_pic_three) FrescoImageView divinePicThreeV;
    @BindView(R.id.divine_pic_view) ViewGroup divinePicViewV;
    @BindView(R.id.divine_mask_view) ViewGroup divineMaskViewV;
    @BindView(R.id.divine_image_num) TextView divineImageNumV;
    @BindView(R.id.divine_user_name) TextView divineuserNameV;
    @BindView(R.id.divine_level) SimpleDraweeView divinelevelV;
    @BindView(R.id.divine_medal) SimpleDraweeView divinemedalV;
    @BindView(R.id.divine_ll_member_group) LinearLayout divinellMemberGroup;

    /**
     * Looked up inside headView in the constructor rather than bound by annotation.
     */
    FrescoImageView headV;
    /**
     * Shares the headView root with headV and shows the post author's name.
     */
    UserNameDataView nameDataView;
    /**
     * Fed the goods JSON object only when goodsInfo parses to one.
     */
    GoodsContentDataView goodsContentDataView;
    /**
     * Whether long text is unfolded. bindView sets it back to false, so a reused row always starts
     * folded.
     */
    boolean contentOpen;

    /**
     * Default row, using the show_item layout.
     */
    public ShowItemDataView(Context context) {
        this(context, R.layout.show_item);
    }

    /**
     * Lets a subclass supply its own layout; ShowJigsawViewHolder passes show_jigsaw_item here.
     */
    ShowItemDataView(Context context, int layout) {
        super(context);
        // With a null parent, the root's own layout parameters are not applied from any container.
        View view = LayoutInflater.from(context).inflate(layout, null);
        setView(view);
        // headView is only read after setView, and headV is taken from inside it.
        headV = (FrescoImageView) headView.findViewById(R.id.head);
        nameDataView = new UserNameDataView(context, headView);
        goodsContentDataView = new GoodsContentDataView(context, goodsContentBoxV);
    }

    @Override
    public void bindView(ShowItem data) {
        // With no user, the head and name views are not touched on this bind.
        if (data.getUser() != null) {
            headV.loadView(data.getUser().getHead(), R.drawable.default_avatar, true);
            nameDataView.setData(data.getUser());
        }
        time.setText(data.getCreateTimeStr());
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
        // Hidden when the content is null or empty.
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // Text of more than 100 characters folds to five lines, with 全文 to open it.
        boolean longText = data.getContent() != null && data.getContent().length() > 100;
        // Each bind starts folded, whatever the previous post on this row left behind.
        contentOpen = false;
        // The limit counts raw characters, not lines. A 101-character text shows five lines plus
        // the open label. One of exactly 100 characters has no limit, even if it wraps far past
        // five lines.
        contentV.setMaxLines(longText ? 5 : Integer.MAX_VALUE);
        contentMoreV.setVisibility(longText ? View.VISIBLE : View.GONE);
        // A row reused after being unfolded could still show the fold label, so the label text is
        // reset here.
        contentMoreV.setText("全文");
        // These four views are hidden on every bind here.
        viewLongV.setVisibility(View.GONE);
        connectView.setVisibility(View.GONE);
        topicPartivipationCover.setVisibility(View.GONE);
        shareIconRedV.setVisibility(View.GONE);
        // The hook a subclass overrides to show its pictures in another way.
        bindCover(data);
        locationBox.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);
        locationName.setText(data.getLocation());
        circleNameV.setVisibility(data.getCircle() == null ? View.GONE : View.VISIBLE);
        circleNameV.setText(data.getCircle() == null ? "" : data.getCircle().getName());
        // goodsInfo is JSON text. The box shows only when it parses to an object, and it is parsed
        // a second time when it does.
        goodsContentBoxV.setVisibility(SafeJsonUtil.parseJSONObject(data.getGoodsInfo()) == null ? View.GONE : View.VISIBLE);
        // Reads back the visibility just set, so this branch runs exactly when the parse gave an
        // object.
        if (goodsContentBoxV.getVisibility() == View.VISIBLE) {
            goodsContentDataView.setData(SafeJsonUtil.parseJSONObject(data.getGoodsInfo()));
        }
        zanPic.setImageResource(data.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        // A count of 0 shows the label; otherwise the number itself, for example 12 shows "12".
        thumbsNumV.setText(data.getApplaudCount() == 0 ? "赞" : data.getApplaudCount() + "");
        // The row of applauders is hidden while nobody has applauded.
        applaudboxs.setVisibility(data.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        applaudsCount.setText(data.getApplaudCount() + "人赞过");
        // Same rule as the applaud label: 0 shows the word, and any other count shows the number.
        commentV.setText(data.getCommentCount() == 0 ? "评论" : data.getCommentCount() + "");
        bindComments(data);
        bindDivine(data.getDivinity());
    }

    /**
     * The cover of a post is its first picture, with the play mark when it is a video.
     */
    void bindCover(ShowItem data) {
        // A null or empty list counts as having no picture.
        boolean hasPic = data.getPics() != null && data.getPics().size() > 0;
        covepicV.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        if (hasPic) {
            covepicV.loadView(data.getPics().get(0).getTburl(), R.color.image_def);
        }
        // The play mark needs both a picture and a video URL. A video post with no pictures shows
        // neither the cover nor the mark.
        videoPlayV.setVisibility(hasPic && !TextUtils.isEmpty(data.getVideoUrl()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Up to five comments as "name：text"; past five, a line to see them all.
     */
    void bindComments(ShowItem data) {
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        List<ShowItem.Comment> comments = data.getComments();
        // A null list is treated as zero comments.
        int count = comments == null ? 0 : comments.size();
        commentBox.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        // All five views are set on every bind, so a reused row never keeps a stale comment. With
        // 3 comments, the first three show and the last two are GONE.
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                commentVs[i].setText(TextFaceUtil.parseFaceLink(comments.get(i).getUserName() + "：" + comments.get(i).getContent()));
            }
        }
        // Uses the server's commentCount, not the list size. With commentCount 8 and five comments
        // in the list, the see-all line shows; with exactly 5 it stays hidden.
        commentMore.setVisibility(data.getCommentCount() > commentVs.length ? View.VISIBLE : View.GONE);
        // The text is set even while the line is hidden.
        commentMore.setText("查看全部" + data.getCommentCount() + "条评论");
    }

    /**
     * The god comment: its author, text, applauds, and its video or up to three pictures, the
     * third masked with the count of the rest.
     */
    void bindDivine(ShowItem.Comment divine) {
        commentDivineBoxV.setVisibility(divine == null ? View.GONE : View.VISIBLE);
        // Returns before any of the god comment's views are touched.
        if (divine == null) {
            return;
        }
        // With no user, the head and the certification tag keep what they had.
        if (divine.getUser() != null) {
            divineHeadv.loadView(divine.getUser().getHead(), R.drawable.default_avatar, true);
            // The certification tag shows only when the user has a certification picture URL.
            divineHeadTagV.setVisibility(TextUtils.isEmpty(divine.getUser().getCertPicUrl()) ? View.GONE : View.VISIBLE);
            divineHeadTagV.loadView(divine.getUser().getCertPicUrl(), R.color.image_def);
        }
        divineuserNameV.setText(divine.getUserName());
        // Level and medal are hidden on every bind.
        divinelevelV.setVisibility(View.GONE);
        divinemedalV.setVisibility(View.GONE);
        divineComentV.setText(TextFaceUtil.parseFaceLink(divine.getContent()));
        divineThumbsNumV.setText(divine.getApplaudCount() + "");
        divineZanV.setImageResource(divine.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        List<ShowItem.PicItem> pics = divine.getPics();
        int count = pics == null ? 0 : pics.size();
        // A non-empty video URL wins: the video box shows and the picture box hides, even when
        // pictures exist.
        boolean video = !TextUtils.isEmpty(divine.getVideoUrl());
        divineVideoBoxV.setVisibility(video ? View.VISIBLE : View.GONE);
        divinePicBoxv.setVisibility(!video && count > 0 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = {divinePicOneV, divinePicTwoV, divinePicThreeV};
        for (int i = 0; i < picVs.length; i++) {
            // Unused slots are INVISIBLE rather than GONE, so the slots in use keep their place
            // and width. With two pictures, the third slot keeps its space but stays blank.
            picVs[i].setVisibility(!video && i < count ? View.VISIBLE : View.INVISIBLE);
            // The slot index is read back by picOnClick.
            picVs[i].setTag(i);
            // Pictures load even for a video post, although their box is hidden then.
            if (i < count) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        // For a video, the first picture serves as the video's thumbnail.
        if (video && count > 0) {
            divineVideoIconv.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        // The mask covers the third slot when there are more than three pictures. With 5 pictures
        // it reads "+2".
        divineMaskViewV.setVisibility(!video && count > 3 ? View.VISIBLE : View.GONE);
        divineImageNumV.setText("+" + (count - 3));
    }

    @OnClick({net.duohuo.core.R.id.content, R.id.longcontent, R.id.item_view})
    public void itemClick() {
        // Tapping the text, the long text or the row opens the post's own link.
        UrlScheme.toUrl(context, getData().getLink());
    }

    @OnClick({R.id.content_more, R.id.comment_more})
    public void onClick(View v) {
        // Toggles between five lines and no limit, and switches the label between its two texts to
        // match.
        if (v.getId() == R.id.content_more) {
            contentOpen = !contentOpen;
            contentV.setMaxLines(contentOpen ? Integer.MAX_VALUE : 5);
            contentMoreV.setText(contentOpen ? "收起" : "全文");
        } else {
            // The see-all line leads to the same comment view as the comment button.
            commentClick();
        }
    }

    @OnClick(R.id.location_box)
    public void locationBoxClick() {
        // Shows the post's location text as a short toast.
        Ioc.get(IDialog.class).showToastShort(context, getData().getLocation());
    }

    @OnClick(R.id.applauds)
    public void applaudsClick() {
        // Passes the post id in the content_id query parameter of the applauders list URL.
        UrlSchemeProxy.praiseMember(context).url(API.Show.allPraisePerson + "?content_id=" + getData().getId()).go();
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        // The circle name is visible only when the post has a circle, so this tap always has one
        // to read.
        UrlScheme.toUrl(context, getData().getCircle().getLink());
    }

    @OnClick(R.id.comment_view)
    public void commentClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment(1).go();
    }

    @OnClick(R.id.share_view)
    public void setShare(View v) {
        // The title is the post text. The URL goes through API.fixUrl. The picture is the first
        // thumbnail, or null when there are no pictures.
        Share share = new Share();
        share.platforms = "ALL";
        share.title = getData().getContent();
        share.url = API.fixUrl(getData().getLink());
        share.pic = getData().getPics() != null && getData().getPics().size() > 0 ? getData().getPics().get(0).getTburl() : null;
        // The row must have been built with an Activity context, or this cast fails.
        SharePopWindow window = new SharePopWindow((Activity) context);
        window.setShare(share);
        window.show((Activity) context);
    }

    /**
     * After login, adds or takes back the applaud; flag and count follow when the server agrees.
     */
    @OnClick(R.id.thumbs_view)
    public void zanClick() {
        // The request is sent from the onLogin callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The post is read inside the callback, so it is the one bound when login
                // completes.
                final ShowItem data = getData();
                // The current flag picks the endpoint: an applauded post is cancelled, and any
                // other post is applauded.
                Net net = Net.url(data.isApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", data.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, and the flag and count stay as the server
                        // last gave them.
                        if (result.success()) {
                            data.setApplaud(!data.isApplaud());
                            // The flag flips first, so the count moves toward it. For example, not
                            // applauded with 4 becomes applauded with 5, and applauded with 5
                            // becomes not applauded with 4.
                            data.setApplaudCount(data.getApplaudCount() + (data.isApplaud() ? 1 : -1));
                            // The new flag and count reach the screen through notifyChange.
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    /**
     * Both the number and the icon trigger this. They sit in the god comment box, which is shown
     * only when a god comment exists.
     */
    @OnClick({R.id.divine_thumbs_num, R.id.divine_zan})
    public void divineZanClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowItem.Comment divine = getData().getDivinity();
                // Same flip as zanClick, but it is keyed by comment_id and uses the comment
                // endpoints.
                Net net = Net.url(divine.isApplaud() ? API.Show.cancelApplaudComment : API.Show.applaudComment);
                net.param("comment_id", divine.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            divine.setApplaud(!divine.isApplaud());
                            // Flag first, then the count follows it by one.
                            divine.setApplaudCount(divine.getApplaudCount() + (divine.isApplaud() ? 1 : -1));
                            notifyChange();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.divine_video_icon)
    public void divineVideoIconClick() {
        Intent intent = new Intent(context, VideoPicActivity.class);
        // Only the video URL is passed, with no thumbnail.
        intent.putExtra("url", getData().getDivinity().getVideoUrl());
        context.startActivity(intent);
    }

    @OnClick({R.id.divine_pic_one, R.id.divine_pic_two, R.id.divine_pic_three})
    public void picOnClick(View v) {
        // The tag was set by bindDivine to the slot index, from 0 to 2.
        openDivinePics((int) v.getTag());
    }

    @OnClick(R.id.divine_mask_view)
    public void divineMaskViewClick() {
        // The mask lies over the third slot, so the pager opens at index 2.
        openDivinePics(2);
    }

    void openDivinePics(int index) {
        List<ShowItem.PicItem> pics = getData().getDivinity().getPics();
        // Covers the whole picture list, not only the three shown. With five pictures, tapping the
        // mask still lets the pager reach all five.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            // Uses the full URL when present and falls back to the thumbnail.
            urls[i] = TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @OnClick(R.id.divine_head_box)
    public void divineHeadBoxClick() {
        // With no user on the god comment, a tap does nothing.
        if (getData().getDivinity().getUser() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getDivinity().getUser().getId()).go();
    }
}
