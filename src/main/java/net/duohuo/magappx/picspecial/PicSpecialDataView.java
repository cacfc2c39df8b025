/*
 * Shows one list row holding up to two album tiles, each with a picture, a caption and a tap
 * target that opens the item's link. The constructor sizes both pictures once. bindView fills or
 * hides each tile from a JSONArray of at most two objects, and the two click handlers read that
 * same array by index.
 */
package net.duohuo.magappx.picspecial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class PicSpecialDataView extends DataView<JSONArray> {

    @BindViews({R.id.pic1, R.id.pic2})
    FrescoImageView[] pics;

    /**
     * text2 comes from the core library's R class, unlike the other ids, and the binding class
     * looks it up the same way.
     */
    @BindViews({R.id.text1, net.duohuo.core.R.id.text2})
    TextView[] texts;

    @BindViews({R.id.layout1, R.id.layout2})
    View[] layouts;

    public PicSpecialDataView(Context context) {
        super(context);

        setView(LayoutInflater.from(context).inflate(R.layout.item_pic_special_detail, null));

        // Each picture is half the screen width, after 34dp of margins, at a 178:112 ratio.
        // Example: a 1080px screen where 34dp is 102px gives 978, so the width is 489 and the
        // height is 489*112/178 = 307 by integer division.
        int headImgWidth = IUtil.getDisplayWidth() - IUtil.dip2px(getContext(), 14 * 2 + 3 * 2);
        int headImgDefaultWidth = headImgWidth / 2;
        int headImgDefaultHeight = headImgDefaultWidth * 112 / 178;

        // Only the height is set here; the loop index matches the pic1/pic2 and layout1/layout2
        // order of the arrays.
        for (int i = 0; i < 2; i++) {
            IUtil.touchAlpha(layouts[i]);
            ViewGroup.LayoutParams lp = pics[i].getLayoutParams();
            lp.height = headImgDefaultHeight;
            pics[i].setLayoutParams(lp);

        }

    }

    @Override
    public void bindView(JSONArray datas) {

        for (int i = 0; i < 2; i++) {
            // With a one-element array the second tile is made INVISIBLE rather than GONE, so it
            // still takes up its space in the row.
            if (i < datas.size()) {
                layouts[i].setVisibility(View.VISIBLE);
                JSONObject data = SafeJsonUtil.getJSONObjectFromArray(datas, i);
                texts[i].setText(SafeJsonUtil.getString(data, "desc"));
                pics[i].loadView(SafeJsonUtil.getString(data, "pic.url"), R.color.image_def);
            } else {
                layouts[i].setVisibility(View.INVISIBLE);
            }
        }

    }

    @OnClick(R.id.layout1)
    public void firstLayoutClick() {
        // Reads index 0 from the row's data at tap time, so it follows whatever the last bindView
        // set.
        JSONObject data = SafeJsonUtil.getJSONObjectFromArray(getData(), 0);
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(data, "link"));
    }

    @OnClick(R.id.layout2)
    public void secondLayoutClick() {
        JSONObject data = SafeJsonUtil.getJSONObjectFromArray(getData(), 1);
        UrlScheme.toUrl(getContext(), SafeJsonUtil.getString(data, "link"));
    }

}
