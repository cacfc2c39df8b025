/*
 * Both sign-in routes end in loginSuccess. Account login posts the form through a LoadingIcon
 * guard, and QQ or WeChat login first gets an openid from the share SDK and then posts it to the
 * server. loginSuccess stores the user, fires loginSuccess on the bus and closes the screen. The
 * screen also listens for that event under its simple class name, so a sign-in completed on a
 * screen it opened closes it as well; onDestroy removes that listener. Before any sign-in starts,
 * the agreement box of whichever panel is visible must be ticked.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.aliyun.player.aliyunplayer.widget.AliyunVideoView;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Sign-in with account and password; the signed-in user is kept through UserApi.loginSuccess.
 * accountType "weixin" opens on the WeChat-first panel, otherlogin switches to the account panel.
 * QQ and WeChat go through the share SDK's sign-in.
 */
@SchemeName("login")
public class LoginActivity extends MagBaseActivity {

    /**
     * The default of "" keeps the "weixin" comparison below safe when the extra is absent.
     */
    @Extra(def = "")
    String accountType;

    @Extra(def = "")
    String fromPage;

    @Inject
    EventBus bus;

    EditText nameV;
    ImageView nameClearV;
    EditText passwordV;
    ImageView passwordShowOrHide;
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    View qqLoginV;
    View wxLoginV;
    TextView phoneLoginV;
    TextView forgetV;
    View nameLineV;
    View pswdlineV;
    View accoutLayout;
    View weixinlayout;
    View weixinLoginV;
    DhCheckBox dhCheckBox;
    DhCheckBox dhCheckBoxWxFirst;
    ImageView imagebg;
    AliyunVideoView videoView;

    /**
     * Serves as a busy flag as well as a spinner; onLogin checks isLoading to block a second
     * submit.
     */
    LoadingIcon loadingIcon;

    /**
     * True while the password is masked.
     */
    boolean isPswd = true;

    /**
     * Both panels are set from accountType here; otherLogin can later switch to the account panel
     * but not back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loadingIcon = new LoadingIcon(loginIcon);
        boolean wxFirst = "weixin".equals(accountType);
        weixinlayout.setVisibility(wxFirst ? View.VISIBLE : View.GONE);
        accoutLayout.setVisibility(wxFirst ? View.GONE : View.VISIBLE);
        // Runs once at start so the clear button and button dimming match the fields before any
        // typing.
        onTextChanged();
        bus.clearEvents("loginSuccess");
        // A sign-in finished on another screen (binding, phone registration) closes this one too.
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    public void onNameFocusChange(View view, boolean b) {
        // The line under the field turns dark while it has focus and returns to the hint color
        // when focus leaves.
        nameLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), b ? R.color.grey_dark : R.color.hint_color));
    }

    public void onpswdFocusChange(View view, boolean b) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), b ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The login button is only dimmed at 0.6, not disabled; onLogin checks for empty fields on
        // its own.
        loginText.setAlpha(nameV.length() > 0 && passwordV.length() > 0 ? 1.0f : 0.6f);
    }

    public void onClear(View view) {
        nameV.setText("");
    }

    public void setPasswordShowOrHide(View view) {
        // When isPswd is true the password is shown in plain text, and the flag flips afterwards;
        // so each tap alternates between masked and plain.
        passwordV.setTransformationMethod(isPswd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        passwordShowOrHide.setImageResource(isPswd ? R.drawable.form_btn_hide_f : R.drawable.form_btn_hide_b);
        isPswd = !isPswd;
        // Switching the transformation moves the cursor, so it is put back at the end of the text.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * The agreement box of the panel on show must be ticked before any sign-in.
     */
    private boolean agreed() {
        // The box checked is the one on the visible panel, so after otherLogin the account panel's
        // box counts.
        DhCheckBox box = weixinlayout.getVisibility() == View.VISIBLE ? dhCheckBoxWxFirst : dhCheckBox;
        if (!box.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    public void onLogin(View view) {
        // The agreement is checked only when no request is running, so a tap during loading shows
        // no toast.
        if (loadingIcon.isLoading() || !agreed()) {
            return;
        }
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner is stopped in both onResult and onError, so a failed request does
                // not leave the button locked.
                loadingIcon.stopLoading();
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    // Only the server's message is shown; the fields are kept so the user can try
                    // again.
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    private void loginSuccess(Result result) {
        // The user is stored before the event is fired, so the listeners that react to it can
        // already see the signed-in user.
        new UserApi(getActivity()).loginSuccess(result);
        bus.fireEvent("loginSuccess");
        finish();
    }

    public void onQQLogin(View view) {
        if (agreed()) {
            // "qq" or "wx" only travels on to the bind screen, so it knows which platform the
            // openid belongs to.
            oauth(SHARE_MEDIA.QQ, "qq", API.User.qqLogin);
        }
    }

    public void onWxLogin(View view) {
        if (agreed()) {
            oauth(SHARE_MEDIA.WEIXIN, "wx", API.User.wxLogin);
        }
    }

    /**
     * Signs in with the platform's identity; one the server does not know yet goes to
     * LoginAndBindActivity to be joined to an account.
     */
    private void oauth(SHARE_MEDIA media, final String qqWx, final String url) {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Without an openid nothing is sent to the server, and the user is asked to
                // authorize again.
                if (map == null || TextUtils.isEmpty(map.get("openid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                final String openid = map.get("openid");
                final String token = map.get("access_token");
                Net net = Net.url(url);
                net.param("openid", openid);
                net.param("access_token", token);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Any unsuccessful answer sends the user to the bind screen with the
                        // platform's openid and token.
                        if (result.success()) {
                            loginSuccess(result);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), LoginAndBindActivity.class);
                        intent.putExtra("qqWx", qqWx);
                        intent.putExtra("openid", openid);
                        intent.putExtra("accessToken", token);
                        // This screen stays open; it closes later through the loginSuccess event
                        // when binding succeeds.
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showToast("授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    public void toPhoneLogin() {
        UrlSchemeProxy.registerPhone(getActivity()).go();
    }

    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    public void naviBack() {
        finish();
    }

    public void toPrivacy() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }

    public void toAgree() {
        UrlScheme.toUrl(getActivity(), API.User.agreement);
    }

    public void otherLogin() {
        // Swaps the panels, which also changes which agreement box agreed() reads.
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus listener so a later sign-in does not call finish on this destroyed
        // screen.
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }
}
