package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The load-more footer of MagScollerRecyclerView: it tells whether the next page is loading or
 * no page is left.
 */
public class MagLoadingFooter extends TextView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;
    int state = -1;

    public MagLoadingFooter(Context context) {
        this(context, null);
    }

    public MagLoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        this.state = state;
        setText(state == STATE_LOADING ? "加载中…" : state == STATE_NO_MORE ? "没有更多了" : "");
    }

    public int getState() {
        return state;
    }
}
