package net.duohuo.magappx.circle.circle;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The users who applauded (scheme praiseMember): the list at the address of the url extra, which
 * names what was applauded (a show post opens it with API.Show.allPraisePerson?content_id=..).
 */
public class PraiseMemberActivity extends MagBaseActivity {
    @Extra
    String url;
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("赞过的人");
        adapter = new DataPageAdapter(this, url, PraiseItem.class, PraiseDataView.class);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
