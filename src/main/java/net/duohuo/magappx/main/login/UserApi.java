package net.duohuo.magappx.main.login;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Sign-in state and the server calls around it. The signed-in user is kept in UserPreference.
 */
public class UserApi {
    public interface LoginCallBack {
        void onLogin();
    }

    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        return Ioc.get(UserPreference.class).getUserId() > 0;
    }

    /**
     * Runs the callback now when signed in; else opens the sign-in screen and runs it on the
     * "loginSuccess" event that a finished sign-in fires.
     */
    public static void afterLogin(Activity activity, final LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return;
        }
        final EventBus bus = Ioc.get(EventBus.class);
        bus.clearEvents("loginSuccess");
        bus.registerListener("loginSuccess", "afterLogin", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                bus.unregisterListener("loginSuccess", "afterLogin");
                callBack.onLogin();
                return false;
            }
        });
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://login");
    }

    /** Keeps the user of a sign-in answer (data: user_id, token, name, head). */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = data.getIntValue("user_id");
        preference.token = data.getString("token");
        preference.name = data.getString("name");
        preference.head = data.getString("head");
        preference.commit();
        loginChat();
    }

    /** Signs the chat core in as the signed-in user, if there is one: at the app's start and after a sign-in. */
    public static void loginChat() {
        UserPreference user = Ioc.get(UserPreference.class);
        if (user.getUserId() > 0) {
            MagappChatCore.getInstance().getLoginService().login(MagappChatCore.user_prefix + user.getUserId(), user.token, null);
        }
    }

    public void logout() {
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.userId = 0;
        preference.token = null;
        preference.name = null;
        preference.head = null;
        preference.role = 0;
        preference.privacy = 0;
        preference.chat = true;
        preference.isManage = false;
        preference.allowAddRedpacket = false;
        preference.allowAddThemeReplyRedpack = false;
        preference.commit();
    }

    public void bindWx(String openid, String accessToken, Task callback) {
        Net.url(API.User.bindWx).param("openid", openid).param("access_token", accessToken).post(callback);
    }

    public void bindQQ(String openid, String accessToken, Task callback) {
        Net.url(API.User.bindQQ).param("openid", openid).param("access_token", accessToken).post(callback);
    }

    /** Signs in with name and password and binds the phone; the callback runs once signed in. */
    public void loginAndBindPhone(String name, String password, String phone, String code, String countryCode, final LoginCallBack callBack) {
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", countryCode);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    callBack.onLogin();
                }
            }
        });
    }
}
