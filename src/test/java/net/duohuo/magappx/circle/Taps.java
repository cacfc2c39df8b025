package net.duohuo.magappx.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import net.duohuo.magappx.UrlScheme;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers of the circle area: a screen opened from its app link through UrlScheme, as the
 * app opens it, and a tap that first opens ButterKnife's shared click gate (which a tap of a
 * row that is not on screen leaves shut).
 */
public class Taps {
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String link) {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlScheme.toUrl(host, UrlScheme.appcode + "://" + link);
        Intent it = shadowOf(host).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(it.getComponent().getClassName()), it).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void tap(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
