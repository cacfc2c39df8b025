/*
 * Inflates the shared index_search_item layout and titles it 热门搜索. bindView clears the row and
 * adds one search_word_item text per item's name; a tap passes that name to the listener given
 * through addOnClickListener.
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
import net.duohuo.magappx.more.bean.HotSearchItem;

/**
 * 热门搜索: the hot words; tapping one searches it.
 */
public class HotSearchWordDataView extends DataView<List<HotSearchItem>> {
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.container)
    LinearLayout containerV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    AddOnClickListener listener;

    public HotSearchWordDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_item, null));
        titleV.setText("热门搜索");
    }

    @Override
    public void bindView(List<HotSearchItem> items) {
        containerV.removeAllViews();
        // Always shown, even for an empty list, which then leaves the title with no words under
        // it.
        layoutV.setVisibility(View.VISIBLE);
        for (final HotSearchItem item : items) {
            TextView textV = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.search_word_item, containerV, false);
            textV.setText(item.name);
            textV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored while no listener is set; the field is read at tap time.
                    if (listener != null) listener.addOnClickListener(item.name);
                }
            });
            containerV.addView(textV);
        }
    }

    public void addOnClickListener(AddOnClickListener listener) {
        this.listener = listener;
    }

    public interface AddOnClickListener {
        void addOnClickListener(String text);
    }
}
