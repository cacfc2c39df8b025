package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnTextHeadDataView;

/**
 * A text content of a column (contentView): its head with the text, behind the buy bar until
 * bought; it loads again after a login or a purchase from the bar.
 */
@SchemeName("columnArticleView")
public class TextCourseDetailActivity extends MagBaseActivity implements SpecialColumnTextHeadDataView.BuyRefreshCallback {
    @Extra
    String contentId;

    SpecialColumnTextHeadDataView headDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_content_activity);
        headDataView = new SpecialColumnTextHeadDataView(this);
        headDataView.setBuyRefreshCallback(this);
        headDataView.addToView((ViewGroup) findViewById(R.id.content_box));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        Net.url(API.SpecialColumn.contentView).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    // the column to buy, for content sold with its column (buy_type column)
                    headDataView.set("column_link", SafeJsonUtil.getString(data, "column_link"));
                    headDataView.setData(data);
                }
            }
        });
    }
}
