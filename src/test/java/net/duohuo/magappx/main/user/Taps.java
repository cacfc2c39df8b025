package net.duohuo.magappx.main.user;

import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import server.StandInServer;

/**
 * Test helpers: a tap through the bindings' debounced listeners, whose shared "enabled" flag a tap
 * leaves off until its re-enabling post runs (a post that a test's end drops with its looper): the
 * flag is set on before and after the tap,
 * and a wait for a request to reach the server stand-in.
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

    public static Callable<Boolean> sent(final StandInServer server, final String path) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return !server.requests(path).isEmpty();
            }
        };
    }
}
