/*
 * Renders a list of shortcut entries as a row of text views inside a container, built anew on
 * every bindView call. IndexSearchDataView_ViewBinding fills the two view fields.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

/**
 * The search screen's shortcuts: one entry a link, opened on tap.
 */
public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.container)
    LinearLayout containerV;

    public IndexSearchDataView(Context context) {
        super(context);
        // The view is inflated without a parent, so its root's layout params are left to whoever
        // adds this view.
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_item, null));
    }

    @Override
    public void bindView(List<IndexSearchBean> items) {
        // Rows are never reused, so clearing first keeps a rebind from appending a second copy of
        // each entry.
        containerV.removeAllViews();
        layoutV.setVisibility(View.VISIBLE);
        for (final IndexSearchBean item : items) {
            // The view is inflated against containerV but not attached, so it gets the container's
            // layout params. The cast assumes search_word_item's root is a TextView.
            TextView textV = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_word_item, containerV, false);
            textV.setText(item.name);
            textV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final per iteration, so each listener opens its own entry's link,
                    // not the last one.
                    UrlScheme.toUrl(getContext(), item.link);
                }
            });
            containerV.addView(textV);
        }
    }
}
