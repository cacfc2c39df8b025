/*
 * Renders a titled block of up to three videos: one large cover and two smaller ones side by side,
 * each with its own title and duration. The constructor sizes the three images once, from the
 * screen width. bindView fills up to three slots from the item's list, hides the rest, and records
 * how many slots were filled in maxCount. The click handlers use maxCount to map a tapped slot
 * back to its list entry and open that entry's link. albumClick opens the block's own link.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {

    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;

    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;

    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;

    /**
     * The number of slots filled by bindView, from 0 to 3; toVideoDetail ignores taps on slots at
     * or beyond it.
     */
    private int maxCount;

    public VideoGridDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_video_grid, null));
        int screenW = IUtil.getDisplayWidth();
        int padding = IUtil.dip2px(context, 12);
        // The cover spans the screen width less 12dp on each side.
        int coverBoxW = screenW - padding * 2;

        // The height keeps a 290:155 width-to-height ratio. For example, a 1080px screen at
        // density 3 gives coverBoxW 1080 - 72 = 1008 and coverBoxH 155*1008/290 = 538, using
        // integer division after the multiply.
        int coverBoxH = 155 * coverBoxW / 290;

        setParam(picCoverVs[0], coverBoxW, coverBoxH);

        // Each small image takes half of the cover width after a 12dp gap; with coverBoxW 1008 and
        // a 36px gap, sml = (1008 - 36) / 2 = 486.
        int sml = (coverBoxW - IUtil.dip2px(context, 12)) / 2;
        // The small images use a 142:100 ratio, so a width of 486 gives 100*486/142 = 342.
        int smlH = 100 * sml / 142;

        setParam(picCoverVs[1], sml, smlH);
        setParam(picCoverVs[2], sml, smlH);
    }

    /**
     * Sets the size both on the layout params and on the image itself through setWidthAndHeight.
     * The view must already have layout params.
     */
    public void setParam(FrescoImageView view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
        view.setWidthAndHeight(width, height);
    }

    @Override
    public void bindView(VideoGridHomeItem item) {
        titleV.setText(item.getTitle());
        // With no list, all three boxes are hidden and only the block title shows.
        if (item.getList() == null || item.getList().isEmpty()) {
            for (int i = 0; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
            return;
        }
        // The count is capped at three because there are only three slots. A list of 5 fills all
        // three slots, and a list of 2 fills the cover and the left slot.
        maxCount = item.getList().size() > 3 ? 3 : item.getList().size();

        for (int i = 0; i < maxCount; i++) {
            VideoListBean bean = item.getList().get(i);
            // A null entry leaves that slot's views unchanged, since neither its content nor its
            // visibility is touched.
            if (bean == null) {
                continue;
            }
            picCoverVs[i].loadView(bean.getCover_pic_url(), R.color.image_def);
            titleVs[i].setText(bean.getTitle());
            durationVs[i].setText(bean.getDuration());
            boxVs[i].setVisibility(View.VISIBLE);
        }
        // Slots past the filled count are hidden, so a 2-entry list hides the right box.
        for (int i = maxCount; i < boxVs.length; i++) {
            boxVs[i].setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    @OnClick({R.id.pic_small_left, R.id.pic_left_title})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right, R.id.pic_right_title})
    public void picRightClick() {
        toVideoDetail(2);
    }

    /**
     * The position is the slot index: 0 for the cover, 1 for left and 2 for right. It equals the
     * list index because the slots are filled in list order.
     */
    public void toVideoDetail(int position) {
        if (position < maxCount) {
            VideoListBean item = getData().getList().get(position);
            UrlScheme.toUrl(context, item.getLink());
        }
    }

    /**
     * Opens the link of the whole block rather than the link of a single video.
     */
    @OnClick(R.id.album)
    public void albumClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
