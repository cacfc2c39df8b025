/*
 * Draws a red ring whose arc grows clockwise from the top as progress rises toward max. Callers
 * set max once, then push progress values, and each setProgress redraws the view. The arc is
 * stroked inside the view bounds, so the ring fits whatever size the layout gives.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring round the record button that fills as the recording nears its longest length.
 */
public class CircleProgressBar extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF oval = new RectF();
    int max = 100;
    int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.parseColor("#ff4a4a"));
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        // Progress is capped at max but not floored, so a value above max draws a full ring.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 4-pixel inset is half the 8-pixel stroke, so the outer edge of the ring is not
        // clipped by the view bounds.
        oval.set(4, 4, getWidth() - 4, getHeight() - 4);
        // Starts at -90 degrees (12 o'clock). The sweep is the progress share of 360; for example,
        // progress 25 of max 100 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
