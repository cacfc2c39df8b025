package net.duohuo.magappx.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import net.duohuo.magappx.UrlScheme;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper of the video, column, gallery, info, find and search tests. */
public class Screens {
    /** Opens the screen the way the router does: an intent with string extras. */
    public static <T extends Activity> T open(Class<T> c, String... extras) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) it.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(c, it).setup().get();
    }

    /** Opens the screen of an app link, "name?query", through UrlScheme as the app does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T scheme(String link) {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlScheme.toUrl(host, UrlScheme.appcode + "://" + link);
        Intent it = shadowOf(host).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(it.getComponent().getClassName()), it).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A tap, then the main looper runs. Bound clicks are debounced by one static flag that the
     * looper sets back; a looper cleared at the end of an earlier test leaves it off, so it is set
     * first.
     */
    public static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
