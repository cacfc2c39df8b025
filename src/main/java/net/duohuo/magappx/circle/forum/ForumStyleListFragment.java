/*
 * Loads a forum's threads page by page into a list. onCreateView inflates the layout.
 * onViewCreated then builds a paging adapter on the thread list endpoint, passes the fid and
 * circleId extras as the request params fid and circle_id, and draws each row with the
 * Friend-style data view.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleFriend;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A forum's threads (fragment scheme forumThreadList, arguments fid and circleId).
 */
public class ForumStyleListFragment extends TabFragment {
    @Extra
    String fid;
    @Extra
    String circleId;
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
        adapter = new DataPageAdapter(getActivity(), API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleFriend.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        // next() is called once here, which starts the paging before the adapter is set on the
        // list.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
