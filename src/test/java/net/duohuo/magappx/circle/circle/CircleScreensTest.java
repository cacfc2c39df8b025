/*
 * Covers the circle screens: praise members, the circle tab tree, a category list, all circles of
 * a user and the joined list. Each screen loads a list from the server and opens the next screen
 * from a tapped row. Screens are reached by URL scheme or through the launcher's tab bar; the
 * joined list is built as a fragment through UrlSchemeProxy and added to a NewPostSquareActivity
 * host. Rows are built with the adapter's getView and their child views clicked, and the started
 * Intent is read back with getNextStartedActivity.
 */
package net.duohuo.magappx.circle.circle;

import static net.duohuo.magappx.Screens.text;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CircleScreensTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void praiseMembersListTheApplaudersOfThePostAndOpenAUserHome() throws Exception {
        // The list URL is passed inside a scheme parameter, so its query is percent-encoded: %3F
        // is "?" and %3D is "=", giving content_id=501, which reaches applaudPage.
        PraiseMemberActivity praise = Screens.scheme("praiseMember?url=" + API.Show.allPraisePerson + "%3Fcontent_id%3D501");
        NetTest.await(() -> praise.adapter.getCount() == 2);
        assertEquals("501", server.requests("/mag/circle/v1/show/applaudPage").get(0).get("content_id"));
        View row = praise.adapter.getView(0, null, praise.listView);
        assertEquals("小白", text(row, R.id.name));
        click(row.findViewById(R.id.item_member));
        assertEquals("32", shadowOf(praise).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void circleTabListsTheTreeAndARowOpensItsCircle() throws Exception {
        IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        ViewGroup tabs = launcher.findViewById(R.id.tabs);
        // The tab bar fills in after setup, so the test waits for all four tabs before clicking
        // one.
        NetTest.await(() -> tabs.getChildCount() == 4);
        click(tabs.getChildAt(1));
        // The second tab, index 1, puts a CircleFragmentTree into the container, where it is
        // looked up.
        CircleFragmentTree tree = (CircleFragmentTree) launcher.getSupportFragmentManager().findFragmentById(R.id.container);
        NetTest.await(() -> tree.adapter.getCount() == 2);
        assertEquals("1", server.requests("/mag/circle/v1/Circle/circleTree").get(0).get("type"));
        // Row index 1 is "美食版", and tapping it opens ForumStyleListActivity with fid "2".
        View row = tree.adapter.getView(1, null, tree.listView);
        assertEquals("美食版", text(row, R.id.name));
        click(row.findViewById(R.id.item_view));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ForumStyleListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("fid"));
    }

    @Test
    public void categoryScreenListsItsCirclesUnderItsTitleAndJoinsOne() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/circle/v1/show/circleAttention", "{}");
        CircleSortActivity sort = Screens.scheme("grouplist?cateId=3&title=生活");
        // Idling the main looper runs pending main-thread work, including fragment transactions,
        // so the container's fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CircleSortFragment list = (CircleSortFragment) sort.getSupportFragmentManager().findFragmentById(R.id.container);
        NetTest.await(() -> list.adapter.getCount() == 2);
        // The title from the scheme's title parameter appears in the navigator bar.
        assertEquals("生活", text(sort.findViewById(R.id.navigator_bar), R.id.navi_title));
        View row = list.adapter.getView(1, null, list.listView);
        assertEquals("旅行圈", text(row, R.id.name));
        // The add button on the second row joins circle "9"; the signed-in user and the seeded
        // answer set up above make the request go out.
        click(row.findViewById(R.id.add));
        NetTest.await(Screens.sent(server, "/mag/circle/v1/show/circleAttention"));
        assertEquals("9", server.requests("/mag/circle/v1/show/circleAttention").get(0).get("circle_id"));
    }

    @Test
    public void allCirclesListForTheUserAndARowOpensItsCircle() throws Exception {
        ShowAllCircleActivity all = Screens.scheme("showAllCircle?user_id=31");
        NetTest.await(() -> all.adapter.getCount() == 2);
        // The user_id from the scheme is sent to allCircleList unchanged.
        assertEquals("31", server.requests("/mag/circle/v1/circle/allCircleList").get(0).get("user_id"));
        click(all.adapter.getView(0, null, all.listView).findViewById(R.id.item_view));
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(ShowListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("circleId"));
    }

    @Test
    public void joinedCirclesCountWhatCameSinceTheLastVisitAndOpenTheirCircle() throws Exception {
        // A stored CircleUpdateCount for catid "7" with count 50 is the seen count that the joined
        // list compares against when it shows a row's badge.
        CircleUpdateCount seen = new CircleUpdateCount();
        seen.catid = "7";
        seen.count = 50;
        Ioc.get(DhDB.class).save(seen);
        // urlToFragment returns the class mapped to "groupJoinedList"; it is instantiated here and
        // given an empty Bundle, so its arguments are not null.
        GroupJoinedListFragment joined = (GroupJoinedListFragment) UrlSchemeProxy.urlToFragment("groupJoinedList").newInstance();
        joined.setArguments(new Bundle());
        NewPostSquareActivity host = Robolectric.setupActivity(NewPostSquareActivity.class);
        // commitNow attaches the fragment at once, so its adapter and list exist when the wait
        // below starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) joined).commitNow();
        NetTest.await(() -> joined.adapter.getCount() == 2);
        assertEquals("6", text(joined.adapter.getView(0, null, joined.listView), R.id.updatecount));
        View row = joined.adapter.getView(1, null, joined.listView);
        // The second row has no badge to show, so its updatecount view is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.updatecount).getVisibility());
        click(row.findViewById(R.id.item_view));
        assertEquals(ForumStyleListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
