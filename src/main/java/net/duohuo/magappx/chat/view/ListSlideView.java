/*
 * A list that tells horizontal swipes from downward pulls by comparing where each touch went down
 * with where it came up. A left swipe first closes all rows, then opens the touched row's
 * slide_menu. A long pull with the list at its start shows the header and calls OnRefreshListener,
 * and the caller reports the outcome back through onTopBack.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * A list whose rows slide open to the left to show their R.id.slide_menu view, and that asks for
 * a refresh when pulled down at its top; its header tells how the refresh went.
 */
public class ListSlideView extends ListView {
    private final TextView headerV;
    private OnRefreshListener onRefreshListener;
    private float downX, downY;

    public ListSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerV = new TextView(context);
        headerV.setGravity(Gravity.CENTER);
        headerV.setPadding(0, 30, 0, 30);
        headerV.setVisibility(View.GONE);
        addHeaderView(headerV, null, false);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX, dy = ev.getY() - downY;
            // A swipe needs more than 60 px sideways and at least twice as much sideways as
            // vertical movement. With dx -200 and dy 160 it fails (200 < 320), so the touch is
            // tested as a pull instead.
            if (Math.abs(dx) > 60 && Math.abs(dx) > 2 * Math.abs(dy)) {
                slideBack();
                // pointToPosition gives an adapter position, and subtracting the first visible
                // position turns it into a child index. A touch off any row yields a negative
                // index and so a null child.
                View row = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
                View menu = row == null ? null : row.findViewById(R.id.slide_menu);
                // A right swipe only closes the open rows.
                if (dx < 0 && menu != null) {
                    menu.setVisibility(View.VISIBLE);
                }
            } else if (dy > 150 && getFirstVisiblePosition() == 0 && onRefreshListener != null) {
                headerV.setText("正在刷新…");
                headerV.setVisibility(View.VISIBLE);
                onRefreshListener.onRefresh();
            }
        }
        // The event still goes to ListView, so scrolling and row clicks keep working.
        return super.onTouchEvent(ev);
    }

    /**
     * Shows the refresh's outcome in the header for a moment.
     */
    public void onTopBack(boolean success, String text) {
        headerV.setText(text);
        headerV.setVisibility(View.VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                headerV.setVisibility(View.GONE);
            }
        }, success ? 800 : 1500);
    }

    /**
     * Closes every slid-open row.
     */
    public void slideBack() {
        for (int i = 0; i < getChildCount(); i++) {
            View menu = getChildAt(i).findViewById(R.id.slide_menu);
            if (menu != null) {
                menu.setVisibility(View.GONE);
            }
        }
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
