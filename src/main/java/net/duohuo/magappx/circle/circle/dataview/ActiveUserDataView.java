/*
 * Header row for a circle that binds a JSON object holding title, list, circle_id and type.
 * bindView writes the title and rebuilds a row of at most six round avatar images from list. A tap
 * anywhere on active_box calls activeClick, which reads circle_id and type from the bound data and
 * opens one of two member screens.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * Circle header row of the most active users: a title, their avatars and a tap to the member list
 * ("show" circles open the show member list, others the forum one).
 */
public class ActiveUserDataView extends DataView<JSONObject> {

    TextView titleV;

    LinearLayout headsV;

    public ActiveUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_active_user, null));
        titleV = (TextView) getRootView().findViewById(R.id.active_title);
        headsV = (LinearLayout) getRootView().findViewById(R.id.active_heads);
        getRootView().findViewById(R.id.active_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeClick();
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        // The row is cleared before it is filled; without this, each rebind would add more heads
        // after the old ones.
        headsV.removeAllViews();
        JSONArray list = SafeJsonUtil.getJSONArray(data, "list");
        // The 32dp side is converted to pixels once and used for both the width and the height of
        // every avatar.
        int size = IUtil.dip2px(context, 32);
        // The loop stops at whichever comes first: no list, the end of the list, or six heads. A
        // list of 10 shows 6, and a missing list shows none.
        for (int i = 0; list != null && i < list.size() && i < 6; i++) {
            FrescoImageView head = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // The 8dp right margin is applied to every head, including the last one.
            params.rightMargin = IUtil.dip2px(context, 8);
            headsV.addView(head, params);
            head.loadView(SafeJsonUtil.getString(list.getJSONObject(i), "head"), R.color.image_def, true);
        }
    }

    public void activeClick() {
        String circleId = SafeJsonUtil.getString(getData(), "circle_id");
        // Only the exact string show takes the first branch; a missing type or any other value
        // falls to the thread member screen.
        if ("show".equals(SafeJsonUtil.getString(getData(), "type"))) {
            UrlSchemeProxy.showMember(context).circle_id(circleId).go();
        } else {
            UrlSchemeProxy.threadMember(context).circle_id(circleId).go();
        }
    }
}
