/*
 * Shows a white outlined square centred on a tap point, then hides it one second after the latest
 * call to focusAt. The view starts hidden and shows itself only while a focus mark is pending.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Square drawn where the user tapped the camera preview to focus; it hides itself after a moment.
 */
public class FocusIndicator extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        setVisibility(GONE);
    }

    public void focusAt(float x, float y) {
        // Centres the view on the point using its current size. Before the view is measured its
        // width and height are zero, so its top-left corner, not its centre, lands on the point.
        setX(x - getWidth() / 2f);
        setY(y - getHeight() / 2f);
        setVisibility(VISIBLE);
        // Drops any pending hide first, so a new tap within the second restarts the full delay
        // instead of being hidden early.
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by 2, half the 4-pixel stroke, so all four edges of the square stay fully inside
        // the view.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
