/*
 * Shows a paged list of circles from the circle-tree address, with each CircleItem drawn by a
 * JoinCircleDataView row. onCreateView only inflates the shared list layout. onViewCreated finds
 * the list view, builds the adapter, adds the injected type value as a request parameter, calls
 * next() and then attaches the adapter.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The circles of the site's circle tree (fragment scheme groupTree, argument type), each with its
 * join button.
 */
public class CircleFragmentTree extends TabFragment {
    @Extra
    String type;
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (MagListView) view.findViewById(R.id.listview);
        adapter = new DataPageAdapter(getActivity(), API.Circle.circleTree, CircleItem.class, JoinCircleDataView.class);
        // Parameters are added before next() so they are in place when it runs.
        adapter.param("type", type);
        // next() is called before setAdapter, so loading starts before the list view holds the
        // adapter.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
