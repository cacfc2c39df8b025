/*
 * Shows the first picture of a BannerItem at full display width, with a height taken from the
 * item's style, and opens that picture's link on tap. The constructor hides the layout's title
 * bar, wraps the top spacer in a TopBlankDataView and sets a default height of width/4. bindView
 * sets the spacer, picks the height, sizes the image and loads the picture, and picClick opens the
 * link of the same first item through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {

    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    TopBlankDataView topBlankDataView;

    /**
     * width is fixed in the constructor, while height is recomputed on each bind and keeps its
     * value between binds.
     */
    private int width;
    private int height;

    public BannerDataView(Context c) {
        super(c);
        setView(LayoutInflater.from(c).inflate(R.layout.banner_item, null));

        topBlankDataView = new TopBlankDataView(c, getRootView().findViewById(R.id.top_blank));
        getRootView().findViewById(R.id.title_more_box).setVisibility(View.GONE);

        //计算banner高度
        width = IUtil.getDisplayWidth();
        height = width/4;
    }

    @Override
    public void bindView(BannerItem dataObject) {
        // With no items nothing changes, so the view keeps whatever it showed last.
        if (dataObject == null || dataObject.getItems() == null || dataObject.getItems().isEmpty()) {
            return;
        }

        //设置板块上边距
        topBlankDataView.setData(dataObject.getTop_blank());

        // With width 1080, style "3" gives 1080*9/16 = 607 and style "5" gives 216. An unknown
        // style leaves height at its previous value, which starts as width/4.
        String style=dataObject.getStyle();
        if("1".equals(style)){
            //1:1
            height=width;
        }else if("2".equals(style)){
            //4:3
            height=width*3/4;

        }else if("3".equals(style)){
            //16:9
            height=width*9/16;

        }else if("4".equals(style)){
            //4:1
            height=width*1/4;
        }else if("5".equals(style)){
            //5:1
            height=width*1/5;

        }else if("6".equals(style)){
            //custom
            String customWidthRatio=dataObject.getCustom_width_ratio();
            String customHeightRatio=dataObject.getCustom_height_ratio();
            if(!TextUtils.isEmpty(customWidthRatio) && !TextUtils.isEmpty(customHeightRatio)){
                try {
                    // Ratios are scaled by 100 and truncated to int, so "1.5" and "1" become 150
                    // and 100, and with width 1080 the height is 1080*100/150 = 720.
                    Double w= new Double(customWidthRatio)*100;
                    Double h= new Double(customHeightRatio)*100;
                    height=width*h.intValue()/w.intValue();
                }catch (Exception e){
                    height=width/4;
                }

            }

        }

        LinearLayout.LayoutParams pa = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        pa.height=height;
        pa.width=width;
        frescoImageView.setLayoutParams(pa);

        // Passes the size to FrescoImageView.setWidthAndHeight as well as to the layout params.
        frescoImageView.setWidthAndHeight(width,height);
        BannerItem.ItemBean itemBean = dataObject.getItems().get(0);
        if (itemBean != null) {
            // uploadUmengEvent gets true here when the item is bound and false in picClick when it
            // is tapped.
            itemBean.uploadUmengEvent(true);
        }
        String pic = itemBean == null ? "" : itemBean.getPic();
        frescoImageView.loadView(pic, R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void picClick() {
        // Same guard as bindView, and a null first item opens an empty link.
        if (getData() == null || getData().getItems() == null || getData().getItems().isEmpty()) {
            return;
        }
        BannerItem.ItemBean itemBean = getData().getItems().get(0);
        String link = itemBean == null ? "" : itemBean.getLink();
        if (itemBean != null) {
            itemBean.uploadUmengEvent(false);
        }
        UrlScheme.toUrl(context, link);
    }

}
