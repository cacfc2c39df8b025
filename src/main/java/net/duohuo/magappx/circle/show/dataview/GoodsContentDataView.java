/*
 * Fills a goods card inside an existing view from a goods JSON object and opens the goods link on
 * tap. The constructor finds the card's views in the given root and sets the click handler once.
 * bindView fills the views for each object, and goodsClick reads link from whichever object is
 * bound at the time of the tap.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * The goods card inside a post (goods_content_box): picture, title, likes and price; a tap opens
 * the goods link.
 */
public class GoodsContentDataView extends DataView<JSONObject> {

    FrescoImageView goodsPicV;

    TextView goodsTitleV;

    TextView goodsLikeNumV;

    TextView goodsPriceV;

    /**
     * Takes an already inflated root instead of inflating its own, so the card can sit inside
     * another layout.
     */
    public GoodsContentDataView(Context context, View rootView) {
        super(context, rootView);
        goodsPicV = (FrescoImageView) getRootView().findViewById(R.id.goods_pic);
        goodsTitleV = (TextView) getRootView().findViewById(R.id.goods_title);
        goodsLikeNumV = (TextView) getRootView().findViewById(R.id.goods_like_num);
        goodsPriceV = (TextView) getRootView().findViewById(R.id.goods_price);
        getRootView().findViewById(R.id.goods_content_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsClick();
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        goodsPicV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        goodsTitleV.setText(SafeJsonUtil.getString(data, "title"));
        // A like count of 12 shows as 12人喜欢.
        goodsLikeNumV.setText(SafeJsonUtil.getInteger(data, "like_num") + "人喜欢");
        goodsPriceV.setText("¥" + SafeJsonUtil.getString(data, "price"));
    }

    public void goodsClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
    }
}
