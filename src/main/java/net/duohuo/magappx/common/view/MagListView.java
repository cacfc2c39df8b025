package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;

/**
 * The app's paged list. Above the rows sits a head area (getHead), below them a "more" footer
 * (getFootV): a tap on it loads the next page of the DataPageAdapter it shows; after
 * setAutoLoad() the next page also loads when the list is scrolled to its end. hideMoreView()
 * takes the footer away for lists of one page.
 */
public class MagListView extends ListView implements AbsListView.OnScrollListener {
    LinearLayout headV;
    View footV;
    ListAdapter pageAdapter;
    boolean autoLoad;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headV = new LinearLayout(context);
        headV.setOrientation(LinearLayout.VERTICAL);
        addHeaderView(headV, null, false);
        footV = LayoutInflater.from(context).inflate(R.layout.list_more, this, false);
        footV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        addFooterView(footV, null, false);
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pageAdapter = adapter;
        super.setAdapter(adapter);
    }

    public View getHead() {
        return headV;
    }

    public View getFootV() {
        return footV;
    }

    public void setAutoLoad() {
        autoLoad = true;
    }

    public void hideMoreView() {
        footV.setVisibility(GONE);
    }

    void next() {
        if (footV.getVisibility() == VISIBLE && pageAdapter instanceof DataPageAdapter) {
            ((DataPageAdapter) pageAdapter).next();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (autoLoad && scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            next();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
