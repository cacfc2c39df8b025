/*
 * Renders each adapter row as a child of a LinearLayout and rebuilds all children whenever the
 * adapter reports a change. setAdapter moves the one observer from the old adapter to the new one,
 * then fills at once.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A LinearLayout that shows every row of an adapter as a child, for short lists inside a
 * scrolling page. It follows the adapter's changes.
 */
public class LinearListView extends LinearLayout {
    ListAdapter adapter;
    /**
     * One observer serves every adapter set here, so unregistering it from the old adapter stops
     * that adapter's changes from refilling the list.
     */
    final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        fill();
    }

    void fill() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // With null as convertView no old row is offered for reuse, so each fill asks the
            // adapter for every row afresh.
            addView(adapter.getView(i, null, this));
        }
    }
}
