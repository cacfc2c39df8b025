/*
 * Opens the chat area's list screens, either by class with extras through Screens.open or by
 * scheme name. Each test waits for rows to load from StandInServer, then checks titles, row
 * contents, the parameters sent and the Intents that taps start. JUnit makes a new instance for
 * each test, so each test gets its own server through the field initializer, and @After stops it.
 * numbered() builds seeded lists long enough to reach a second page.
 */
package net.duohuo.magappx.chat.activity;

import static net.duohuo.magappx.Screens.open;
import static net.duohuo.magappx.Screens.rows;
import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The chat area's list screens, opened with their schemes' extras, against the sample data. */
@RunWith(RobolectricTestRunner.class)
public class ChatListsTest {
    /**
     * Initialized with the instance, so a fresh server runs for each test.
     */
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        server.stop();
    }

    /** count rows whose idKey runs from 100 up, named name0, name1, and so on. */
    static JSONArray numbered(int count, String idKey, String name) {
        // numbered(3, "friend_id", "a") gives friend_id "100", "101", "102" and names "a0", "a1",
        // "a2"; ids are strings, as in the sample data.
        JSONArray rows = new JSONArray();
        for (int i = 0; i < count; i++) rows.add(new JSONObject().fluentPut(idKey, "" + (100 + i)).fluentPut("name", name + i));
        return rows;
    }

    @Test
    public void fansAndFollowsShowTheirCountsInTheTitle() {
        // Extras are given as key/value pairs after the class, here user_id "3", which the list
        // request then carries.
        FansActivity fans = open(FansActivity.class, "user_id", "3");
        NetTest.await(() -> rows(fans.listView) == 1);
        assertEquals("粉丝(1)", fans.getNavigator().getTitle());
        assertEquals("3", server.requests("/mag/user/v1/UserNotify/myFansList").get(0).get("user_id"));
        // Position getHeaderViewsCount() is the first data row, since the list's adapter counts
        // header views first; "31" is that row's user in the sample data.
        Screens.click(fans.listView.getAdapter().getView(fans.listView.getHeaderViewsCount(), null, fans.listView).findViewById(R.id.fans_item));
        assertEquals("31", shadowOf(fans).getNextStartedActivity().getStringExtra("userId"));
        FollowsActivity follows = open(FollowsActivity.class);
        NetTest.await(() -> "关注(1)".equals(follows.getNavigator().getTitle()));
    }

    @Test
    public void chatApplicationAgreedReloadsTheList() {
        ChatApplyActivity a = open(ChatApplyActivity.class);
        NetTest.await(() -> rows(a.listSlideView) == 2);
        // The row's attached child view is clicked, so the agree button belongs to the list as
        // shown.
        Screens.click(a.listSlideView.getChildAt(a.listSlideView.getHeaderViewsCount()).findViewById(R.id.agree));
        // Opening the screen made the first list request, so a second request shows that the list
        // was reloaded after the agreement.
        NetTest.await(() -> server.requests("/mag/user/v1/UserRelation/listFriendApply").size() == 2);
        assertEquals("21", server.requests("/mag/user/v1/UserRelation/applyAgree").get(0).get("friend_id"));
    }

    @Test
    public void aChatApplicationOfTheFirstPageOpensItsOwnUserOnceTheSecondPageIsIn() {
        // With 21 seeded rows the first load shows 20 and next() brings the 21st, which sets the
        // page size the test expects.
        server.seed("/mag/user/v1/UserRelation/listFriendApply", numbered(21, "friend_id", "申请"));
        ChatApplyActivity a = open(ChatApplyActivity.class);
        NetTest.await(() -> rows(a.listSlideView) == 20);
        a.adapter.next();
        NetTest.await(() -> rows(a.listSlideView) == 21);
        // Once the second page is added, a click on the first row must still open the first seeded
        // user, "100".
        a.listSlideView.performItemClick(null, a.listSlideView.getHeaderViewsCount(), 0);
        assertEquals("100", shadowOf(a).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void aFailedRefreshOfChatApplicationsSaysSoAndKeepsTheList() {
        ChatApplyActivity a = Screens.scheme("chatApply");
        NetTest.await(() -> rows(a.listSlideView) == 2);
        // The failure is set only after the first load, so the list already has rows and only the
        // refresh fails.
        server.fail("/mag/user/v1/UserRelation/listFriendApply", "busy");
        // A press at y=10 and a release at y=300 form a 290 px pull-down with no move events in
        // between; the TextView at adapter position 0 is the header whose text reports the
        // refresh.
        a.listSlideView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        a.listSlideView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
        TextView header = (TextView) a.listSlideView.getAdapter().getView(0, null, a.listSlideView);
        NetTest.await(() -> "刷新失败".equals(header.getText().toString()));
        // The two rows from before the failed refresh are still there.
        assertEquals(2, rows(a.listSlideView));
    }

    @Test
    public void contactIndexPutsOfficialAccountsFirstAndCountsInTheHeader() {
        SearchPeopleIndexActivity a = open(SearchPeopleIndexActivity.class);
        NetTest.await(() -> rows(a.friendListView) == 2);
        // The first data row's section label shows official accounts ahead of the other contacts.
        TextView section = (TextView) a.friendListView.getAdapter().getView(a.friendListView.getHeaderViewsCount(), null, a.friendListView).findViewById(R.id.section);
        assertEquals("官方账号", section.getText().toString());
        assertEquals("3", ((TextView) a.findViewById(R.id.fans_count)).getText().toString());
        Screens.click(a.findViewById(R.id.friend_search));
        assertEquals(SearchPeopleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactIndexShowsTheContactsOfLaterPages() {
        // 101 seeded contacts: the first load must show 101 rows, and after next() the test
        // expects exactly 102.
        server.seed("/mag/user/v1/UserNotify/searchIndex", numbered(101, "user_id", "友"));
        SearchPeopleIndexActivity a = open(SearchPeopleIndexActivity.class);
        NetTest.await(() -> rows(a.friendListView) == 101);
        a.adapter.next();
        NetTest.await(() -> rows(a.friendListView) == 102);
    }

    @Test
    public void userSearchFiltersByKeyword() {
        SearchPeopleActivity a = open(SearchPeopleActivity.class);
        // Once the field has text, the cancel button switches to a search label, and clicking it
        // runs the search.
        a.friendSearchEdit.setText("老李");
        assertEquals("搜索", a.friendSearchCancel.getText().toString());
        Screens.click(a.friendSearchCancel);
        NetTest.await(() -> rows(a.searchListView) == 1);
        // With the field cleared, the same button closes the screen instead.
        Screens.click(a.findViewById(R.id.search_clear));
        Screens.click(a.friendSearchCancel);
        assertEquals(true, a.isFinishing());
    }

    @Test
    public void nearbyShowsDynamicsWithTheirDistance() {
        NearByActivity a = open(NearByActivity.class);
        NetTest.await(() -> rows(a.listView) == 1);
        // The distance text comes from the nearby row's data.
        TextView type = (TextView) a.listView.getAdapter().getView(a.listView.getHeaderViewsCount(), null, a.listView).findViewById(R.id.typeinfor);
        assertEquals("距你1km", type.getText().toString());
    }
}
