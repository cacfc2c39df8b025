/*
 * Checks the forum screens: the fan list, the thread-list screen, and the list and multiple-style
 * fragments, verifying the request parameters and what a tapped row opens. Activities are reached
 * by URL scheme, while fragments are attached with Screens.fragment to the NewPostSquareActivity
 * host set up for every test. Rows are built with the adapter's getView, and their child views are
 * clicked to capture the started Intent.
 */
package net.duohuo.magappx.circle.forum;

import static net.duohuo.magappx.Screens.fragment;
import static net.duohuo.magappx.Screens.text;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForumScreensTest {
    StandInServer server = StandInServer.start();
    /**
     * The host is set up after that instance's server starts; only the fragment tests use it.
     */
    NewPostSquareActivity host = Robolectric.setupActivity(NewPostSquareActivity.class);

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void membersListTheForumsFansAndOpenAUserHome() throws Exception {
        // circle_id and fid are both "2"; the fid is what reaches forumFansList.
        ThreadMemberActivity members = Screens.scheme("threadMember?circle_id=2&fid=2");
        NetTest.await(() -> members.adapter.getCount() == 2);
        assertEquals("2", server.requests("/mag/circle/v1/forum/forumFansList").get(0).get("fid"));
        View row = members.adapter.getView(1, null, members.listView);
        assertEquals("吃货", text(row, R.id.name));
        click(row.findViewById(R.id.item_member));
        assertEquals("34", shadowOf(members).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void threadListScreenShowsTheForumsThreadsAndOpensOne() throws Exception {
        ForumStyleListActivity screen = Screens.scheme("forumThreadList?fid=2&circleId=2");
        // Idling the main looper attaches the container's fragment before findFragmentById looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        ForumStyleListFragment list = (ForumStyleListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        NetTest.await(() -> list.adapter.getCount() == 2);
        // The scheme's circleId arrives at forumView as "circle_id".
        assertEquals("2", server.requests("/mag/circle/v2/forum/forumView").get(0).get("circle_id"));
        View row = list.adapter.getView(0, null, list.listView);
        assertEquals("全城火锅排行", text(row, R.id.title));
        // Tapping the top area of the first thread opens the thread page for tid 701.
        click(row.findViewById(R.id.top));
        assertEquals("https://www.app.example/thread?tid=701", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void forumListShowsThreadCardsAndOpensTheTappedPicture() throws Exception {
        ForumListFragment list = fragment(host, "forumList", "fid", "2");
        NetTest.await(() -> list.adapter.getCount() == 2);
        assertEquals("2", server.requests("/mag/circle/v1/Forum/listSortByFid").get(0).get("fid"));
        View row = list.adapter.getView(1, null, list.listView);
        assertEquals("全城火锅排行", text(row, R.id.title));
        // pic3 is the third picture, so the pager opens at zero-based index 2.
        click(row.findViewById(R.id.pic3));
        Intent pager = shadowOf(host).getNextStartedActivity();
        assertEquals(2, pager.getIntExtra("index", -1));
    }

    @Test
    public void multipleListPairsThreadsInGridStyleAndOpensTheSecondOfAPair() throws Exception {
        // With style_type "grid", two threads share a row, so row 0 holds a pair and
        // big_pic_list_two opens the second thread, 702.
        ForumMultipleFragment list = fragment(host, "forumMultiplelist", "circle_id", "2", "style_type", "grid");
        NetTest.await(() -> list.adapter.getCount() == 2);
        View row = list.adapter.getView(0, null, list.listView);
        assertEquals("夜市烧烤攻略", text(row, R.id.des2));
        click(row.findViewById(R.id.big_pic_list_two));
        assertEquals("https://www.app.example/thread?tid=702", shadowOf(host).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void multipleListShowsOneThreadARowOutsideGridStyle() throws Exception {
        ForumMultipleFragment list = fragment(host, "forumMultiplelist", "circle_id", "2");
        // Without style_type, each thread gets its own row, so there are three rows and index 2
        // holds the third thread.
        NetTest.await(() -> list.adapter.getCount() == 3);
        assertEquals("新开的面馆", text(list.adapter.getView(2, null, list.listView), R.id.title));
    }
}
