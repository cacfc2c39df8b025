/*
 * Lists a show circle's members in a paged list, filled from the showMember address with rows
 * built by ShowMemberDataView from ShowMember data.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.ShowMemberDataView;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A show circle's members (scheme showMember, extra circle_id).
 */
public class ShowMemberActivity extends MagBaseActivity {
    /**
     * Sent to the server as the circle_id parameter of every page request.
     */
    @Extra(name = "circle_id")
    String circleId;
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("圈子成员");
        // The adapter is given the model and row classes directly, so no data builder is needed
        // here, unlike the typed rows in ShowListFragment.
        adapter = new DataPageAdapter(this, API.Show.showMember, ShowMember.class, ShowMemberDataView.class);
        adapter.param("circle_id", circleId);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
