/*
 * Shows a toolbar of video actions that has no data of its own: search, history and a record
 * button. The record button is shown only when the site config's jump_to_circle value is
 * non-empty. Tapping it first requires login. It then parses that value as JSON for a circle id
 * and name and opens the post screen with a camera video for that circle.
 */
package net.duohuo.magappx.video.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.UserApi;

public class VideoToolsDataView extends DataView<Object> {

    public VideoToolsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_video_tool, null);
        setView(view);
        // Visibility is decided once, at construction, from the config; a later change to
        // jump_to_circle won't show or hide the button.
        if(TextUtils.isEmpty(Ioc.get(SiteConfig.class).jump_to_circle)){
            view.findViewById(R.id.recode).setVisibility(View.GONE);
        }else{
            view.findViewById(R.id.recode).setVisibility(View.VISIBLE);
        }
    }

    /**
     * There is nothing to bind, so the item is ignored.
     */
    @Override
    public void bindView(Object item) {
    }

    @OnClick(R.id.search)
    public void toSearch() {
        UrlSchemeProxy.videoSearch(getContext()).go();
    }

    @OnClick(R.id.history)
    public void toHistory() {
        UrlSchemeProxy.videoHistory(getContext()).go();
    }

    @OnClick(R.id.recode)
    public void toRecode() {
        try {
            // The cast assumes the context is an Activity; if it is not, the ClassCastException is
            // caught below and the tap does nothing.
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    try {
                        // jump_to_circle is read as a JSON object with id and name fields; if
                        // parsing fails, the exception is swallowed and no screen opens.
                        JSONObject jobj = JSON.parseObject(Ioc.get(SiteConfig.class).jump_to_circle);
                        String circle_id = jobj.getString("id");
                        String circleTitle = jobj.getString("name");
                        // The result comes back to the hosting screen under request code 4099.
                        UrlSchemeProxy.showPost(context)
                                .addVideoFromCamera(true)
                                .circle_id(circle_id)
                                .circleTitle(circleTitle)
                                .goForResult(4099);
                    } catch (Exception ignored) {

                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
