/*
 * Shows one certification row from a raw JSONObject: picture, name, sign, a status label and
 * colour, and a switch-identity button. changeClick posts the switch and, on success, marks this
 * row current and every other row in the adapter not current, then redraws. itemClick opens the
 * row's link when there is one.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * Row for one of the user's certifications. status 0 is under review, 1 granted, 2 refused; a
 * granted one that is not the current identity (is_current 1) can be made current.
 */
public class UserAuthenticationDataView extends DataView<JSONObject> {

    FrescoImageView picV;
    TextView nameV;
    TextView stateV;
    TextView signV;
    TextView changeV;

    /**
     * Colour values for the status label and switch button; bindView only reads them.
     */
    int red;
    int blue;
    int green;
    int yellow;
    int grey_light;

    public UserAuthenticationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_authentication_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(SafeJsonUtil.getString(data, "cert_pic"), R.color.image_def);
        nameV.setText(SafeJsonUtil.getString(data, "name"));
        signV.setText(SafeJsonUtil.getString(data, "sign"));
        int status = SafeJsonUtil.getInteger(data, "status");
        // Any status other than 1 or 2, including 0, reads as under review. For example status 1
        // with is_current 0 gives "已认证" in green and a blue "切换身份" button.
        stateV.setText(status == 1 ? "已认证" : status == 2 ? "未通过" : "审核中");
        stateV.setTextColor(status == 1 ? green : status == 2 ? red : yellow);
        boolean current = SafeJsonUtil.getInteger(data, "is_current") == 1;
        // The switch button exists only for granted certifications. The current one still shows
        // it, labelled "当前身份" in grey_light.
        changeV.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        changeV.setText(current ? "当前身份" : "切换身份");
        changeV.setTextColor(current ? grey_light : blue);
    }

    public void changeClick() {
        final JSONObject data = getData();
        // Repeats the rule shown by the button: only a granted, non-current certification is sent
        // to the server.
        if (SafeJsonUtil.getInteger(data, "status") != 1 || SafeJsonUtil.getInteger(data, "is_current") == 1) {
            return;
        }
        Net net = Net.url(API.User.changeCurrentCert);
        net.param("cert_id", SafeJsonUtil.getString(data, "id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed switch leaves every row unchanged and shows nothing.
                if (!result.success()) {
                    return;
                }
                // Only one certification is current at a time.
                List values = getAdapter().getValues();
                // Each value is cast to JSONObject, which holds only when the adapter's rows are
                // these JSONObjects.
                for (Object value : values) {
                    ((JSONObject) value).put("is_current", 0);
                }
                data.put("is_current", 1);
                // Redraws all rows so the old current row loses its label along with this one.
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    public void itemClick() {
        // An empty link makes the tap do nothing.
        String link = SafeJsonUtil.getString(getData(), "link");
        if (!TextUtils.isEmpty(link)) {
            UrlScheme.toUrl(context, link);
        }
    }
}
