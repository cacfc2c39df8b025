package net.duohuo.magappx.main.login;

import static net.duohuo.core.net.NetTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PhoneCodeTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void fullCodeGoesBackToTheCaller() {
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
        list.performItemClick(null, 2, 0);
        assertEquals("日本", shadowOf(screen).getResultIntent().getStringExtra("country"));
        assertEquals("81", shadowOf(screen).getResultIntent().getStringExtra("region"));
    }

    @Test
    public void weChatBindingIsRefusedBySignInAndSendsNothing() {
        WxBindActivity screen = Robolectric.buildActivity(WxBindActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals("微信授权失败,请重新授权", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/mag/user/v1/user/bindWx").isEmpty());
    }
}
