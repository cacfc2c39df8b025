/*
 * Opens one video content by contentId and fills a single title data view from the contentView
 * response.
 */
package net.duohuo.magappx.specialcolumn;

import android.os.Bundle;
import android.view.ViewGroup;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.specialcolumn.dataview.ColumnVideoTitleDataView;

/**
 * A video content of a column (contentView): its title and author.
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends MagBaseActivity {
    @Extra
    String contentId;

    ColumnVideoTitleDataView titleDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_content_activity);
        titleDataView = new ColumnVideoTitleDataView(this);
        titleDataView.addToView((ViewGroup) findViewById(R.id.content_box));
        // A failed request leaves the title view empty without telling the user.
        Net.url(API.SpecialColumn.contentView).param("content_id", contentId).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The raw data object is passed as it is; the title view picks the fields it
                    // shows.
                    titleDataView.setData(result.getData());
                }
            }
        });
    }
}
