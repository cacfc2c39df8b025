/*
 * Shows nearby dynamics as a paged list. A DataPageAdapter reads nearByDynamic into
 * FriendDynamicBean items and draws each one with FriendDynamicDataView inside the list layout's
 * MagListView.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * Opened through the "nearby" scheme: the dynamics posted near the user, with their type info.
 */
@SchemeName("nearby")
public class NearByActivity extends MagBaseActivity {
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("附近");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.nearByDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        // next asks for the first page before the adapter is attached to the list. No params are
        // added here.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
