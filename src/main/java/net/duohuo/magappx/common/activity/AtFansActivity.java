/*
 * Builds the mention picker list. Cached recent mentions become fixed header rows, followed by a
 * paged list of the user's fans loaded by user_id. Header rows and adapter rows use the same row
 * view, AtFansShowDataView, so both kinds behave alike when tapped.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.widget.ListView;


import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

/**
 * The mention picker: the users mentioned lately first, then the user's fans. A tap hands the
 * user back to the caller (atName, atUerId) and closes.
 */
@SchemeName("atFans")
public class AtFansActivity extends MagBaseActivity {

    ListView listview;

    @Extra(name = "user_id")
    String userId;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_fans);
        listview = (ListView) findViewById(R.id.listview);
        setTitle(getString(R.string.at_fans_title));
        // Recent mentions are a JSON list cached under addAtUsers. A null parse result means there
        // are none, and no headers are added.
        List<AtFansData> recent = SafeJsonUtil.parseList(CacheUtils.getString(this, CacheUtils.addAtUsers), AtFansData.class);
        if (recent != null) {
            for (AtFansData data : recent) {
                AtFansShowDataView row = new AtFansShowDataView(this);
                row.setData(data);
                // Headers are added before setAdapter, which older ListView versions require.
                listview.addHeaderView(row.getRootView());
            }
        }
        adapter = new DataPageAdapter(this, "https://www.app.example/mag/user/v1/UserNotify/myFansList", AtFansData.class, AtFansShowDataView.class);
        adapter.param("user_id", userId);
        // The first page is requested before the adapter is attached to the list.
        adapter.next();
        listview.setAdapter(adapter);
    }
}
