/*
 * Checks the generated UrlSchemeProxy. Its builders start a screen with extras stored as strings.
 * urlToActivity and urlToFragment map a scheme name to a class, or to null if the name has no
 * mapping.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {

    @Test
    public void builderOpensTheScreenWithItsExtrasAsText() {
        Activity host = Robolectric.setupActivity(Activity.class);
        // The int 42 arrives as the string "42", and the null userCanJoinMax is left out of the
        // intent.
        UrlSchemeProxy.groupAddApply(host).id(42).userCanJoinMax(null).name("同城").go();
        Intent it = shadowOf(host).getNextStartedActivity();
        assertEquals(GroupAddApplyActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("42", it.getStringExtra("id"));
        assertFalse(it.hasExtra("userCanJoinMax"));
        // The started intent is used to build the real screen, whose intent keeps the non-ASCII
        // name as it was set.
        Activity screen = Robolectric.buildActivity(GroupAddApplyActivity.class, it).setup().get();
        assertEquals("同城", screen.getIntent().getStringExtra("name"));
    }

    @Test
    public void aFragmentSchemeGivesItsFragmentApartFromTheScreenOfTheSameName() throws Exception {
        // The name "showList" maps to one activity and, separately, to one fragment.
        assertSame(ShowListActivity.class, UrlSchemeProxy.urlToActivity("showList"));
        Class fragmentClass = UrlSchemeProxy.urlToFragment("showList");
        assertSame(ShowFragment.class, fragmentClass);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = (Fragment) fragmentClass.newInstance();
        // The fragment is added by tag only, with no container view, which shows its class can be
        // made and attached.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "showList").commitNow();
        assertTrue(fragment.isAdded());
    }

    @Test
    public void anUnknownNameMapsToNothing() {
        assertNull(UrlSchemeProxy.urlToActivity("noSuchPage"));
        // "login" gives no fragment class.
        assertNull(UrlSchemeProxy.urlToFragment("login"));
    }
}
