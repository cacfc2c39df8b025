/*
 * Builds a list screen on the shared list_activity layout: a DataPageAdapter over makeFriendList
 * turns each JSON object into a MeetRankListViewHolder row, and next() is called once on it before
 * it is attached to the MagListView. Likes and opening the pair screen are handled inside each
 * row, not here.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.membermakefriends.dataview.MeetRankListViewHolder;

/**
 * The people list of meeting ("meetRank"): each row's heart likes the person, a mutual like opens
 * the pair screen.
 */
public class MeetRankListActivity extends MagBaseActivity {
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.MemberMakeFriends.makeFriendList, JSONObject.class, MeetRankListViewHolder.class);
        adapter.next();
        listView.setAdapter(adapter);
    }
}
