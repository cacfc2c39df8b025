/*
 * Shows a fixed header layout; it holds no data, so bindView leaves the view unchanged whatever
 * item it gets.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * Fixed head of the search screen's suggestions.
 */
public class IndexSearchDataViewTop extends DataView<Object> {

    public IndexSearchDataViewTop(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_top, null));
    }

    @Override
    public void bindView(Object item) {
    }
}
