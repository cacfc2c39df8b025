package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list inside the video detail page, measured at full height like ScrollListView.
 */
public class LocalListView extends ScrollListView {
    public LocalListView(Context context) {
        super(context);
    }

    public LocalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
