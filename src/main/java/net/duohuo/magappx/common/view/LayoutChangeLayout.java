/*
 * A LinearLayout with no behavior of its own; both constructors only hand the context and XML
 * attributes to LinearLayout.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The comment bar's container on the posting screen.
 */
public class LayoutChangeLayout extends LinearLayout {
    public LayoutChangeLayout(Context context) {
        super(context);
    }

    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
