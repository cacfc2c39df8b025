/*
 * Builds a MagListView fed by a DataPageAdapter that pages FindItem records from
 * API.Find.find_act_all_list and shows each record through FindItemDataView.
 */
package net.duohuo.magappx.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.find.dataview.FindItemDataView;
import net.duohuo.magappx.find.model.FindItem;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * 全城活动: the activities of the whole city (API.Find.find_act_all_list), one FindItemDataView
 * each. "activitylist" gives it as a tab; AllFindActivity shows it as a screen.
 */
@FragmentSchemeName("activitylist")
public class AllFindActivityFragment extends TabFragment {
    MagListView listview;
    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_find_fragment, container, false);
        listview = (MagListView) view.findViewById(R.id.listview);
        // A new adapter is made each time the view is built, so a rebuilt view starts again from
        // the first page.
        adapter = new DataPageAdapter(getActivity(), API.Find.find_act_all_list, FindItem.class, FindItemDataView.class);
        // The first page is requested before the adapter is attached; later pages come from the
        // list's more footer, which calls next() again.
        adapter.next();
        listview.setAdapter(adapter);
        return view;
    }
}
