/*
 * Shows a block of three or four linked pictures in one of three layouts chosen by
 * CombPicItem.getStyle(). The constructor binds the layout, wraps the top spacer and fixes the box
 * height from the display width. bindView hides the whole item when data is missing, picks which
 * rows and image views are used, loads each picture and stores its ItemsBean as that view's tag.
 * picClick reads the tag back from the tapped image to report the tap and open the link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

/**
 * Typed as Object so callers may pass anything, but only a CombPicItem is shown.
 */
public class CombPicDataView extends DataView<Object> {
    @BindView(R.id.firstPic) @ClickAlpha
    FrescoImageView firstPicV;
    @BindView(R.id.secondPic)@ClickAlpha
    FrescoImageView secondPicV;
    @BindView(R.id.thirdPic)@ClickAlpha
    FrescoImageView thirdPicV;
    @BindView(R.id.fourthPic)@ClickAlpha
    FrescoImageView forthPicV;

    /**
     * Wraps the top_blank child so the block's top margin follows the data.
     */
    TopBlankDataView topBlankDataView;

    @BindView(R.id.rl_first)
    RelativeLayout rlFirstV;
    @BindView(R.id.rl_second)
    RelativeLayout rlSeondV;

    @BindView(R.id.rl_second_pic)@ClickAlpha
    FrescoImageView rlSecondPic;
    @BindView(R.id.rl_first_pic)@ClickAlpha
    FrescoImageView rlFirstPic;

    @BindView(R.id.comb_pic_item)
    View combPicItemV;

    @BindView(R.id.comb_pic_box)
    ViewGroup combPicBoxV;

    public CombPicDataView(Context context) {
        super(context);
        View rootV = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout,null);
        this.setView(rootV);

        ViewGroup view = (ViewGroup)getRootView();

        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));

        //图片高度
        ViewGroup.LayoutParams pa = combPicBoxV.getLayoutParams();
        // Height scales with the display width: on a 1080-pixel display, 1080 * 0.38607594 is
        // about 416.97, and the cast makes it 416.
        pa.height = (int) (IUtil.getDisplayWidth() *0.38607594f);
        combPicBoxV.setLayoutParams(pa);
    }

    @Override
    public void bindView(Object dataObject) {
        CombPicItem combPicItem= null;
        if(dataObject!=null && (dataObject instanceof CombPicItem) ){
            combPicItem= (CombPicItem)dataObject;
        }

        boolean combPicItemNullFlag= combPicItem==null;
        // Null or non-CombPicItem data hides the item and stops here.
        this.combPicItemV.setVisibility(combPicItemNullFlag ? View.GONE :View.VISIBLE);
        if(combPicItemNullFlag){
            return;
        }

        List<CombPicItem.ItemsBean> items= combPicItem.getItems();
        boolean emptyFlag = items==null || items.size()==0;
        // Visibility is set again because a CombPicItem with no items must also be hidden, and one
        // with items must show again after an earlier hide.
        this.combPicItemV.setVisibility(emptyFlag ? View.GONE : View.VISIBLE);
        if(emptyFlag){
            return;
        }

        int style=combPicItem.getStyle();

        //设置板块上边距
        topBlankDataView.setData(combPicItem.getTopBlank());

        // Style 1 uses four pictures and styles 2 and 3 use three. Any other style loads nothing
        // and leaves the views as the previous bind set them.
        if(1==style){
            //style==1经典样式
            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            items.get(3).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            // Item 2 goes to secondPic and item 1 to thirdPic, and the tags below follow the same
            // swap so each picture keeps its own link.
            secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(3).getPic(), R.color.image_def);

            this.resetVisible(false,false);

            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(2));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(3));

        }else if(2==style){
            // Style 2 shows the rl_second row and fills it with the third item, and style 3 below
            // shows rl_first with the first item instead.
            this.resetVisible(false,true);

            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
            secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
            rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);

            firstPicV.setTag(items.get(0));
            secondPicV.setTag(items.get(1));
            rlSecondPic.setTag(items.get(2));

        }else if(3==style){
            this.resetVisible(true,false);

            items.get(0).uploadUmengEvent(true);
            items.get(1).uploadUmengEvent(true);
            items.get(2).uploadUmengEvent(true);
            rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
            thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
            forthPicV.loadView(items.get(2).getPic(), R.color.image_def);

            rlFirstPic.setTag(items.get(0));
            thirdPicV.setTag(items.get(1));
            forthPicV.setTag(items.get(2));

        }


    }


    /**
     * Toggles the two alternative rows, and GONE takes a hidden row out of the layout so it uses
     * no space.
     */
    public void resetVisible(boolean first,boolean second){
        rlFirstV.setVisibility(first ? View.VISIBLE : View.GONE);
        rlSeondV.setVisibility(second ? View.VISIBLE : View.GONE);
    }



    @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic, R.id.rl_second_pic})
    public void picClick(View view) {
        // The tag that bindView set on this view decides which item is reported and opened.
        CombPicItem.ItemsBean itemBean = (CombPicItem.ItemsBean) view.getTag();
        itemBean.uploadUmengEvent(false);
        UrlScheme.toUrl(context, itemBean.getLink());
    }





}
