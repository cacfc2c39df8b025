/*
 * Lists the user's card records. It reuses the generic list layout on a grey background with a
 * 15dp top inset, and loads rows from the merchantCardList endpoint through a DataPageAdapter. The
 * adapter maps each row to CardRecordItem and renders it with CardRecordItemDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {

    @BindColor(R.color.grey_bg)
    int grey_bg;

    @BindView(R.id.listview)
    MagListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);

        // grey_bg has already been injected with the bound color at this point, since
        // setContentView has run.
        listView.setBackgroundColor(grey_bg);

        // Only the top padding is set; left, right and bottom are zero.
        listView.setPadding(0, IUtil.dip2px(this, 15f), 0, 0);

        setTitle("卡券记录");

        // No DataBuilder is attached, unlike the other list screens here, and the adapter is a
        // local because nothing else refers to it after setup.
        DataPageAdapter adapter = new DataPageAdapter(this, "https://app.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class, CardRecordItemDataView.class);

        adapter.next();
        listView.setAdapter(adapter);
    }

}
