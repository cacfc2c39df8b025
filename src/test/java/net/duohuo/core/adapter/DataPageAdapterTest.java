/*
 * Drives a DataPageAdapter against a test server seeded with 25 rows, and records each page number
 * that the success callback reports. The tests cover the paging sequence, refreshing, the
 * single-page mode, a custom data builder, per-adapter values read by rows, and a failed load.
 */
package net.duohuo.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.NetTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DataPageAdapterTest {
    static final String PATH = "/mag/test/v1/list";
    StandInServer server;
    final List<Integer> pages = new ArrayList<>();

    public static class Row extends DataView<JSONObject> {
        public Row(Context context) {
            super(context);
            // The row's root is a bare TextView, so bindView writes the name followed by the
            // adapter value "suffix".
            setView(new TextView(context));
        }

        @Override
        public void bindView(JSONObject data) {
            ((TextView) getRootView()).setText(data.getString("name") + get("suffix"));
        }
    }

    @Before
    public void setUp() {
        server = StandInServer.start();
        JSONArray items = new JSONArray();
        for (int i = 0; i < 25; i++) {
            // Every fifth item (ids 0, 5, 10, 15, 20) has kind "a"; the rest have kind "b".
            items.add(new JSONObject().fluentPut("id", i).fluentPut("name", "n" + i).fluentPut("kind", i % 5 == 0 ? "a" : "b"));
        }
        server.seed(PATH, new JSONObject().fluentPut("list", items));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    DataPageAdapter adapter() {
        DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "https://www.app.example" + PATH, JSONObject.class, Row.class);
        // Progress display is turned off, and the success callback then logs every finished page
        // in order.
        adapter.hideProgress();
        adapter.addOnLoadSuccessCallBack((task, page) -> pages.add(page));
        return adapter;
    }

    @Test
    public void pagesWithPAndStepUntilAShortPageThenRefreshesPageOne() {
        DataPageAdapter adapter = adapter();
        // The adapter asks for 20 rows per page, so page 1 returns 20 rows and page 2 returns the
        // last 5.
        adapter.next();
        NetTest.await(() -> pages.size() == 1);
        adapter.next();
        NetTest.await(() -> pages.size() == 2);
        assertEquals(25, adapter.getCount());
        assertEquals(24, ((JSONObject) adapter.getItem(24)).getIntValue("id"));
        // Page 2 held fewer than 20 rows, so this next() sends nothing. Only 3 requests are made:
        // p=1, p=2, and the refresh.
        adapter.next();
        adapter.refresh();
        NetTest.await(() -> pages.size() == 3);
        assertEquals("[1, 2, 1]", pages.toString());
        // The refresh reloads page 1 and replaces the rows, dropping from 25 back to 20.
        assertEquals(20, adapter.getCount());
        assertEquals(3, server.requests(PATH).size());
        assertEquals("2", server.requests(PATH).get(1).get("p"));
        assertEquals("20", server.requests(PATH).get(1).get("step"));
    }

    @Test
    public void paramsBuilderAndRowsOfOneSinglePage() {
        DataPageAdapter adapter = adapter();
        adapter.param("kind", "a");
        adapter.param("step", 2);
        // Single-page mode means the second next() later sends no request, as the final count of 1
        // shows.
        adapter.singlePage();
        adapter.set("suffix", "!");
        // The builder keeps only the first row of the response, whatever the server returned.
        adapter.setDataBuilder((Result result, int page) -> result.getList().subList(0, 1));
        adapter.next();
        NetTest.await(() -> pages.size() == 1);
        adapter.next();
        assertEquals(1, adapter.getCount());
        // Row n0 plus the adapter's "suffix" value gives "n0!".
        assertEquals("n0!", ((TextView) adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()))).getText().toString());
        adapter.remove(0);
        assertEquals(0, adapter.getCount());
        assertEquals(1, server.requests(PATH).size());
    }

    @Test
    public void aFailedPageKeepsTheRowsAndStillCallsBack() {
        DataPageAdapter adapter = adapter();
        adapter.next();
        NetTest.await(() -> pages.size() == 1);
        // From here on the server answers this path with a failure carrying the message "boom".
        server.fail(PATH, "boom");
        adapter.refresh();
        NetTest.await(() -> pages.size() == 2);
        // The failed refresh still reports page 1 but keeps the 20 rows already loaded.
        assertEquals(20, adapter.getCount());
        assertFalse(adapter.getValues().isEmpty());
    }
}
