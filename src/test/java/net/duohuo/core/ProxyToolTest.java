/*
 * Checks that ProxyTool.inject fills a screen's annotated fields from its intent and from Ioc. The
 * tests also check that a picture in a CombPicDataView row dims while pressed. Each test builds
 * the Screen activity with a given intent and injects it before reading fields.
 */
package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.dataview.CombPicDataView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyToolTest {

    public static class Screen extends Activity {
        @Extra
        String userId;
        @Extra(name = "fans_count")
        String fansCount;
        @Extra(def = "qqWx")
        String qqWx;
        @Extra
        String openid;
        @Extra(def = "")
        String text;
        @Inject
        EventBus bus;
    }

    Screen inject(Intent intent) {
        Screen screen = Robolectric.buildActivity(Screen.class, intent).get();
        ProxyTool.inject(screen);
        return screen;
    }

    @Test
    public void extrasByNameThenUnderlineNameThenDefaultAndInjectGivesTheSharedService() {
        // The expectations rely on several lookups. userId has no "userId" extra, so it is read
        // under the underline form "user_id". fans_count comes by its explicit name. The empty
        // "qqWx" extra falls back to its default "qqWx". openid, with no extra and no default,
        // stays null. text gets its empty default. bus is the same instance Ioc hands out.
        Screen screen = inject(new Intent().putExtra("user_id", "7").putExtra("fans_count", "12").putExtra("qqWx", ""));
        assertEquals("7", screen.userId);
        assertEquals("12", screen.fansCount);
        assertEquals("qqWx", screen.qqWx);
        assertNull(screen.openid);
        assertEquals("", screen.text);
        assertSame(Ioc.get(EventBus.class), screen.bus);
    }

    @Test
    public void theOwnNameWinsOverTheUnderlineName() {
        // When both "userId" and "user_id" are present, the field's own name is used.
        Screen screen = inject(new Intent().putExtra("userId", "own").putExtra("user_id", "other").putExtra("qqWx", "qq"));
        assertEquals("own", screen.userId);
        assertEquals("qq", screen.qqWx);
    }

    @Test
    public void aRowsPicturesDimWhilePressedThroughItsProxy() {
        CombPicDataView row = new CombPicDataView(RuntimeEnvironment.getApplication());
        View pic = row.getRootView().findViewById(net.duohuo.magapp.R.id.firstPic);
        // A press dims the picture to half alpha, and the release in the next step restores it to
        // full.
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(0.5f, pic.getAlpha(), 0.01);
        pic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1f, pic.getAlpha(), 0.01);
    }
}
