/*
 * Bridges a ListView-style DataPageAdapter (getCount and getView) to RecyclerView. Loading, paging
 * and request parameters are delegated to it. Its data-set notifications are forwarded as
 * notifyDataSetChanged, and each holder wraps the row from getView in a FrameLayout so rows can be
 * reused through the convertView argument.
 */
package net.duohuo.magappx;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magappx.circle.show.model.ShowItem;

/**
 * A paged list from a URL for a RecyclerView: the paging and the rows (DataViews by the items'
 * "_type", else the show item's) are DataPageAdapter's.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The one data source: the item count and every row come from here.
     */
    final DataPageAdapter pageAdapter;

    public MagRecycleAdapter(Context context, String url) {
        pageAdapter = new DataPageAdapter(context, url, "show_item");
        // the items are show posts, each shown by its type's row
        pageAdapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Items are parsed as ShowItem from the result's list; a failed result yields null
                // instead of a list.
                return result.success() ? TypeBean.parseList(result.getList().toJSONString(), ShowItem.class) : null;
            }
        });
        // Without this the RecyclerView would never learn of loaded pages. Every change is passed
        // on as a full refresh, so no per-item animations run.
        pageAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public void param(String key, Object value) {
        pageAdapter.param(key, value);
    }

    public void refresh() {
        pageAdapter.refresh();
    }

    public void next() {
        pageAdapter.next();
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        pageAdapter.addOnLoadSuccessCallBack(callBack);
    }

    @Override
    public int getItemCount() {
        return pageAdapter.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All holders share one view type and start as an empty frame; the real row is put in on
        // bind.
        FrameLayout box = new FrameLayout(parent.getContext());
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout box = (FrameLayout) holder.itemView;
        // The frame's current child is passed back as the convertView, so getView can reuse it.
        View old = box.getChildCount() > 0 ? box.getChildAt(0) : null;
        View row = pageAdapter.getView(position, old, box);
        // Children are swapped only when getView built a new view, so a reused row isn't detached
        // and added again.
        if (row != old) {
            box.removeAllViews();
            box.addView(row);
        }
    }
}
