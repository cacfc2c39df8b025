/*
 * Shows the members of a forum circle in a paged list titled 成员. onCreate builds a paging adapter
 * on the forum member endpoint with the circle_id and fid extras as params. It starts the adapter
 * with next(), then attaches it to the list, so each row is drawn by the member data view.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.ForumMemeberDataView;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A forum circle's members (scheme threadMember, extras circle_id and fid).
 */
public class ThreadMemberActivity extends MagBaseActivity {
    @Extra(name = "circle_id")
    String circleId;
    @Extra
    String fid;
    MagListView listView;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        setTitle("成员");
        adapter = new DataPageAdapter(this, API.Forum.forumMember, ForumMemberItem.class, ForumMemeberDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        // Paging starts before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
