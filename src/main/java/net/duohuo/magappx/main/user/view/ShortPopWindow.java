/*
 * Builds a bottom popup holding a grid of tappable labels, one per string in the
 * short_video_filters array. The constructor lays out the grid and window settings,
 * setAddOnClickListener registers who hears a tap, and show() places it at the bottom of the
 * activity's window; each tap reports the label's text and dismisses the popup.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * Bottom popup offering the short video's filters, laid out in the given number of columns with
 * the given one marked. A tap hands the filter's name to the listener and closes the popup.
 */
public class ShortPopWindow extends PopupWindow {

    public interface AddOnClickListener {
        void addOnClickListener(String name);
    }

    AddOnClickListener listener;

    public ShortPopWindow(Context context, int columns, int selected) {
        super(context);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(columns);
        grid.setBackgroundResource(R.color.white);
        String[] names = context.getResources().getStringArray(R.array.short_video_filters);
        // Each cell gets an equal share of the display width, e.g. 1080 px over 4 columns gives
        // 270 px; columns must be above zero or this divides by zero.
        int width = IUtil.getDisplayWidth() / columns;
        for (int i = 0; i < names.length; i++) {
            final String name = names[i];
            TextView item = new TextView(context);
            item.setText(name);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, IUtil.dip2px(context, 12), 0, IUtil.dip2px(context, 12));
            // Only the label whose index equals selected takes the link color; a selected outside
            // the array's range highlights none.
            item.setTextColor(context.getResources().getColor(i == selected ? R.color.link : R.color.grey_dark));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set after construction; with
                    // none set a tap only closes the popup.
                    if (listener != null) {
                        listener.addOnClickListener(name);
                    }
                    dismiss();
                }
            });
            grid.addView(item, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(grid);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Focusable, outside-touchable and a transparent background together let a tap outside or
        // the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setAddOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
