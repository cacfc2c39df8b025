package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MagListView of lists whose rows are managed by a long press (the black list).
 */
public class SlideMagListView extends MagListView {
    public SlideMagListView(Context context) {
        super(context);
    }

    public SlideMagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
