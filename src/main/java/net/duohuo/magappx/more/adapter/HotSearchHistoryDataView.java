/*
 * Inflates the shared index_search_item layout and titles it. Each bindView rebuilds the word row
 * from scratch and hides the whole section when the list is empty. One search_word_item text is
 * added per entry, and a tap passes that entry's text to the listener set through
 * AddOnClickListener.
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
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;

/**
 * 搜索历史: the user's last searches, newest first; tapping one searches it again.
 */
public class HotSearchHistoryDataView extends DataView<List<HotSearchHistoryBean>> {
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.container)
    LinearLayout containerV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    OnClickListener listener;

    public HotSearchHistoryDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_item, null));
        titleV.setText("搜索历史");
    }

    @Override
    public void bindView(List<HotSearchHistoryBean> items) {
        // Old words are removed first, so repeated binds do not stack duplicates.
        containerV.removeAllViews();
        // items must not be null; an empty list hides the whole section, title included.
        layoutV.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        for (final HotSearchHistoryBean item : items) {
            TextView textV = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_word_item, containerV, false);
            textV.setText(item.text);
            textV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored while no listener is set. The field is read at tap time, so
                    // a listener set after binding still works.
                    if (listener != null) listener.onClickListener(item.text);
                }
            });
            containerV.addView(textV);
        }
    }

    public void AddOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onClickListener(String text);
    }
}
