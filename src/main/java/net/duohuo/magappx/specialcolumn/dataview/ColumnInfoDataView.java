/*
 * Renders one ColumnInfoItem as a list row. bindView copies the cover, title and price text into
 * views that ColumnInfoDataView_ViewBinding looks up by id. The click handler that the binding
 * attaches to R.id.layout opens the link of the row's current item through UrlScheme. The view
 * fields stay null until that binding has run.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

/**
 * One entry of a column's content list: cover, title and price; tapping it opens the entry.
 */
public class ColumnInfoDataView extends DataView<ColumnInfoItem> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.price)
    TextView priceV;

    public ColumnInfoDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_column_info, null));
    }

    @Override
    public void bindView(ColumnInfoItem item) {
        picV.loadView(item.picCover, R.color.image_def);
        titleV.setText(item.title);
        priceV.setText(item.priceStr);
    }

    @OnClick(R.id.layout)
    public void toContent() {
        UrlScheme.toUrl(getContext(), getData().link);
    }
}
