/*
 * Finds the ClickableSpan under a touch by mapping the touch point through the text Layout, and
 * runs that span's onClick on finger up. A touch on no span goes to normal handling only when the
 * view is clickable; otherwise it returns false, so the parent gets it.
 */
package net.duohuo.magappx.common.view.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView whose clickable spans (links, topics, users) answer taps, while a tap beside them is
 * left to the view's parent, so the row around it still gets its click.
 */
public class QMUISpanTouchFixTextView extends TextView {
    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span == null) {
            return isClickable() && super.onTouchEvent(event);
        }
        // Every event over a span is consumed, but the click runs only on ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            span.onClick(this);
        }
        return true;
    }

    ClickableSpan spanAt(MotionEvent event) {
        Layout layout = getLayout();
        if (!(getText() instanceof Spanned) || layout == null) return null;
        // Removing padding and adding scroll turns view coordinates into layout coordinates, so
        // scrolled text still maps correctly.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // Without this, a tap in the blank space after a short line would map to that line's last
        // character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        // Where spans overlap, the first one returned is used.
        return spans.length > 0 ? spans[0] : null;
    }
}
