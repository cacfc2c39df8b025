package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Circle header showing the top forum's cover at the width:height set with setParams, across the
 * screen; a tap opens its link.
 */
public class CircleInfoCoverDataView extends DataView<JSONObject> {

    @BindView(R.id.cover)
    FrescoImageView coverV;

    @BindView(R.id.title)
    TextView titleV;

    int coverWidth;
    int coverHeight;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_info_cover, null));
    }

    public void setParams(Integer width, Integer height) {
        coverWidth = width == null ? 0 : width;
        coverHeight = height == null ? 0 : height;
    }

    @Override
    public void bindView(JSONObject data) {
        int width = IUtil.getDisplayWidth();
        // Without a given size the cover keeps the layout's height.
        if (coverWidth > 0 && coverHeight > 0) {
            ViewGroup.LayoutParams params = coverV.getLayoutParams();
            params.height = width * coverHeight / coverWidth;
            coverV.setLayoutParams(params);
        }
        coverV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
    }

    @OnClick(R.id.cover)
    public void coverClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
    }
}
