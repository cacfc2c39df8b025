package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The tab row of the red-packet sending screen.
 */
public class RedTabView extends LinearLayout {
    public RedTabView(Context context) {
        super(context);
    }

    public RedTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
