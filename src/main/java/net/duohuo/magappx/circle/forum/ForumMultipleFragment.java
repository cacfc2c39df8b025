/*
 * Shows a circle's forum threads from the thread-multiple address, with the row view and the list
 * shape both chosen by styleType. For grid, a custom data builder groups each page into lists of
 * two threads, and FroumDataView draws each pair. Otherwise no builder is set, and
 * FroumDataViewStyleWeiBo draws whatever the adapter's own parsing yields. circle_id is the only
 * request parameter.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleWeiBo;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * A circle's forum threads (fragment scheme forumMultiplelist, arguments circle_id and
 * style_type). As in the show list of the same kind, style_type "grid" pairs the threads into
 * two-column rows; any other style shows one thread a row.
 */
public class ForumMultipleFragment extends TabFragment {
    @Extra(name = "circle_id")
    String circleId;
    @Extra(name = "style_type")
    String styleType;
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
        // Calling equals on the literal means a null styleType simply gives false instead of
        // throwing.
        boolean grid = "grid".equals(styleType);
        // The row view must match the data shape: the grid view receives two-item lists from the
        // builder below, so changing one without the other breaks binding.
        adapter = new DataPageAdapter(getActivity(), API.Forum.threadMultiple, ForumDataItem.class, grid ? FroumDataView.class : FroumDataViewStyleWeiBo.class);
        adapter.param("circle_id", circleId);
        if (grid) {
            adapter.setDataBuilder(new DataPage.DataBuilder() {
                @Override
                public List buildList(Result result, int page) {
                    // A failed result returns null before any parsing.
                    if (!result.success()) {
                        return null;
                    }
                    List<ForumDataItem> items = JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class);
                    List<List<ForumDataItem>> rows = new ArrayList<>();
                    // Steps through the threads two at a time, so the last row holds one item when
                    // the count is odd. Example: 5 threads give rows of items 0–1, 2–3 and 4.
                    for (int i = 0; i < items.size(); i += 2) {
                        // Each subList is copied into a new ArrayList, so a row is its own list
                        // instead of a view backed by items.
                        rows.add(new ArrayList<>(items.subList(i, Math.min(i + 2, items.size()))));
                    }
                    return rows;
                }
            });
        }
        adapter.next();
        listView.setAdapter(adapter);
    }
}
