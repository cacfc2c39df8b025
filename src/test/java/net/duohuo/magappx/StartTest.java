/*
 * Checks the app's start-up and its first steps of navigation under Robolectric, with a new
 * StandInServer for each test. The tests cover application start-up, the launcher's tabs and their
 * fragments, links resolved by UrlScheme.toUrl, the toUrl extra, swipe-back, chat sign-in at start
 * and the clipboard code word popup. Each test reads the Intent an activity tried to start from
 * its shadow and builds the next screen from it where needed. Answers arrive on other threads, so
 * tests either idle the main looper in a loop or wait through NetTest.await.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import android.support.v4.app.Fragment;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ChatServerStandIn;
import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StandInServer server;

    @Before
    public void serve() {
        server = StandInServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void applicationBootsAndLauncherShowsTheConfigTabs() throws Exception {
        // Shows that the application's onCreate registered the Robolectric application with Ioc.
        assertSame(RuntimeEnvironment.getApplication(), Ioc.getApplicationContext());
        assertTrue(Fresco.hasBeenInitialized());
        IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ViewGroup tabs = launcher.findViewById(R.id.tabs);
        // The tabs fill in after an answer arrives, so this waits up to 100 rounds of 50 ms (about
        // five seconds) and stops as soon as one tab exists; sleeping before idling lets a posted
        // answer run in the same round.
        for (int i = 0; i < 100 && tabs.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The expected count, label and domain must match the configuration data the server
        // serves.
        assertEquals(4, tabs.getChildCount());
        assertEquals("圈子", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("https://meet.app.example/", Ioc.get(SiteConfig.class).make_friends_domain);
        assertEquals(8, MajiaApplication.assemblyRadius);
        // At start the container holds the first tab's fragment, built with style_type "grid" in
        // its arguments.
        Fragment tab = launcher.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(tab instanceof ShowMultipleFragment);
        assertEquals("grid", tab.getArguments().getString("style_type"));
        tabs.getChildAt(1).performClick();
        // One idle runs the fragment transaction that the tab click queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CircleFragmentTree);
    }

    @Test
    public void schemeNameOpensItsScreenWithTheQueryAsExtras() {
        IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // Each query pair becomes a string extra: user_id=7 arrives as "7", not as a number.
        UrlScheme.toUrl(launcher, UrlScheme.appcode + "://fanslist?user_id=7&action_name=fans");
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(FansActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("user_id"));
        assertEquals("fans", next.getStringExtra("action_name"));
    }

    @Test
    public void launcherOpensItsToUrl() {
        // The toUrl extra rides on the launcher's own Intent, and setup alone makes the launcher
        // start WebActivity.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), IndexTabActivity.class).putExtra("toUrl", "https://www.app.example/a?b=1");
        IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class, it).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("https://www.app.example/a?b=1", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The escaped "|" is needed because split takes a regular expression; split also drops
        // trailing empty fields, so the count of 8 requires the last field to be non-empty.
        String[] agent = ((WebView) web.findViewById(R.id.webView)).getSettings().getUserAgentString().split("\\|");
        assertEquals("MAGAPPX", agent[0]);
        assertEquals(web.getString(R.string.app_code), agent[3]);
        assertEquals(8, agent.length);
    }

    @Test
    public void swipeFromTheLeftEdgeClosesTheScreenUnlessTurnedOff() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        // The same swipe is run with swipe-back off and then on; only the second swipe may finish
        // the screen.
        web.setSwipeBackEnable(false);
        swipe(web);
        assertFalse(web.isFinishing());
        web.setSwipeBackEnable(true);
        swipe(web);
        assertTrue(web.isFinishing());
    }

    /**
     * A press at x=5 near the left edge and a release at x=300 on the same row 50 ms later, with
     * no move events between them.
     */
    static void swipe(Activity activity) {
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 300, 100, 0));
    }

    @Test
    public void unknownSchemeNameOpensTheErrorPage() {
        IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // A name UrlScheme does not know leads to ErrorActivity, with the scheme_unknown string as
        // errorTips.
        UrlScheme.toUrl(launcher, UrlScheme.appcode + "://noSuchPage?id=1");
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(launcher.getString(R.string.scheme_unknown), next.getStringExtra("errorTips"));
    }

    @Test
    public void aSignedInUserIsSignedIntoTheChatAtStart() {
        // Stopped in finally, so a failed wait does not leave this server running for later tests.
        ChatServerStandIn chat = ChatServerStandIn.start();
        try {
            UserPreference user = Ioc.get(UserPreference.class);
            user.userId = 7;
            user.token = "t";
            // The signed-in user is committed first, because the onCreate below reads it at
            // start-up; for userId 7 the test expects the chat id "user7".
            user.commit();
            // Runs TestMajiaApplication.onCreate again, which clears the chat core singleton
            // before MajiaApplication's start-up runs with the stored user.
            RuntimeEnvironment.getApplication().onCreate();
            NetTest.await(() -> chat.isOnline("user7"));
        } finally {
            chat.stop();
        }
    }

    @Test
    public void aCopiedCodeWordShowsWhereItLeadsWhenTheLauncherComesToTheFront() {
        // The seeded answer's link is an app link with columnId=2, which the popup's look button
        // follows.
        server.seed("/mag/operative/v1/CodeWord/discernCodeWord", "{title:'摄影入门',pic:'https://www.app.example/pic/col2.jpg',link:'magapp://columnHome?columnId=2'}");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The code word is placed on the clipboard before the launcher is built, because the
        // launcher reads it as it comes to the front.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "#AB12#"));
        IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        NetTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof WordOfCommandPopwindow);
        // The clipboard text is sent unchanged as code_word, and the clipboard is emptied after it
        // has been read.
        assertEquals("#AB12#", server.requests("/mag/operative/v1/CodeWord/discernCodeWord").get(0).get("code_word"));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.click(popup.getContentView().findViewById(R.id.look));
        // The "2" comes from the columnId in the seeded link's query.
        assertEquals("2", shadowOf(launcher).getNextStartedActivity().getStringExtra("columnId"));
    }
}
