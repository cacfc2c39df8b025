package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;

/**
 * The space above a block. Its value counts steps of 5dp; "0", empty or not a number hides it.
 */
public class TopBlankDataView extends DataView<String> {

    public TopBlankDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(String blank) {
        int steps;
        try {
            steps = Integer.parseInt(blank);
        } catch (Exception e) {
            steps = 0;
        }
        View v = getRootView();
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params != null) {
            params.height = IUtil.dip2px(context, 5 * steps);
            v.setLayoutParams(params);
        }
        v.setVisibility(steps > 0 ? View.VISIBLE : View.GONE);
    }
}
