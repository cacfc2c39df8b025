/*
 * Header that shows a cover picture and its title from a bound JSON object, with the picture as
 * the tap target. setParams stores a width-to-height ratio. bindView uses that ratio to resize the
 * cover's height against the screen width, then loads pic and sets title. coverClick opens the
 * link from the bound data through UrlScheme. To take effect, setParams has to be called before
 * the bind that should use the ratio.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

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

    FrescoImageView coverV;

    TextView titleV;

    /**
     * Both parts stay 0 until setParams is called.
     */
    int coverWidth;
    int coverHeight;

    public CircleInfoCoverDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_info_cover, null));
        coverV = (FrescoImageView) getRootView().findViewById(R.id.cover);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        getRootView().findViewById(R.id.cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverClick();
            }
        });
    }

    /**
     * A null on either side becomes 0, and a 0 on either side turns resizing off for later binds.
     */
    public void setParams(Integer width, Integer height) {
        coverWidth = width == null ? 0 : width;
        coverHeight = height == null ? 0 : height;
    }

    @Override
    public void bindView(JSONObject data) {
        // The screen width in pixels is used as the cover's width.
        int width = IUtil.getDisplayWidth();
        // Without a given size the cover keeps the layout's height.
        if (coverWidth > 0 && coverHeight > 0) {
            ViewGroup.LayoutParams params = coverV.getLayoutParams();
            // The width is multiplied before dividing, so integer math truncates only once.
            // Example: a 1080 px screen with params 16 and 9 gives 1080*9/16 = 607.
            params.height = width * coverHeight / coverWidth;
            coverV.setLayoutParams(params);
        }
        coverV.loadView(SafeJsonUtil.getString(data, "pic"), R.color.image_def);
        titleV.setText(SafeJsonUtil.getString(data, "title"));
    }

    public void coverClick() {
        // Reads link from the most recently bound data at tap time.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "link"));
    }
}
