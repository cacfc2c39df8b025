/*
 * Follows UserApi.afterLogin through a sign-in. While signed out it opens LoginActivity and holds
 * back the callback. A loginSuccess result plus the "loginSuccess" event then run the callback
 * once on the main looper. Later calls run it at once without starting anything, and logout makes
 * checkLogin false again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.os.Looper;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.WebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

    @Test
    public void signedOutActionOpensTheSignInAndRunsOnceSignedIn() {
        Activity screen = Robolectric.buildActivity(WebActivity.class).setup().get();
        // A one-element array lets the anonymous callback count its runs.
        final int[] runs = {0};
        UserApi.LoginCallBack count = new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                runs[0]++;
            }
        };
        UserApi.afterLogin(screen, count);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, runs[0]);

        // loginSuccess stores user_id, token and name from the Result. A fresh UserPreference
        // reads the name back below.
        new UserApi(screen).loginSuccess(new Result("{\"success\":true,\"data\":{\"user_id\":7,\"token\":\"t\",\"name\":\"xiaoming\"}}"));
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        // The held-back callback runs only when the main looper is idled after the event.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertTrue(UserApi.checkLogin());
        assertEquals("xiaoming", new UserPreference().name);

        UserApi.afterLogin(screen, count);
        // Now signed in, the callback runs straight away: the count reaches 2 and no activity is
        // started.
        assertEquals(2, runs[0]);
        assertNull(shadowOf(screen).getNextStartedActivity());

        new UserApi(screen).logout();
        assertFalse(UserApi.checkLogin());
    }
}
