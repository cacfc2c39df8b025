/*
 * Adds pull-to-refresh and load-more to a RecyclerView through its own touch handling and a scroll
 * listener, and drives the text states of a MagRefreshHeader and a MagLoadingFooter. The flags
 * refreshing, loading and noMore decide which request may start: loadMore runs only when none is
 * set, and a refresh clears noMore. Callers end each request with refreshComplete or setNoMore;
 * until then the busy flag blocks later loads.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

import net.duohuo.magappx.common.view.refreshview.MagRefreshHeader;

/**
 * A RecyclerView with pull-to-refresh and load-more. Pulled down at its top past a threshold and
 * let go, it refreshes (when pull refresh is enabled); scrolled to its end, it asks for the next
 * page unless setNoMore(true) said none is left. refreshComplete ends either until the next one.
 */
public class MagScollerRecyclerView extends RecyclerView {
    MagRefreshHeader refreshHeader;
    MagLoadingFooter loadMoreFooter;
    OnRefreshListener onRefreshListener;
    OnLoadMoreListener onLoadMoreListener;
    boolean pullRefreshEnabled = true;
    boolean refreshing, loading, noMore;
    /**
     * Y where a pull began while the list sat at its top; -1 means no pull is being tracked.
     */
    float downY = -1;

    public MagScollerRecyclerView(Context context) {
        this(context, null);
    }

    public MagScollerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new MagRefreshHeader(context);
        loadMoreFooter = new MagLoadingFooter(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that cannot go further down asks for more, so passes with
                // dy 0 do not trigger it.
                if (dy > 0 && !canScrollVertically(1)) loadMore();
            }
        });
    }

    public void setRefreshHeader(MagRefreshHeader refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public void setLoadMoreFooter(MagLoadingFooter loadMoreFooter) {
        this.loadMoreFooter = loadMoreFooter;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Ends the refresh or load in progress; pageSize is the page size the caller asked for.
     */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
        refreshHeader.setState(MagRefreshHeader.STATE_NORMAL);
        // If setNoMore(true) came first, the footer keeps its no-more text.
        if (!noMore) loadMoreFooter.setState(MagLoadingFooter.STATE_NORMAL);
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        loadMoreFooter.setState(noMore ? MagLoadingFooter.STATE_NO_MORE : MagLoadingFooter.STATE_NORMAL);
    }

    void loadMore() {
        // The guards keep loads one at a time and out of a running refresh; with no listener
        // nothing changes.
        if (loading || refreshing || noMore || onLoadMoreListener == null) return;
        loading = true;
        loadMoreFooter.setState(MagLoadingFooter.STATE_LOADING);
        onLoadMoreListener.onLoadMore();
    }

    void refresh() {
        refreshing = true;
        // A refresh starts over, so a list that had reached its end can load pages again.
        noMore = false;
        refreshHeader.setState(MagRefreshHeader.STATE_REFRESHING);
        loadMoreFooter.setState(MagLoadingFooter.STATE_NORMAL);
        // refresh is reached only from onTouchEvent, which has already checked that this listener
        // is non-null.
        onRefreshListener.onRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While refreshing, touches are not tracked, so a second refresh cannot start.
        if (pullRefreshEnabled && onRefreshListener != null && !refreshing) {
            // An eighth of the screen height: on a 1920-pixel screen a pull must pass 240 pixels.
            int pullDistance = getResources().getDisplayMetrics().heightPixels / 8;
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A press made while the list can still scroll up is not a pull, so downY
                    // stays -1.
                    downY = canScrollVertically(-1) ? -1 : e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // If the list reaches its top mid-gesture, the pull is measured from the
                    // finger's current position.
                    if (downY < 0 && !canScrollVertically(-1)) downY = e.getY();
                    if (downY >= 0) refreshHeader.setState(e.getY() - downY > pullDistance
                            ? MagRefreshHeader.STATE_RELEASE : MagRefreshHeader.STATE_NORMAL);
                    break;
                case MotionEvent.ACTION_UP:
                    // A release past the threshold refreshes; either way tracking ends here.
                    if (downY >= 0 && e.getY() - downY > pullDistance) refresh();
                    downY = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    downY = -1;
                    refreshHeader.setState(MagRefreshHeader.STATE_NORMAL);
                    break;
            }
        }
        // The event still reaches RecyclerView, so normal scrolling continues during a pull.
        return super.onTouchEvent(e);
    }
}
