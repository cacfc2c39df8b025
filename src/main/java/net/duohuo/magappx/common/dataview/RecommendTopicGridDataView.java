/*
 * Shows up to three recommended topics from a RecommendTopicItem, each with a cover image and a
 * "#name#" label, under a title bar with top and bottom spacers. bindView fills the slots from the
 * item list and stores each item as its label's tag. topicClick reads that tag back to log the tap
 * and open the topic's link. topicMoreClick opens a topic list filtered by the data's circle ids.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

public class RecommendTopicGridDataView extends DataView<RecommendTopicItem> {

    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;
    @BindViews({R.id.topic1, R.id.topic2, R.id.topic3})
    TextView[] topicVs;
    @BindViews({R.id.topic1_img, R.id.topic2_img, R.id.topic3_img})
    FrescoImageView[] topicImgVs;

    /**
     * The initial 50 is replaced in the constructor by 25dp in pixels, which is used as both the
     * width and the height of each cover.
     */
    private int width = 50;

    public RecommendTopicGridDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_recommend_topic_grid, null);
        setView(rootView);
        topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context, rootView.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context, rootView.findViewById(R.id.bottom_blank));
        width = IUtil.dip2px(context, 25);
    }

    @Override
    public void bindView(RecommendTopicItem data) {
        // An empty or null list returns before the header and spacers are touched, so the whole
        // view keeps its previous contents.
        if(data.getItems() == null || data.getItems().isEmpty()){
            return;
        }
        topBlankDataView.setData(data.getTop_blank());
        if(getAdapter() != null && getAdapter().getWrapLayoutId() == 0){
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(data.getTitle(), data.getMore_link(),data.isMore_show(),data.isTitle_show(),false));

        // The loop is bounded by both sizes: five items fill the three slots, while two items fill
        // slots 0 and 1 and leave slot 2 with its earlier text, image and tag.
        for (int i = 0; i < data.getItems().size() && i < topicVs.length; i++) {
            data.getItems().get(i).uploadUmengEvent(true);
            topicImgVs[i].setWidthAndHeight(width, width);
            topicImgVs[i].loadView(data.getItems().get(i).getCover_pic_url(), R.color.white);
            // For example, a topic named Travel shows "#Travel#".
            topicVs[i].setText("#" + data.getItems().get(i).getName() + "#");
            // The tag is how topicClick finds the item for the tapped label.
            topicVs[i].setTag(data.getItems().get(i));
        }


    }

    @OnClick({R.id.topic1, R.id.topic2, R.id.topic3})
    public void topicClick(View view) {
        RecommendTopicItem.ItemsBean itemsBean = (RecommendTopicItem.ItemsBean) view.getTag();
        // A slot that has never been filled has no tag, so its tap is ignored.
        if (itemsBean == null) {
            return;
        }
        itemsBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemsBean.getLink());
    }

    @OnClick(R.id.topic_more)
    public void topicMoreClick(){
        // Uses the circle ids of the last bound data, so getData() must be non-null when this view
        // is tapped.
        UrlSchemeProxy.topicrecommendlist(context).circleId(getData().getCircle_ids()).go();
    }
}
