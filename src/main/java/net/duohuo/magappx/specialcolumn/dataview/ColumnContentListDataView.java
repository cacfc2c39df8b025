/*
 * Shows at most the first three ColumnInfoItem entries of a list, each as a ColumnInfoDataView
 * added to a container, and opens a stored column link when the more view is tapped.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;

public class ColumnContentListDataView extends DataView<List<ColumnInfoItem>> {
    @BindView(R.id.container)
    LinearLayout containerV;

    public ColumnContentListDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_contents, null));
    }


    @Override
    public void bindView(List<ColumnInfoItem> data) {
        // Clears rows from an earlier bind so that rebinding does not stack new rows under old
        // ones.
        containerV.removeAllViews();
        // The list must be non-null. A list of 5 shows items 0 to 2, a list of 2 shows two rows,
        // and an empty list leaves the container empty.
        for (int i = 0; i < 3; i++) {
            if(i < data.size()){
                ColumnInfoDataView infoDataView = new ColumnInfoDataView(getContext());
                infoDataView.setData(data.get(i));
                containerV.addView(infoDataView.getRootView());
            }
        }

    }

    @OnClick(R.id.more)
    public void toMore(){
        // column_link is read through get from values kept on this DataView; nothing happens when
        // it is absent or its text is empty.
        if(get("column_link")!=null && !TextUtils.isEmpty(get("column_link").toString())){
            UrlScheme.toUrl(getContext(),get("column_link").toString());
        }
    }
}
