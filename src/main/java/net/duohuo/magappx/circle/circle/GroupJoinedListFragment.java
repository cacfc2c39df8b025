/*
 * Shows the circles the user has joined, with a custom data builder that adjusts each page before
 * the rows are drawn. For every parsed CircleItem it looks up a CircleUpdateCount row in the local
 * DhDB whose catid matches the circle id. When such a row exists, it replaces the item's
 * updateCount with the server total minus that stored count. Each row is drawn by
 * CircleUserDataView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleUserDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The circles the user has joined (fragment scheme groupJoinedList). A circle's unread count is
 * its total less the total its row stored as seen on the last visit; a long press pins or leaves
 * one.
 */
public class GroupJoinedListFragment extends TabFragment {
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
        adapter = new DataPageAdapter(getActivity(), API.Circle.groupJoinedList, CircleItem.class, CircleUserDataView.class);
        // The builder replaces the adapter's own parsing, so every page goes through the
        // seen-count adjustment below.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A failed result returns null before any parsing or database lookup.
                if (!result.success()) {
                    return null;
                }
                List<CircleItem> list = JSON.parseArray(result.getList().toJSONString(), CircleItem.class);
                for (CircleItem item : list) {
                    // One local query per circle, matched on catid equal to the circle id.
                    CircleUpdateCount seen = Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", item.getId());
                    // Circles with no stored row keep the updateCount the server sent. Example: a
                    // totalcount of 25 and a stored count of 20 give 5. Nothing clamps the result,
                    // so a stored count above the total gives a negative value.
                    if (seen != null) {
                        item.setUpdateCount(item.getTotalcount() - seen.count);
                    }
                }
                return list;
            }
        });
        adapter.next();
        listView.setAdapter(adapter);
    }
}
