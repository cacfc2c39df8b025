package net.duohuo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Screen screen = inject(new Intent().putExtra("user_id", "7").putExtra("fans_count", "12").putExtra("qqWx", ""));
        assertEquals("7", screen.userId);
        assertEquals("12", screen.fansCount);
        assertEquals("qqWx", screen.qqWx);
        assertNull(screen.openid);
        assertSame(Ioc.get(EventBus.class), screen.bus);
    }

    @Test
    public void theOwnNameWinsOverTheUnderlineName() {
        Screen screen = inject(new Intent().putExtra("userId", "own").putExtra("user_id", "other").putExtra("qqWx", "qq"));
        assertEquals("own", screen.userId);
        assertEquals("qq", screen.qqWx);
    }
}
