/*
 * Builds a column home from two data views stacked in content_box and fills them from two
 * independent requests keyed by columnId. The requests can finish in either order. The info
 * request also hands the list view the column link, and the content request runs with its progress
 * display turned off.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.ViewGroup;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.ColumnContentListDataView;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * A column's home: its card (getColumnInfo) above the first entries of its contents
 * (pageContent), whose 查看全部 opens the card's column_link.
 */
@SchemeName("columnHome")
public class ColumnInfoActivity extends MagBaseActivity {
    @Extra
    String columnId;

    SpecialColumnInforDataView inforDataView;
    ColumnContentListDataView contentListDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_content_activity);
        // The order of adding sets the order on screen: the card above the list.
        ViewGroup box = (ViewGroup) findViewById(R.id.content_box);
        inforDataView = new SpecialColumnInforDataView(this);
        inforDataView.addToView(box);
        contentListDataView = new ColumnContentListDataView(this);
        contentListDataView.addToView(box);
        // A failed response leaves the card unfilled and the list without its column link, with
        // nothing shown to the user.
        Net.url(API.SpecialColumn.getColumnInfo).param("column_id", columnId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Converts the whole data object to the bean; fields missing from the response
                    // stay null.
                    ColumnInforBean bean = result.getData().toJavaObject(ColumnInforBean.class);
                    setTitle(bean.getTitle());
                    inforDataView.setData(bean);
                    // The link is read from the raw data because ColumnInforBean has no
                    // column_link field.
                    contentListDataView.set("column_link", SafeJsonUtil.getString(result.getData(), "column_link"));
                }
            }
        });
        Net.url(API.SpecialColumn.pageContent).param("column_id", columnId).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    contentListDataView.setData(result.getList().toJavaList(ColumnInfoItem.class));
                }
            }
        });
    }
}
