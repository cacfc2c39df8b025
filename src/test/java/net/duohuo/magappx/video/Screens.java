package net.duohuo.magappx.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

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
