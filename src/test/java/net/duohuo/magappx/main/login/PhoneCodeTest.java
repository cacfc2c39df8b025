/*
 * Covers the phone-code screens against a local test server. ValidatePhoneCodeActivity shows the
 * number with its calling code and returns a completed code to its caller, and
 * CountryChoiceActivity returns a country name and region. Phone sign-up requires the agreement,
 * starts the code screen for a result, and signs in as user 8 with the returned code. The binding
 * screen is refused as it opens, and a code request answered with a picture-code demand asks for a
 * picture code again after one is accepted. Teardown stops the server and logs out.
 */
package net.duohuo.magappx.main.login;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneCodeTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
        new UserApi(null).logout();
    }

    @Test
    public void fullCodeGoesBackToTheCaller() {
        // Here code is the calling code 86, shown ahead of the number as "+86 13800000000".
        Intent intent = new Intent().putExtra("phone", "13800000000").putExtra("code", "86").putExtra("url", "x");
        ValidatePhoneCodeActivity screen = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, intent).setup().get();
        assertEquals("+86 13800000000", ((TextView) screen.findViewById(R.id.phone)).getText().toString());
        ((TextView) screen.findViewById(R.id.codeview)).setText("1234");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1234", shadowOf(screen).getResultIntent().getStringExtra("code"));
    }

    @Test
    public void tappedCountryGoesBackWithItsCode() {
        final CountryChoiceActivity screen = Robolectric.buildActivity(CountryChoiceActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > 3;
            }
        });
        // Position 2 is the third entry. The wait for more than 3 entries makes sure the list has
        // loaded past it.
        list.performItemClick(null, 2, 0);
        assertEquals("日本", shadowOf(screen).getResultIntent().getStringExtra("country"));
        assertEquals("81", shadowOf(screen).getResultIntent().getStringExtra("region"));
    }

    @Test
    public void phoneSignUpNeedsTheAgreementThenTheCodeSignsIn() {
        RegisterPhoneActivity screen = scheme("registerPhone");
        ((TextView) screen.findViewById(R.id.phone)).setText("13800000000");
        click(screen.findViewById(R.id.login));
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.iv_check).performClick();
        click(screen.findViewById(R.id.login));
        final ShadowActivity shadow = shadowOf(screen);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadow.peekNextStartedActivityForResult() != null;
            }
        });
        ShadowActivity.IntentForResult code = shadow.getNextStartedActivityForResult();
        // The code screen is started for a result and carries the entered phone.
        assertEquals(ValidatePhoneCodeActivity.class.getName(), code.intent.getComponent().getClassName());
        assertEquals("13800000000", code.intent.getStringExtra("phone"));
        // Replaying RESULT_OK with code "1234" lets sign-up send the register request with that
        // code.
        shadow.receiveResult(code.intent, Activity.RESULT_OK, new Intent().putExtra("code", "1234"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Id 8 comes from the register answer, which keeps it apart from the login
                // answer's 7.
                return Ioc.get(UserPreference.class).getUserId() == 8;
            }
        });
        assertEquals("1234", server.requests("/mag/user/v1/user/register").get(0).get("code"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void weChatBindingIsRefusedBySignInAndSendsNothing() {
        WxBindActivity screen = scheme("wxBind");
        // wxBind finishes during setup with the authorization toast, before any bindWx request.
        assertTrue(screen.isFinishing());
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/mag/user/v1/user/bindWx").isEmpty());
    }

    @Test
    public void resendAskedForThePictureCodeAsksAgainOnceItIsAccepted() {
        String path = "/mag/user/v1/user/registerPhoneCode";
        // Both envelope fields are set on this path, success false and code need_pic_captcha, so
        // every code request is answered with a picture-code demand.
        server.envelope(path, "success", false);
        server.envelope(path, "code", "need_pic_captcha");
        // The picture-code check answers success, so submitting "ab12" makes the screen ask for
        // the code again.
        server.seed("/mag/user/v1/User/verifyPicSecurityCode", "{}");
        // open takes alternating extra names and values. url is registerPhoneCode, so code
        // requests hit the path set up above.
        ValidatePhoneCodeActivity screen = Screens.open(ValidatePhoneCodeActivity.class,
                "phone", "13800000000", "code", "86", "url", API.User.registerPhoneCode);
        screen.resetState();
        click(screen.findViewById(R.id.tips));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The picture-code window is a PopupWindow tracked by the application's shadow, so
                // waiting for its type shows the demand was handled.
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof PicCaptchaWindow;
            }
        });
        final PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) first.getContentView().findViewById(R.id.edit)).setText("ab12");
        first.getContentView().findViewById(R.id.next).performClick();
        // asked again, the code request is answered as before: another picture code
        await(new Callable<Boolean>() {
            public Boolean call() {
                // A different latest window means a second picture-code window opened, because the
                // repeated request again got need_pic_captcha.
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first;
            }
        });
        // Two requests went out, the tap and the retry after the picture code, and the retry still
        // carries the phone.
        assertEquals(2, server.requests(path).size());
        assertEquals("13800000000", server.requests(path).get(1).get("phone"));
    }
}
