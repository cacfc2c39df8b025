package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * Circle header with the circle's icon, name, description and counts.
 */
public class CircleBasicInfomationDataView extends DataView<JSONObject> {

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.count)
    TextView countV;

    public CircleBasicInfomationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_basic_information, null));
    }

    @Override
    public void bindView(JSONObject data) {
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(SafeJsonUtil.getString(data, "icon"), R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        desV.setText(SafeJsonUtil.getString(data, "des"));
        countV.setText(SafeJsonUtil.getInteger(data, "user_count") + "成员 · " + SafeJsonUtil.getInteger(data, "content_count") + "内容");
    }
}
