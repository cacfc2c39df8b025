package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.circle.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShowScreensTest {
    StandInServer server = StandInServer.start();
    NewPostSquareActivity host = Robolectric.buildActivity(NewPostSquareActivity.class,
            new Intent().putExtra("circleId", "7")).setup().get();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Shows the fragment the way the tab screen does: its link's query as string arguments. */
    <T extends Fragment> T open(T fragment, String... args) {
        Bundle arguments = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            arguments.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void multipleListShowsCircleHeaderAndItsPostsByStyle() {
        ShowMultipleFragment list = open(new ShowMultipleFragment(),
                "circle_basic_information", "{name:'摄影圈'}", "circle_index_config", "{basic_information:'1'}");
        NetTest.await(() -> list.adapter.getCount() == 2);
        assertEquals("摄影圈", text(list.view, R.id.name));
        ViewGroup parent = list.listview;
        assertEquals("今天的晚霞", text(list.adapter.getView(0, null, parent), R.id.content));
        assertNotNull(list.adapter.getView(1, null, parent).findViewById(R.id.pic_box_show));
    }

    @Test
    public void staggeredVideosListTheCircle() {
        ShowStaggeredVideoFragment list = open(new ShowStaggeredVideoFragment(), "circle_id", "7");
        NetTest.await(() -> list.getRecycleAdapter().getItemCount() == 2);
        assertEquals("7", server.requests("/mag/circle/v2/show/contentVideo").get(0).get("circle_id"));
    }

    @Test
    public void staggeredListSendsItsParams() {
        ShowStaggeredVideoListFragment list = open(new ShowStaggeredVideoListFragment(),
                "circle_id", "7", "multiple_params", "{style_type:'pintu'}");
        NetTest.await(() -> list.getRecycleAdapter().getItemCount() == 2);
        assertEquals("pintu", server.requests("/mag/circle/v1/show/contentNewv3").get(0).get("style_type"));
    }

    @Test
    public void showListSwitchesToHotTab() {
        ShowListFragment list = open(new ShowListFragment());
        NetTest.await(() -> list.adapter.getCount() == 1);
        ViewGroup tabs = (ViewGroup) list.headTab.getTabs();
        tap(((ViewGroup) tabs.getChildAt(1)).getChildAt(0));
        NetTest.await(() -> list.adapter.getCount() == 1 && server.requests("/mag/circle/v1/show/contentHotv2").size() == 1);
        assertEquals("最热的一条", text(list.adapter.getView(0, null, list.listview), R.id.content));
    }

    @Test
    public void postSendsTextWithVoteAndReturnsOk() {
        server.seed("/mag/circle/v1/Show/contentAdd", "{}");
        ShowPostActivity post = Robolectric.buildActivity(ShowPostActivity.class,
                new Intent().putExtra("circle_id", "7").putExtra("circleTitle", "摄影圈")).setup().get();
        assertEquals("摄影圈", text(post.findViewById(R.id.navigator_bar), R.id.navi_title));
        post.findViewById(R.id.navi_action_text).performClick();
        assertEquals(0, server.requests("/mag/circle/v1/Show/contentAdd").size());
        post.contentV.setText("今天的晚霞");
        tap(post.findViewById(R.id.vote));
        tap(post.findViewById(R.id.navi_action_text));
        NetTest.await(post::isFinishing);
        assertEquals("今天的晚霞", server.requests("/mag/circle/v1/Show/contentAdd").get(0).get("content"));
        assertEquals("1", server.requests("/mag/circle/v1/Show/contentAdd").get(0).get("has_vote"));
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
    }
}
