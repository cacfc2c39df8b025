package net.duohuo.magappx;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.Ioc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationBoots() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MajiaApplication);
        assertSame(RuntimeEnvironment.getApplication(), Ioc.getApplicationContext());
        assertTrue(Fresco.hasBeenInitialized());
    }
}
