/*
 * bindView reads the fastjson object through SafeJsonUtil dotted paths and chooses the picture
 * layout from the size of "pics" and whether "video_url" is set, tagging each picture view with
 * its index. The click handlers read the same object back through getData: picture taps use those
 * tags to open either the video player or the photo pager, and the other taps follow the item's,
 * author's or circle's link. The like toggle calls the server, writes the new state into the bound
 * JSONObject itself, and redraws only if this view still shows that object.
 */
package net.duohuo.magappx.info.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * An info item in the style of a short post: author, text, one big picture or up to three small
 * ones (a video shows its play icon and opens the player), views, likes, comments and share.
 */
public class WeiBoInfoListDataView extends DataView<JSONObject> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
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
    @BindView(R.id.mask_view)
    View maskViewV;
    @BindView(R.id.image_num)
    TextView imageNumV;
    @BindView(net.duohuo.core.R.id.content)
    QMUISpanTouchFixTextView contentV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.circle_name)
    TextView circleNameV;

    public WeiBoInfoListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_weibo_info_list, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // The trailing true is passed to loadView for the avatar only; the other pictures use the
        // two-argument form.
        headV.loadView(SafeJsonUtil.getString(data, "user.head"), R.color.image_def, true);
        String tag = SafeJsonUtil.getString(data, "user.tag_pic");
        // The tag badge and the circle name below are hidden when their string is empty, so no
        // blank space is left for them.
        headTag.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        headTag.loadView(tag, R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "user.name"));
        timeV.setText(SafeJsonUtil.getString(data, "create_time_str"));
        contentV.setText(SafeJsonUtil.getString(data, "content"));
        clickNumberV.setText(SafeJsonUtil.getInteger(data, "click_count") + "");
        numnberZan.setText(SafeJsonUtil.getInteger(data, "applauds") + "");
        zanV.setSelected(SafeJsonUtil.getBoolean(data, "is_applaud"));
        String circle = SafeJsonUtil.getString(data, "circle.name");
        circleNameV.setVisibility(TextUtils.isEmpty(circle) ? View.GONE : View.VISIBLE);
        circleNameV.setText(circle);
        // The goods box is hidden on every bind, whatever the data holds.
        goodsContentBoxV.setVisibility(View.GONE);
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        // A missing "pics" array counts as zero pictures, and then the whole picture box is
        // hidden.
        int n = pics == null ? 0 : pics.size();
        // Any non-empty "video_url" marks the item as a video; its cover is the first picture.
        boolean video = !TextUtils.isEmpty(SafeJsonUtil.getString(data, "video_url"));
        layoutPicBoxV.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        // Exactly one picture uses the big view; two or more use the row of three small views. For
        // example, n = 1 with a video shows the big view with its play icon, and n = 2 shows the
        // row.
        bigPicV.setVisibility(n == 1 ? View.VISIBLE : View.GONE);
        imageViewV.setVisibility(n == 1 && video ? View.VISIBLE : View.GONE);
        picBoxV.setVisibility(n > 1 ? View.VISIBLE : View.GONE);
        FrescoImageView[] small = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < small.length; i++) {
            // The tag stores the cell's index, which picClick reads back to know which picture was
            // tapped.
            small[i].setTag(i);
            // Unused cells become INVISIBLE, not GONE, so they keep their space. For example, with
            // n = 2, pic1 and pic2 show and pic3 stays as an empty slot.
            small[i].setVisibility(n > 1 && i < n ? View.VISIBLE : View.INVISIBLE);
            // In the row, only the first small picture can carry the play icon, and only for a
            // video.
            plays[i].setVisibility(n > 1 && i == 0 && video ? View.VISIBLE : View.GONE);
            // Only cells with a picture behind them load one, so pics.getJSONObject(i) never reads
            // past the end of the array.
            if (n > 1 && i < n) small[i].loadView(SafeJsonUtil.getString(pics.getJSONObject(i), "url"), R.color.image_def);
        }
        // The big view is always index 0, which lets picClick treat it like the first small
        // picture.
        bigPicV.setTag(0);
        if (n == 1) bigPicV.loadView(SafeJsonUtil.getString(pics.getJSONObject(0), "url"), R.color.image_def);
        // More than three pictures: the third shows how many there are in all.
        maskViewV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
        imageNumV.setVisibility(n > 3 ? View.VISIBLE : View.GONE);
        // The count text is set even while hidden; with n = 5 the third cell shows a mask and
        // "5图".
        imageNumV.setText(n + "图");
    }

    @OnClick(R.id.head)
    public void headClick() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /**
     * A video opens the player; pictures open the pager at the tapped one.
     */
    @OnClick({R.id.pic_layout_single_pic, R.id.pic1, R.id.pic2, R.id.pic3})
    public void picClick(View view) {
        JSONArray pics = SafeJsonUtil.getJSONArray(getData(), "pics");
        String videoUrl = SafeJsonUtil.getString(getData(), "video_url");
        // The index comes from the tag set in bindView; the big view and pic1 both give 0.
        int index = (Integer) view.getTag();
        Intent intent;
        // Only index 0 of a video opens the player. With a video and three pictures, a tap on pic2
        // or pic3 opens the photo pager instead.
        if (!TextUtils.isEmpty(videoUrl) && index == 0) {
            intent = new Intent(getContext(), VideoPicActivity.class);
            intent.putExtra("url", videoUrl);
            intent.putExtra("urlPic", SafeJsonUtil.getString(pics.getJSONObject(0), "url"));
        } else {
            // The pager gets every URL in "pics", not only the three shown. So tapping the third
            // cell of a five-picture item opens the pager at index 2 of 5.
            String[] urls = new String[pics.size()];
            for (int i = 0; i < urls.length; i++) {
                urls[i] = SafeJsonUtil.getString(pics.getJSONObject(i), "url");
            }
            intent = new Intent(getContext(), PhotoPagerActivity.class);
            intent.putExtra("pics", urls);
            intent.putExtra("index", index);
        }
        getContext().startActivity(intent);
    }

    @OnClick(R.id.share)
    public void shareClick() {
        Share share = new Share();
        // The share covers all platforms and uses the item's link, made complete by API.fixUrl;
        // the title and picture fields stay unset.
        share.platforms = "ALL";
        share.type = 0;
        share.url = API.fixUrl(SafeJsonUtil.getString(getData(), "link"));
        share.shareType = share.shareChat;
        share.typeText = "";
        // The cast requires the view to have been created with an Activity as its context, because
        // the pop-up window is shown over it.
        SharePopWindow window = new SharePopWindow((Activity) getContext());
        window.setShare(share);
        window.show((Activity) getContext());
    }

    /**
     * The comment button, the "n图" mask, the text and the top area all open the item's own link.
     */
    @OnClick({R.id.comment, R.id.mask_view, net.duohuo.core.R.id.content, net.duohuo.core.R.id.top})
    public void itemClick() {
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "link"));
    }

    /**
     * Likes the item, or takes the like back, after login.
     */
    @OnClick(R.id.thumbs_up)
    public void applaudClick() {
        // The code below runs only after a successful login, which UserApi.afterLogin takes care
        // of first.
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final JSONObject item = getData();
                // The state is captured before the request, so the answer toggles from what the
                // user saw at tap time, even if a rebind happened in between.
                final boolean applauded = SafeJsonUtil.getBoolean(item, "is_applaud");
                // The same state picks the endpoint: an item already liked calls cancelApplaud,
                // otherwise addApplaud.
                Net net = Net.url(applauded ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed call leaves both the count and the icon unchanged.
                        if (!result.success()) return;
                        // The item is changed in place, so the list's copy stays correct even if
                        // this view is reused. For example, with is_applaud false and applauds 7,
                        // the item becomes true and 8.
                        item.put("is_applaud", !applauded);
                        item.put("applauds", SafeJsonUtil.getInteger(item, "applauds") + (applauded ? -1 : 1));
                        // A recycled view may now show another item; it is redrawn only if it
                        // still holds the one that was liked.
                        if (getData() == item) bindView(item);
                    }
                });
            }
        });
    }

    @OnClick(R.id.circle_name)
    public void circleNameClick() {
        // Reads "circle.link", the same nested object whose name bindView shows.
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(getData(), "circle.link"));
    }
}
