package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import net.duohuo.magappx.UrlScheme;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import server.StandInServer;

/**
 * Test helpers: a tap through the bindings' debounced listeners, whose shared "enabled" flag a tap
 * leaves off until its re-enabling post runs (a post that a test's end drops with its looper): the
 * flag is set on before and after the tap,
 * a screen opened by its scheme link as the app opens it, and a wait for a request to reach the
 * server stand-in.
 */
public class Taps {
    public static void tap(View view) {
        enable();
        view.performClick();
        enable();
    }

    static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that UrlScheme opens for "appcode://link", started from a plain screen. */
    public static <T extends Activity> T open(Class<T> screen, String link) {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlScheme.toUrl(host, UrlScheme.appcode + "://" + link);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        Shadows.shadowOf(host).getNextStartedActivityForResult();
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Callable<Boolean> sent(final StandInServer server, final String path) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return !server.requests(path).isEmpty();
            }
        };
    }
}
