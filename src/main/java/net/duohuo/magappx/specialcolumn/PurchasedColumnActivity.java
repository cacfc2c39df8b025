/*
 * Lists the purchased columns in a paged list. Each row is a SpecialColumnInforDataView bound to a
 * ColumnInforBean parsed from the pageBuyColumn response.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * The columns the user has bought, each a card that opens its column.
 */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("已购专栏");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.SpecialColumn.pageBuyColumn, ColumnInforBean.class, SpecialColumnInforDataView.class);
        // next() asks for the first page before the list is attached; the adapter does its own
        // fetching.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
