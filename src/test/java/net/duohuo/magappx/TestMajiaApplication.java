package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The host's part of the application under Robolectric, which takes it in MajiaApplication's place
 * by its name: Robolectric has no native library folder for Fresco's SoLoader. Robolectric keeps
 * classes from test to test, so what a new process starts with is set again: taps are on
 * (ButterKnife's shared flag, which a tap on a view in no window leaves off).
 */
public class TestMajiaApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        Screens.enableTaps();
        super.onCreate();
    }
}
