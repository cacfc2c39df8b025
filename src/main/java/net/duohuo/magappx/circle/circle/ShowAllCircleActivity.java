/*
 * Shows a paged list of all circles in the list_activity layout, with a fixed title and one
 * JoinCircleDataView per CircleItem. Two extras are injected into fields and then added to the
 * request as parameters. This happens before next() and before the adapter is attached to the list
 * view.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * All circles (scheme showAllCircle, extras user_id and mark, sent as they come), each with its
 * join button.
 */
public class ShowAllCircleActivity extends MagBaseActivity {
    /**
     * Read from the extra named user_id and sent back out under that same key.
     */
    @Extra(name = "user_id")
    String userId;
    @Extra
    String mark;
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("全部圈子");
        adapter = new DataPageAdapter(this, API.Circle.allCircle, CircleItem.class, JoinCircleDataView.class);
        adapter.param("user_id", userId);
        // No null check is made here; both extras are added as parameters whether or not the
        // screen was given them.
        adapter.param("mark", mark);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
