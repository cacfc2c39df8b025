/*
 * Fills the login-and-bind screen's intent fields and applies a press-alpha effect to its
 * clickable views. Each extra is looked up first under its camel-case key and, if that key is
 * missing, under the underscore form that StrUtil.camel2Underline produces. The method reads the
 * view fields, so the views must already be bound when it runs.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

    @Override
    public void inject(Context context, LoginAndBindActivity loginAndBindActivity) {
        // These five views are the ones marked @ClickAlpha in the activity.
        IUtil.touchAlpha(loginAndBindActivity.passwordShowOrHide);
        IUtil.touchAlpha(loginAndBindActivity.loginV);
        IUtil.touchAlpha(loginAndBindActivity.nameClearV);
        IUtil.touchAlpha(loginAndBindActivity.loginBindV);
        IUtil.touchAlpha(loginAndBindActivity.phoneClearV);
        // hasExtra is checked rather than the value, so an extra stored under "qqWx" wins even if
        // it is null; only a missing key falls back to the underscore key.
        if (loginAndBindActivity.getIntent().hasExtra("qqWx")) {
            loginAndBindActivity.qqWx = loginAndBindActivity.getIntent().getStringExtra("qqWx");
        } else {
            loginAndBindActivity.qqWx = loginAndBindActivity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
        }
        // Null or empty falls back to "qqWx", matching the field's @Extra default.
        if (loginAndBindActivity.qqWx == null || loginAndBindActivity.qqWx.length() == 0) {
            loginAndBindActivity.qqWx = "qqWx";
        }
        // openid and accessToken get no default and stay null when neither key is present.
        if (loginAndBindActivity.getIntent().hasExtra("openid")) {
            loginAndBindActivity.openid = loginAndBindActivity.getIntent().getStringExtra("openid");
        } else {
            loginAndBindActivity.openid = loginAndBindActivity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
        }
        if (loginAndBindActivity.getIntent().hasExtra("accessToken")) {
            loginAndBindActivity.accessToken = loginAndBindActivity.getIntent().getStringExtra("accessToken");
        } else {
            loginAndBindActivity.accessToken = loginAndBindActivity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
        }
    }

    /**
     * This activity wires no events here; both hooks are left empty.
     */
    @Override
    public void injectEvent(LoginAndBindActivity loginAndBindActivity) {

    }

    @Override
    public void unInjectEvent(LoginAndBindActivity loginAndBindActivity) {

    }
}
