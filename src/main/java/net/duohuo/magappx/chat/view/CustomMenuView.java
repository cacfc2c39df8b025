/*
 * Builds a horizontal row of equal-width text buttons from a JSON menu array, rebuilding it in
 * full on each setMenu call.
 */
package net.duohuo.magappx.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magappx.UrlScheme;

/**
 * The community assistant's menu bar: one button per menu entry ({"name", "link"}), each opening
 * its link.
 */
public class CustomMenuView extends LinearLayout {

    public CustomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenu(JSONArray menu) {
        // Old buttons are removed first, so a second call replaces the menu. A null array leaves
        // the bar empty.
        removeAllViews();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            final JSONObject item = menu.getJSONObject(i);
            TextView button = new TextView(getContext());
            button.setText(item.getString("name"));
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 24, 0, 24);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is captured as final, so each button opens its own entry's link.
                    UrlScheme.toUrl(getContext(), item.getString("link"));
                }
            });
            // Width 0 with weight 1 shares the bar equally, so three entries get a third each.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
