/*
 * Rebuilds the box from scratch on every bind: it clears old cells, adds a new horizontal row at
 * each third picture and fills each row with square image cells, showing at most nine. Each cell's
 * tap handler builds the pager's address list from the whole bound list when tapped, so pictures
 * past the ninth still reach the pager.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * A post's pictures in rows of three inside the given box (a ViewGroup), the rows as wide as
 * width() sets (the display less 30dp unless set). Tapping one opens the photo pager at it. No
 * pictures hide the box.
 */
public class PicBoxDataView extends DataView<List<Pic>> {
    /**
     * Row width in pixels; bindView reads it to size the cells, so a call to width() takes effect
     * at the next bind.
     */
    int width;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 30);
    }

    public void width(int width) {
        this.width = width;
    }

    @Override
    public void bindView(final List<Pic> pics) {
        ViewGroup box = (ViewGroup) getRootView();
        // Without this, a rebind would append new cells after the old ones.
        box.removeAllViews();
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        // An empty list goes on past this check, but the loop adds nothing.
        if (pics == null) {
            return;
        }
        // Three cells share the width less 10dp, rounded down: at 1000px wide with 10dp = 30px,
        // each cell is (1000 - 30) / 3 = 323px.
        int size = (width - IUtil.dip2px(context, 10)) / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size() && i < 9; i++) {
            // Rows start at 0, 3 and 6, so row is always set before the first cell goes into it.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                box.addView(row);
            }
            FrescoImageView picV = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(0, 0, IUtil.dip2px(context, 5), IUtil.dip2px(context, 5));
            row.addView(picV, params);
            picV.setWidthAndHeight(size, size);
            Pic pic = pics.get(i);
            // The small address is used unless it is empty, then the thumbnail one.
            picV.loadView(TextUtils.isEmpty(pic.getUrlSmall()) ? pic.getTburl() : pic.getUrlSmall(), R.color.image_def);
            final int index = i;
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] urls = new String[pics.size()];
                    for (int j = 0; j < urls.length; j++) {
                        Pic p = pics.get(j);
                        urls[j] = TextUtils.isEmpty(p.getUrl()) ? p.getTburl() : p.getUrl();
                    }
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                }
            });
        }
    }
}
