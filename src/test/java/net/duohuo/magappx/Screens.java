package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import net.duohuo.core.build.UrlSchemeProxy;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' host part: opens a screen as the router does (an intent with string extras) or as the
 * app does (an app link through UrlScheme), taps, and tells when a request reached the server
 * stand-in (NetTest.await waits for it).
 */
public class Screens {
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        return controller(screen, extras).get();
    }

    /** The same screen's controller, for a test that also ends the screen. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> screen, String... extras) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) it.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, it).setup();
    }

    /** The screen that UrlScheme opens for the app link "name?query". */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T scheme(String link) {
        Activity host = Robolectric.setupActivity(Activity.class);
        UrlScheme.toUrl(host, UrlScheme.appcode + "://" + link);
        Intent it = shadowOf(host).getNextStartedActivity();
        // the start is kept for result too (code -1): taken here, it isn't read as the screen's own
        shadowOf(host).getNextStartedActivityForResult();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(it.getComponent().getClassName()), it).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Shows the fragment of a fragment scheme the way the tab screen does: the link's query as string arguments. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity host, String scheme, String... args) throws Exception {
        T fragment = (T) UrlSchemeProxy.urlToFragment(scheme).newInstance();
        Bundle arguments = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            arguments.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * A tap, with the main looper run before and after. The bindings drop a tap until the previous
     * tap's posted re-enable has run, which a view never attached to a window (or a looper cleared
     * at the end of an earlier test) never does: the shared flag is set on before and after.
     */
    public static void click(View view) {
        enableTaps();
        ShadowLooper.idleMainLooper();
        view.performClick();
        enableTaps();
        ShadowLooper.idleMainLooper();
    }

    static void enableTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows of a list, its header and footer views left out; none before it has an adapter. */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    public static Callable<Boolean> sent(final StandInServer server, final String path) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return !server.requests(path).isEmpty();
            }
        };
    }
}
