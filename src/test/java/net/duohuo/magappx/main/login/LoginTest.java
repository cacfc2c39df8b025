/*
 * Runs the sign-in screens end to end against a local test server whose login answer gives user id
 * 7. It covers account sign-in gated by the agreement tick, the weixin account type stopping
 * before any request, adding a child account after a seeded failure, and signing in with qq extras
 * that then binds that identity, including the path where the login answer first demands a phone.
 * Each test starts its own server, and tearDown stops it and logs out, so the stored user does not
 * carry over between tests.
 */
package net.duohuo.magappx.main.login;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
        // UserApi is built with a null context only to reach logout, which clears the user kept in
        // UserPreference.
        new UserApi(null).logout();
    }

    /**
     * Fills the name and password fields that the login click reads.
     */
    static void fill(Activity screen, String name, String password) {
        ((TextView) screen.findViewById(R.id.name)).setText(name);
        ((TextView) screen.findViewById(R.id.password)).setText(password);
    }

    /**
     * Polls until the screen has called finish, which these tests take as the sign-in finishing.
     */
    static void waitFinished(final Activity screen) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }

    @Test
    public void accountSignInKeepsTheUserOnceTheAgreementIsTicked() {
        LoginActivity screen = scheme("login");
        fill(screen, "xiaoming", "secret");
        click(screen.findViewById(R.id.login));
        // Without the agreement tick, the first click only shows the toast.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.iv_check).performClick();
        click(screen.findViewById(R.id.login));
        waitFinished(screen);
        // The id 7 comes from the server's login answer, stored in the UserPreference held by Ioc.
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        assertEquals("secret", server.requests("/mag/user/v1/user/login").get(0).get("password"));
    }

    @Test
    public void weChatFirstSignInIsRefusedByItsStandIn() {
        LoginActivity screen = scheme("login?accountType=weixin");
        // Even with its own agreement box ticked, the weixin button stops at an authorization
        // error: no wxLogin request goes out and the user id stays 0.
        screen.findViewById(R.id.iv_check_wxfirst).performClick();
        click(screen.findViewById(R.id.weixin_login));
        assertEquals("授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/mag/user/v1/user/wxLogin").isEmpty());
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void childAccountIsAddedAndTheScreenAnswersOk() {
        AddAccountLoginActivity screen = scheme("addAccountLogin");
        fill(screen, "child", "pw");
        // fail makes the answer on this path an error carrying that message. The toast shows it
        // and the screen stays open for a second click.
        server.fail("/mag/user/v1/User/addChildAccount", "密码错误");
        click(screen.findViewById(R.id.login));
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After an empty success is seeded, the second click succeeds, so the requests list holds
        // two entries and index 1 is the successful one.
        server.seed("/mag/user/v1/User/addChildAccount", "{}");
        click(screen.findViewById(R.id.login));
        waitFinished(screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("child", server.requests("/mag/user/v1/User/addChildAccount").get(1).get("account"));
    }

    @Test
    public void signInThenBindsTheQqIdentity() {
        // qqWx, openid and access_token are the extras that tell LoginAndBindActivity which
        // identity to bind after signing in.
        Intent intent = new Intent().putExtra("qqWx", "qq").putExtra("openid", "o1").putExtra("access_token", "a1");
        LoginAndBindActivity screen = Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
        fill(screen, "xiaoming", "secret");
        click(screen.findViewById(R.id.login));
        // sent waits until the bind request reaches the server, after the login has already
        // succeeded.
        await(sent(server, "/mag/user/v1/user/bindQQ"));
        assertEquals("a1", server.requests("/mag/user/v1/user/bindQQ").get(0).get("access_token"));
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
    }

    @Test
    public void bindingAPhoneAtSignInKeepsTheUserSignedIn() {
        // Envelope code 1004 on the login answer makes the screen reveal login_bind and ask for a
        // phone instead of finishing.
        server.envelope("/mag/user/v1/user/login", "code", "1004");
        // The phone code check answers valid 1, so the replayed code is accepted.
        server.seed("/mag/user/v1/user/registerPhoneCodeValidate", "{\"valid\":1}");
        Intent intent = new Intent().putExtra("qqWx", "qq").putExtra("openid", "o1").putExtra("access_token", "a1");
        LoginAndBindActivity screen = Robolectric.buildActivity(LoginAndBindActivity.class, intent).setup().get();
        fill(screen, "xiaoming", "secret");
        click(screen.findViewById(R.id.login));
        await(() -> screen.findViewById(R.id.login_bind).getVisibility() == View.VISIBLE);
        ((TextView) screen.findViewById(R.id.phone)).setText("13800000000");
        click(screen.findViewById(R.id.login_bind));
        ShadowActivity shadow = shadowOf(screen);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        // Plays back a RESULT_OK answer from the code screen that started for a result, carrying
        // code "1234".
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("code", "1234"));
        await(sent(server, "/mag/user/v1/user/bindQQ"));
        // The second login request, at index 1, carries the phone, so sign-in is retried with it
        // after the code.
        assertEquals("13800000000", server.requests("/mag/user/v1/user/login").get(1).get("phone"));
        assertEquals(7, Ioc.get(UserPreference.class).getUserId());
        assertEquals("t7", Ioc.get(UserPreference.class).token);
    }
}
