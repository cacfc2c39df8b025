/*
 * Tests MagListView's "more" footer through RollingNoticeActivity. The server is seeded with 25
 * notices; the first page shows 20 rows, a footer tap loads the rest with p set to "2", and after
 * hideMoreView a further tap sends no request.
 */
package net.duohuo.magappx.common.view;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MagListViewTest {
    /**
     * Started in the field initializer, so each test instance gets its own server before the
     * Activity is built.
     */
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void moreFooterLoadsTheNextPageUntilHidden() {
        String path = "/mag/info/v3/info/infoListByCatId";
        JSONArray items = new JSONArray();
        for (int i = 0; i < 25; i++) items.add(new JSONObject().fluentPut("title", "通知" + i));
        server.seed(path, items);
        // The cat_id extra is what the activity passes on when it asks for the notice list.
        RollingNoticeActivity a = Robolectric.buildActivity(RollingNoticeActivity.class, new Intent().putExtra("cat_id", "3")).setup().get();
        MagListView list = a.findViewById(R.id.listview);
        // The list wraps its rows in a HeaderViewListAdapter to add the footer, so the row count
        // is read from the wrapped adapter.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // The first page holds 20 of the 25 seeded notices.
        NetTest.await(() -> rows.getCount() == 20);
        list.getFootV().performClick();
        NetTest.await(() -> rows.getCount() == 25);
        // The second request (index 1) asks for page "2".
        assertEquals("2", server.requests(path).get(1).get("p"));
        list.hideMoreView();
        list.getFootV().performClick();
        // Once hidden, the footer no longer triggers a load, so only the first two requests were
        // sent.
        assertEquals(2, server.requests(path).size());
    }
}
