/*
 * Turns a page configuration, a JSON array of blocks each tagged by "type", into views added to a
 * container in array order. Each known type picks a DataView and maps the block's whole JSON
 * object onto its item class, then the view gets that data before being added. Null entries and
 * unknown types are skipped without error.
 */
package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.RecommendHotBaskItem;
import net.duohuo.magappx.common.dataview.model.RecommendTopicItem;

/**
 * Builds the blocks a page's configuration lists (each {"type": ..., with the block's fields})
 * and adds them to a container in order. Types: banner, comb_pic, hot_bask, topic_grid; an
 * unknown type is skipped.
 */
public class DataViewUtil {

    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup layout, JSONArray components) {
        for (int i = 0; i < components.size(); i++) {
            JSONObject component = components.getJSONObject(i);
            // A null entry is skipped, and the blocks after it are still added.
            if (component == null) {
                continue;
            }
            DataView dataView;
            Object data;
            // Types are matched exactly, case included, and a missing type matches none.
            String type = component.getString("type");
            if ("banner".equals(type)) {
                dataView = new BannerDataView(layout.getContext());
                // The whole block object, type field included, is mapped onto the item class.
                data = component.toJavaObject(BannerItem.class);
            } else if ("comb_pic".equals(type)) {
                dataView = new CombPicDataView(layout.getContext());
                data = component.toJavaObject(CombPicItem.class);
            } else if ("hot_bask".equals(type)) {
                dataView = new RecommendHotBaskDataView(layout.getContext());
                data = component.toJavaObject(RecommendHotBaskItem.class);
            } else if ("topic_grid".equals(type)) {
                dataView = new RecommendTopicGridDataView(layout.getContext());
                data = component.toJavaObject(RecommendTopicItem.class);
            } else {
                // Unknown types add nothing, so the configuration can hold types this code does
                // not handle.
                continue;
            }
            // Data is set before the view is added to the container.
            dataView.setData(data);
            layout.addView(dataView.getRootView());
        }
    }
}
