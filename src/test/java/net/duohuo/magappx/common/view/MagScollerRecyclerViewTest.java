/*
 * Tests MagScollerRecyclerView's load-more gating with 20 rows, each 50 pixels high, in a
 * 200-pixel viewport, which gives 1000 pixels of content and at most 800 of scroll. Reaching the
 * end calls onLoadMore once, and later scrolling at the end does not call it again until
 * refreshComplete. After setNoMore(true) it is never called again.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MagScollerRecyclerViewTest {
    /**
     * A field, because the anonymous listener cannot change a local variable.
     */
    int loads;

    @Test
    public void reachingTheEndLoadsNextPageOnceUntilCompleteAndNeverAfterNoMore() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MagScollerRecyclerView list = new MagScollerRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        // At 400 pixels down, rows 8 to 11 are visible and the end is not reached, so nothing
        // loads.
        list.scrollBy(0, 400);
        assertEquals(0, loads);
        list.scrollBy(0, 2000);
        // Scrolling further at the end while a load is pending does not call the listener a second
        // time.
        list.scrollBy(0, 10);
        assertEquals(1, loads);
        // Ends the pending load, so reaching the end again may load again.
        list.refreshComplete(10);
        // Scrolling up and back down reaches the end afresh and starts the second load.
        list.scrollBy(0, -100);
        list.scrollBy(0, 200);
        assertEquals(2, loads);
        // With no more pages, reaching the end again calls nothing.
        list.setNoMore(true);
        list.scrollBy(0, -100);
        list.scrollBy(0, 200);
        assertEquals(2, loads);
    }
}
