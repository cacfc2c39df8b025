/*
 * Checks both search screens against a server started around each test, with SiteConfig's seekUrl
 * set to SEEK. Each test waits for the word or tool rows to load, starts a search and checks that
 * the web view loads SEEK with the keywords query parameter percent-encoded as UTF-8.
 */
package net.duohuo.magappx.more;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static net.duohuo.magappx.Screens.open;
import static net.duohuo.magappx.Screens.scheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {
    /**
     * The search page URL; a search adds ?keywords= followed by the encoded word.
     */
    static final String SEEK = "https://www.app.example/mag/search/v1/search/index";
    StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        Ioc.get(SiteConfig.class).update(JSON.parseObject("{\"seekUrl\":\"" + SEEK + "\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void hotWordSearchesAndIsKeptInHistory() {
        final IndexSearchActivity a = scheme("search");
        // Hot words fill the container in hotSearchWordDataView's root; two children means both
        // have arrived, while the index search view's container holds one.
        final ViewGroup words = (ViewGroup) a.hotSearchWordDataView.getRootView().findViewById(R.id.container);
        NetTest.await(() -> words.getChildCount() == 2);
        assertEquals(1, ((ViewGroup) a.indexSearchDataView.getRootView().findViewById(R.id.container)).getChildCount());
        words.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        // Only the prefix is matched, because circle_tab follows with a value this test leaves
        // unchecked.
        assertTrue(shadowOf(a.webView).getLastLoadedUrl().startsWith(SEEK + "?keywords=%E6%8B%9B%E8%81%98&circle_tab="));
        // A second search screen must list the tapped word first in its history, so the history
        // outlives the first activity.
        IndexSearchActivity b = scheme("search");
        ViewGroup history = (ViewGroup) b.hotSearchHistoryDataView.getRootView().findViewById(R.id.container);
        assertEquals("招聘", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void shortSearchShowsToolsThenSearchPage() {
        final ShortSearchActivity a = open(ShortSearchActivity.class);
        NetTest.await(() -> a.toollayoutV.getChildCount() == 2);
        assertEquals(View.VISIBLE, a.tooltitleV.getVisibility());
        a.shortSearchEdit.setText("公交");
        // With text typed, tapping shortSearchCancel hides the people panel and loads the encoded
        // text with no circle_tab.
        click(a.shortSearchCancel);
        assertEquals(View.GONE, a.activitySearchPeople.getVisibility());
        assertEquals(SEEK + "?keywords=%E5%85%AC%E4%BA%A4", shadowOf(a.webView).getLastLoadedUrl());
    }
}
