package net.duohuo.magappx.openimui.group;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

/**
 * The user's groups to share into ("grouplistActivity"): the share comes as the "shareInfo" extra
 * and a tap on a group sends it there.
 */
public class GroupListActivity extends MagBaseActivity {
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.groupList, GroupListBean.class, GroupListMemberDataView.class);
        adapter.set("shareInfo", getIntent().getSerializableExtra("shareInfo"));
        adapter.next();
        listView.setAdapter(adapter);
    }
}
