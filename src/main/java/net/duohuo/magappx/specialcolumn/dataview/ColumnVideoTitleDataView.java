/*
 * Shows a video's title and its author's name from a JSON object, and opens the author's home page
 * when the name is tapped.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

public class ColumnVideoTitleDataView extends DataView<JSONObject> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.name)
    TextView nameV;

    public ColumnVideoTitleDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_video_title, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // Values are read through SafeJsonUtil by key. Author fields use dotted keys such as
        // user.name.
        titleV.setText(SafeJsonUtil.getString(data,"title"));
        nameV.setText(SafeJsonUtil.getString(data,"user.name"));
    }

    @OnClick(R.id.name)
    public void toUserHome(){
        // The user id comes from the data of the last bindView, under user.user_id, and is passed
        // to the user-home route.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(),"user.user_id")).go();
    }
}
