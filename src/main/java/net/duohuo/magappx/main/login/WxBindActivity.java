/*
 * Opened under the scheme name wxBind, this activity runs WeChat OAuth through UMShareAPI as soon
 * as it is created. It then posts the returned access_token and openid to a bind endpoint. The
 * activity closes on cancel, on an authorization error, on an empty answer, on a request error,
 * and on any server result. Its finish override hides the progress shown in onCreate.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName(value = "wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        wxOauth();
    }

    public void wxOauth() {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map or an empty uid counts as failed authorization, even though the
                // callback reports completion.
                if (map == null || TextUtils.isEmpty(map.get("uid"))) {
                    showToast("微信授权失败,请重新授权");
                    finish();
                    return;
                }
                String token = map.get("access_token");
                String openId = map.get("openid");
                bindWx(token,openId);
            }


            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }
        });
    }

    private void bindWx(String token,String openId) {
        Net request = Net.url("https://www.site.example/mag/user/v1/user/bindWx");
        request.param("access_token", token);
        request.param("openid", openId);

        // The result is not inspected: success and a failure answer both just close the screen.
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result result) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
