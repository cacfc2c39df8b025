/*
 * Exercises the circle show screens and fragments from load to tap. Each test either adds a
 * fragment to the host activity or opens a screen from a scheme string, then lets it load from the
 * server. It then checks adapter counts, rendered text, recorded request parameters, and the
 * intents or results that a tap produces. The host is built with circleId "7". Tests that follow,
 * applaud or post set user id 5 first, and tearDown sets it back to 0. Loading is asynchronous, so
 * most tests wait on an adapter count before asserting.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.Screens.fragment;
import static net.duohuo.magappx.Screens.text;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShowScreensTest {
    StandInServer server = StandInServer.start();
    /**
     * Both fields are rebuilt for every test. The host's launch intent carries circleId "7", which
     * fragments added to it can read.
     */
    NewPostSquareActivity host = Robolectric.buildActivity(NewPostSquareActivity.class,
            new Intent().putExtra("circleId", "7")).setup().get();

    /**
     * Besides stopping the server, this clears the user id that several tests set through the
     * shared preference object.
     */
    @After
    public void tearDown() {
        server.stop();
        Ioc.get(UserPreference.class).userId = 0;
    }

    /**
     * The rows are not seeded here, so they come from whatever the server returns by default. The
     * header name comes from the circle_basic_information argument. The second row's pic_box_show
     * shows that a different style was picked for it.
     */
    @Test
    public void multipleListShowsCircleHeaderAndItsPostsByStyle() throws Exception {
        // The arguments after the fragment tag come in key and value pairs.
        ShowMultipleFragment list = fragment(host, "showMultiplelist",
                "circle_basic_information", "{name:'摄影圈'}", "circle_index_config", "{basic_information:'1'}");
        NetTest.await(() -> list.adapter.getCount() == 2);
        assertEquals("摄影圈", text(list.view, R.id.name));
        ViewGroup parent = list.listview;
        assertEquals("今天的晚霞", text(list.adapter.getView(0, null, parent), R.id.content));
        assertNotNull(list.adapter.getView(1, null, parent).findViewById(R.id.pic_box_show));
    }

    /**
     * All five posts are seeded, and multiple_params sets step 3. The first page gives two grid
     * rows. After next() there must be three rows: row 1 holds two posts and row 2 begins with
     * post "5", so the new page fills the half-empty pair before starting another.
     */
    @Test
    public void gridStylePairsPostsAndCompletesTheLastPairWithTheNextPage() throws Exception {
        server.seed("/mag/circle/v1/show/contentNewv3", "[{id:'1'},{id:'2'},{id:'3'},{id:'4'},{id:'5'}]");
        ShowMultipleFragment list = fragment(host, "showMultiplelist", "style_type", "grid", "multiple_params", "{step:3}");
        NetTest.await(() -> list.adapter.getCount() == 2);
        list.adapter.next();
        NetTest.await(() -> list.adapter.getCount() == 3);
        assertEquals(2, ((ShowItem) ((TypeBean) list.adapter.getItem(1)).getData()).getWetherFallyItems().size());
        assertEquals("5", ((ShowItem) ((TypeBean) list.adapter.getItem(2)).getData()).getWetherFallyItems().get(0).getId());
    }

    /**
     * The topicId from the scheme must reach the server as topic_id. The list head shows the
     * initiator, and the first ranked row shows rank "1". Tapping that row's attention button
     * sends a follow request for its user, 32.
     */
    @Test
    public void animateListShowsInitiatorAboveRanksAndFollowsFromARow() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/user/v1/UserRelation/fansAdd", "{}");
        AnimateListActivity list = Screens.scheme("animateList?topicId=12");
        NetTest.await(() -> list.adapter.getCount() == 2);
        assertEquals("12", server.requests("/mag/circle/v1/Show/pageTopicUserList").get(0).get("topic_id"));
        assertEquals("阿青", text(list.listView.getHead(), R.id.name));
        View row = list.adapter.getView(0, null, list.listView);
        assertEquals("小白", text(row, R.id.name));
        assertEquals("1", text(row, R.id.ranking));
        click(row.findViewById(R.id.attention));
        NetTest.await(Screens.sent(server, "/mag/user/v1/UserRelation/fansAdd"));
        assertEquals("32", server.requests("/mag/user/v1/UserRelation/fansAdd").get(0).get("user_id"));
    }

    @Test
    public void circleMembersListAndOpenAUserHome() throws Exception {
        // Tapping the first member row must open that user's home with userId "31".
        ShowMemberActivity members = Screens.scheme("showMember?circle_id=7");
        NetTest.await(() -> members.adapter.getCount() == 2);
        View row = members.adapter.getView(0, null, members.listView);
        assertEquals("阿青", text(row, R.id.name));
        click(row.findViewById(R.id.item_member));
        assertEquals("31", shadowOf(members).getNextStartedActivity().getStringExtra("userId"));
    }

    @Test
    public void staggeredVideosListTheCircle() throws Exception {
        // The circle_id argument must be passed on to the video endpoint as circle_id.
        ShowStaggeredVideoFragment list = fragment(host, "showStaggeredVideolist", "circle_id", "7");
        NetTest.await(() -> list.getRecycleAdapter().getItemCount() == 2);
        assertEquals("7", server.requests("/mag/circle/v2/show/contentVideo").get(0).get("circle_id"));
    }

    @Test
    public void staggeredListSendsItsParams() throws Exception {
        // The style_type inside the multiple_params JSON must be sent as its own request
        // parameter.
        ShowStaggeredVideoListFragment list = fragment(host, "showStaggeredVideoListFragment",
                "circle_id", "7", "multiple_params", "{style_type:'pintu'}");
        NetTest.await(() -> list.getRecycleAdapter().getItemCount() == 2);
        assertEquals("pintu", server.requests("/mag/circle/v1/show/contentNewv3").get(0).get("style_type"));
    }

    /**
     * The fragment is added with commitNow, so its views exist before the wait. Each tab is a
     * group whose first child takes the tap. The test waits for both one row and one hot request,
     * because the count alone is already 1 before the switch.
     */
    @Test
    public void showListSwitchesToHotTab() throws Exception {
        ShowListFragment list = new ShowListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        NetTest.await(() -> list.adapter.getCount() == 1);
        ViewGroup tabs = (ViewGroup) list.headTab.getTabs();
        click(((ViewGroup) tabs.getChildAt(1)).getChildAt(0));
        NetTest.await(() -> list.adapter.getCount() == 1 && server.requests("/mag/circle/v1/show/contentHotv2").size() == 1);
        assertEquals("最热的一条", text(list.adapter.getView(0, null, list.listview), R.id.content));
    }

    @Test
    public void postSendsTextWithVoteAndReturnsOk() throws Exception {
        server.seed("/mag/circle/v1/Show/contentAdd", "{}");
        ShowPostActivity post = Screens.scheme("showPost?circle_id=7&circleTitle=摄影圈");
        assertEquals("摄影圈", text(post.findViewById(R.id.navigator_bar), R.id.navi_title));
        // Pressing send before any text is typed must not reach the server at all.
        post.findViewById(R.id.navi_action_text).performClick();
        assertEquals(0, server.requests("/mag/circle/v1/Show/contentAdd").size());
        post.contentV.setText("今天的晚霞");
        // After the vote is toggled, the send carries the typed content and has_vote "1". The
        // screen then finishes with RESULT_OK.
        click(post.findViewById(R.id.vote));
        click(post.findViewById(R.id.navi_action_text));
        NetTest.await(post::isFinishing);
        assertEquals("今天的晚霞", server.requests("/mag/circle/v1/Show/contentAdd").get(0).get("content"));
        assertEquals("1", server.requests("/mag/circle/v1/Show/contentAdd").get(0).get("has_vote"));
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
    }

    @Test
    public void showListScreenShowsTheCirclePostsAndTheirCommentButtonOpensTheDetail() throws Exception {
        // The list screen puts its ShowListFragment in android.R.id.content, which is why it is
        // looked up there.
        ShowListActivity screen = Screens.scheme("showList?circleId=7");
        ShowListFragment list = (ShowListFragment) screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
        NetTest.await(() -> list.adapter.getCount() == 1);
        assertEquals("7", server.requests("/mag/circle/v1/show/contentNew").get(0).get("circle_id"));
        View row = list.adapter.getView(0, null, list.listview);
        assertEquals("今天的晚霞", text(row, R.id.content));
        // The comment button on a row opens ShowDetailActivity with that post's id, "501".
        click(row.findViewById(R.id.comment_view));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("id"));
    }

    @Test
    public void detailShowsCircleTopicAndCommentsAndApplaudsThroughServer() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        ShowDetailActivity detail = Screens.scheme("showView?id=501&jumpToComment=1");
        // The adapter is null until the detail has loaded, so the wait checks for null before
        // reading the count. Once loaded, the circle card, the topic view and the first comment
        // are filled. Tapping the applaud icon sends content_id "501".
        NetTest.await(() -> detail.adapter != null && detail.adapter.getCount() == 2);
        assertEquals("摄影圈", text(detail.circleDataView.getRootView(), R.id.title));
        assertEquals(View.VISIBLE, detail.topicDataView.getRootView().getVisibility());
        assertEquals("真好看", text(detail.adapter.getView(0, null, detail.listview), R.id.content));
        click(detail.findViewById(R.id.applauds_icon));
        NetTest.await(Screens.sent(server, "/mag/circle/v1/show/contentAddApplaud"));
        assertEquals("501", server.requests("/mag/circle/v1/show/contentAddApplaud").get(0).get("content_id"));
    }
}
