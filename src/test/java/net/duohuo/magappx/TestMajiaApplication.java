package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.util.OnClickUtil;

/**
 * The host's part of the application under Robolectric, which takes it in MajiaApplication's place
 * by its name: Robolectric has no native library folder for Fresco's SoLoader. Robolectric keeps
 * classes from test to test, so what a new process starts with is set again: taps are on
 * (ButterKnife's shared flag, which a tap on a view in no window leaves off) and no tap came
 * before (else the first tap of a test counts as a double tap on the last of the test before), and
 * no chat core is made yet (else a test finds the core still signed in to an earlier test's chat server).
 */
public class TestMajiaApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        Screens.enableTaps();
        try {
            Field last = OnClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, 0L);
            Field chat = MagappChatCore.class.getDeclaredField("instance");
            chat.setAccessible(true);
            chat.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
