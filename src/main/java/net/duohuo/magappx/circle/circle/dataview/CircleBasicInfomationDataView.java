/*
 * Header that binds a circle's JSON object into four views found once in the constructor. bindView
 * sets the icon's shape and then loads it, writes the name and description, and joins the
 * user_count and content_count into one line of counts.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * Circle header with the circle's icon, name, description and counts.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {

    FrescoImageView iconV;

    TextView nameV;

    TextView desV;

    TextView countV;

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_basic_information, null));
        iconV = (FrescoImageView) getRootView().findViewById(R.id.icon);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        countV = (TextView) getRootView().findViewById(R.id.count);
    }

    @Override
    public void bindView(JSONObject data) {
        // The shape is set again on every bind, ahead of loading the icon.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(SafeJsonUtil.getString(data, "icon"), R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
        // Example: a user_count of 12 and a content_count of 340 produce 12成员 · 340内容.
        countV.setText(SafeJsonUtil.getInteger(data, "user_count") + "成员 · " + SafeJsonUtil.getInteger(data, "content_count") + "内容");
    }
}
