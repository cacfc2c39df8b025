/*
 * Shows a dialog from the IDialog service with the sign-in hint texts; only the positive button
 * goes on to UserApi.afterLogin.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.app.Dialog;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Tells a guest that signing in shows more, and takes them to sign-in when they agree.
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        Ioc.get(IDialog.class).showDialog(activity, activity.getString(R.string.login_hint_title), activity.getString(R.string.login_hint), new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    // The callback does nothing, so this screen takes no further step once sign-in
                    // completes.
                    UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                        }
                    });
                }
            }
        });
    }
}
