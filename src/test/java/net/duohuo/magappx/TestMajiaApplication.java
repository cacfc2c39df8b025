package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * The host's part of the application under Robolectric, which takes it in MajiaApplication's place
 * by its name: Robolectric has no native library folder for Fresco's SoLoader.
 */
public class TestMajiaApplication extends MajiaApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
