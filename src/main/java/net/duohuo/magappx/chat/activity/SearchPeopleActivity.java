/*
 * Searches users by keyword. A DataPageAdapter on userSearch draws FansData items with
 * FansShowDataView, and each search sets the keyword param and refreshes the adapter.
 * onTextChanged keeps the clear button and the action label in step with whether the field holds
 * any text.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Opened through the "usersearch" scheme: searches users by the typed keyword; the button reads
 * 搜索 while there is text and 取消 (close) while there is none.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {
    EditText friendSearchEdit;
    TextView friendSearchCancel;
    MagListView searchListView;
    View searchClearV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        adapter = new DataPageAdapter(this, API.Chat.userSearch, FansData.class, FansShowDataView.class);
        searchListView.setAdapter(adapter);
        // Called once so the empty field starts with the clear button hidden. The adapter is not
        // asked for any page until the first search.
        onTextChanged();
    }

    void onTextChanged() {
        // This check does not trim, so text made only of spaces shows the clear button and the 搜索
        // label.
        boolean empty = TextUtils.isEmpty(friendSearchEdit.getText());
        searchClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        friendSearchCancel.setText(empty ? "取消" : "搜索");
    }

    void onSearchClick() {
        // The keyword is trimmed, so text made only of spaces counts as empty and closes the
        // screen even though the label reads 搜索.
        String keyword = friendSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            finish();
            return;
        }
        // The keyword param is set before refresh, so the reload uses the new keyword.
        adapter.param("keyword", keyword);
        adapter.refresh();
    }

    void onClear(View view) {
        friendSearchEdit.setText("");
    }

    void onCancelClick() {
        finish();
    }
}
