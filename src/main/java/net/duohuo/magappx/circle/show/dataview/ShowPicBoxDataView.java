/*
 * Shows a post's pictures inside a root view supplied by its owner. ShowJigsawViewHolder builds it
 * on its pic_box_show view. bindView picks a layout by count: nothing for zero, the single layout
 * for one, and the jigsaw for two or more. videoUrl is read by bindView and by the single
 * picture's tap, so the owner sets it before handing over the pictures. Jigsaw taps are wired in
 * the constructor with fixed indexes. The single layout's tap and long press are annotated, and
 * each of them opens the pager, the video player or a copy action.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.video.videoplay.VideoPicActivity;

/**
 * The pictures of a show post: one picture large (with a play mark for a video and a GIF tag),
 * two or more as a jigsaw of one big and up to two small ones, the last masked with the count of
 * the rest. A tap opens the pictures (or the video); a long press on the single one offers to copy
 * its address.
 */
public class ShowPicBoxDataView extends DataView<List<ShowItem.PicItem>> {

    /**
     * Large picture used when there is exactly one.
     */
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView picLayoutSinglePic;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picLayoutPicboxs;
    @BindView(R.id.pic_layout_single_play)
    ImageView picLayoutSinglePlayV;
    @BindView(R.id.single_pic_layout)
    ViewGroup singlePicLayoutV;
    @BindView(R.id.tag)
    TextView tagV;
    @BindView(R.id.pic_layout_one)
    LinearLayout picLayoutOne;
    @BindView(R.id.pic_layout_two)
    LinearLayout picLayoutTwo;
    @BindView(R.id.pic_layout_three)
    LinearLayout picLayoutThree;
    @BindView(R.id.pic_layout_four)
    LinearLayout linearLayout;
    @BindView(R.id.bigpic)
    FrescoImageView bigPic;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.image_num)
    TextView imageNumV;
    /**
     * Second and third slots of the jigsaw; the first is bigPic.
     */
    @BindViews({R.id.image_2, R.id.image_3})
    FrescoImageView[] imageV;

    /**
     * Null or empty means the post has no video.
     */
    String videoUrl;

    public ShowPicBoxDataView(Context context, View rootView) {
        super(context, rootView);
        // Each listener is bound to a fixed position in the list: bigPic to 0 and the two small
        // slots to 1 and 2.
        bigPic.setOnClickListener(pagerClick(0));
        imageV[0].setOnClickListener(pagerClick(1));
        imageV[1].setOnClickListener(pagerClick(2));
    }

    /**
     * The post's video, shown through the single picture's play mark.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void bindView(List<ShowItem.PicItem> pics) {
        int count = pics == null ? 0 : pics.size();
        // The whole box is hidden when the list is null or empty.
        getRootView().setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        singlePicLayoutV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        picLayoutPicboxs.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            picLayoutSinglePic.loadView(pics.get(0).getTburl(), R.color.image_def);
            // The play mark depends only on videoUrl, so it must already hold the current post's
            // value.
            picLayoutSinglePlayV.setVisibility(TextUtils.isEmpty(videoUrl) ? View.GONE : View.VISIBLE);
            String url = pics.get(0).getUrl();
            // Checks the full URL, not the thumbnail, and ignores case, so both "a.gif" and
            // "A.GIF" show the tag.
            tagV.setVisibility(url != null && url.toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);
        } else if (count > 1) {
            bigPic.loadView(pics.get(0).getTburl(), R.color.image_def);
            imageV[0].loadView(pics.get(1).getTburl(), R.color.image_def);
            // With only two pictures, the third slot's row is hidden.
            picLayoutThree.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
            if (count > 2) {
                imageV[1].loadView(pics.get(2).getTburl(), R.color.image_def);
            }
            // Masks the last small slot when there are more than three pictures. With 7 pictures
            // it reads "+4".
            maskView.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
            imageNumV.setText("+" + (count - 3));
        }
    }

    /**
     * Each listener captures its own index, so each slot opens the pager at its own picture.
     */
    View.OnClickListener pagerClick(final int index) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPager(index);
            }
        };
    }

    void openPager(int index) {
        List<ShowItem.PicItem> pics = getData();
        // Holds every picture in the list, not only the ones shown, preferring the full URL and
        // falling back to the thumbnail.
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = TextUtils.isEmpty(pics.get(i).getUrl()) ? pics.get(i).getTburl() : pics.get(i).getUrl();
        }
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        intent.putExtra("pics", urls);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @OnClick(R.id.single_pic_layout)
    public void singlePicClick() {
        // Without a video, a tap opens the pager at the first picture.
        if (TextUtils.isEmpty(videoUrl)) {
            openPager(0);
            return;
        }
        Intent intent = new Intent(context, VideoPicActivity.class);
        intent.putExtra("url", videoUrl);
        // The player is also given the first thumbnail as its picture.
        intent.putExtra("urlPic", getData().get(0).getTburl());
        context.startActivity(intent);
    }

    @OnLongClick(R.id.single_pic_layout)
    public boolean singlePicLayoutLongClick() {
        // Copies the full URL, not the thumbnail.
        final String url = getData().get(0).getUrl();
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setItems(new String[]{"复制图片地址"});
        // The sheet has a single item, so any action copies the address.
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            }
        });
        actionSheet.show((Activity) context);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
