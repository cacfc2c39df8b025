/*
 * The tap listener is set once in the constructor and reads getData() at tap time, so each rebind
 * changes the opened link without registering again.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * A block's title bar: the title, and a "more" that opens the block's link. The bar hides when
 * it shows neither.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        getRootView().findViewById(R.id.title_more_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(TitleMoreDataView.this.context, getData().getMoreLink());
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        // moreShow alone isn't enough: an empty link also hides "more".
        boolean more = item.isMoreShow() && !TextUtils.isEmpty(item.getMoreLink());
        ((TextView) getRootView().findViewById(R.id.title_more_title)).setText(item.isTitleShow() ? item.getTitle() : "");
        getRootView().findViewById(R.id.title_more_more).setVisibility(more ? View.VISIBLE : View.GONE);
        getRootView().findViewById(R.id.title_more_line).setVisibility(item.isLineShow() ? View.VISIBLE : View.GONE);
        // The divider doesn't count: with the title off, moreShow true but an empty link, the bar
        // hides even when lineShow is true.
        getRootView().setVisibility(item.isTitleShow() || more ? View.VISIBLE : View.GONE);
    }
}
