/*
 * A centered TextView whose text follows one of three pull-to-refresh states set through setState.
 * The state field starts at -1, and the constructor sets STATE_NORMAL at once.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The pull-to-refresh header of MagScollerRecyclerView: it tells whether a pull will refresh and
 * when the list is refreshing.
 */
public class MagRefreshHeader extends TextView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_REFRESHING = 2;
    int state = -1;

    public MagRefreshHeader(Context context) {
        this(context, null);
    }

    public MagRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        this.state = state;
        // Any value other than REFRESHING or RELEASE, unknown ones included, shows the pull
        // prompt.
        setText(state == STATE_REFRESHING ? "正在刷新…" : state == STATE_RELEASE ? "松开刷新" : "下拉刷新");
    }

    public int getState() {
        return state;
    }
}
