/*
 * Shows one video search result as a row with a thumbnail, a duration, a title and a source;
 * tapping the row opens the result's link. The constructor sizes the thumbnail box from the screen
 * width and gives the text box the same height. It also turns off swiping on the row's
 * SwipeMenuLayout, so the row can't be dragged open.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;
    @BindView(R.id.video_pic_box)
    ViewGroup videoPicBoxv;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.video_time)
    TextView videoTimeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.source)
    TextView sourceV;
    @BindView(R.id.view_box)
    ViewGroup viewBoxV;

    public VideoSearchDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null));
        // The thumbnail box takes 102/320 of the screen width; on a 1080px screen that is
        // 1080*102/320 = 344 after integer division.
        int video_w = (int) (IUtil.getDisplayWidth() * 102 / 320);
        // The height keeps a 102:72 ratio, so a width of 344 gives 344*72/102 = 242.
        int video_h = (int) (video_w * 72 / 102);
        ViewGroup.LayoutParams videoLp = videoPicBoxv.getLayoutParams();
        videoLp.width = video_w;
        videoLp.height = video_h;
        videoPicBoxv.setLayoutParams(videoLp);
        ViewGroup.LayoutParams vieBoxwLp = viewBoxV.getLayoutParams();
        // The text box matches the thumbnail height so the two columns line up.
        vieBoxwLp.height = video_h;
        viewBoxV.setLayoutParams(vieBoxwLp);
        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem item) {
        picV.loadView(item.getCoverPicTburl(), R.color.image_def);
        titleV.setText(item.getTitle());
        sourceV.setText(item.getSource());
        // The raw duration is formatted by TimerUtils.getTime before it is shown.
        videoTimeV.setText(TimerUtils.getTime(item.getDuration()));
    }

    @OnClick(R.id.item)
    public void layoutClick() {
        // The null check makes a tap on a row with no bound data do nothing.
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().getLink());
        }
    }
}
