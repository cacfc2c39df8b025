/*
 * Exercises the pay verification, card record and notification setting screens, each opened
 * through Screens.scheme against a StandInServer started per test instance. server.fail shapes a
 * server answer before the screen opens. Effects are checked on the screen and in the parameters
 * that server.requests recorded. The verified flag is written by an EventBus listener and read
 * after the screen finishes.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Map;
import java.util.concurrent.Callable;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    StandInServer server = StandInServer.start();
    /**
     * Set by the payVerify event listener, and false in each new test instance.
     */
    boolean verified;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void payCheckCodeRefusedByTheServerLeavesTheButton() {
        // The failure is set up before the screen opens, so the first getPhoneCode request is
        // answered with the message "too often".
        server.fail("/core/pay/pay/getPhoneCode", "too often");
        PayVerifyActivity screen = scheme("payVerify");
        ((TextView) screen.findViewById(R.id.phone)).setText("13800000000");
        click(screen.findViewById(R.id.code_get));
        await(sent(server, "/core/pay/pay/getPhoneCode"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The server's message is expected to become the toast text.
                return "too often".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After the refusal, the code button keeps its starting label.
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.code_get)).getText().toString());
    }

    @Test
    public void acceptedCodeLetsThePaymentGoOn() {
        // Registered before the screen opens so that the payVerify event sent on success is
        // caught.
        Ioc.get(EventBus.class).registerListener("payVerify", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                verified = true;
                return false;
            }
        });
        final PayVerifyActivity screen = scheme("payVerify");
        ((TextView) screen.findViewById(R.id.code)).setText("1234");
        // The entered code "1234" goes to validatePhoneCode, and on an accepted answer the screen
        // finishes and the event fires.
        click(screen.findViewById(R.id.to_pay));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        assertTrue(verified);
        assertEquals("1234", server.requests("/core/pay/pay/validatePhoneCode").get(0).get("code"));
    }

    @Test
    public void cardRecordListsTheSentCards() {
        CardRecordActivity screen = scheme("cardRecord");
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The count comes from getAdapter directly, so any header rows are included, and
                // position 1 below is read the same way, unlike rows() in UserPagesTest.
                return list.getAdapter().getCount() > 2;
            }
        });
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("小红", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals("金卡 x1", ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void notifySwitchesShowAndSendTheServerSettings() {
        InfoNotificationActivity screen = scheme("infoNotification");
        final ToggleButton comment = (ToggleButton) screen.findViewById(R.id.comment_notify);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The comment switch turning on shows that the server's settings have been
                // applied.
                return comment.isChecked();
            }
        });
        ToggleButton focus = (ToggleButton) screen.findViewById(R.id.attention_notify);
        // The focus switch starts off, so one tap turns it on and is sent as status "1" with code
        // "focus".
        assertFalse(focus.isChecked());
        click(focus);
        await(sent(server, "/mag/user/v2/userNotify/notifySettingUpdate"));
        // Only the first recorded update request is checked.
        Map<String, String> sent = server.requests("/mag/user/v2/userNotify/notifySettingUpdate").get(0);
        assertEquals("focus", sent.get("code"));
        assertEquals("1", sent.get("status"));
    }
}
