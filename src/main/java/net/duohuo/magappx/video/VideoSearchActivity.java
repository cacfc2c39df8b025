/*
 * Searches videos by keyword and lists the results page by page, showing recommended videos when
 * the query is empty. onCreate sets up an empty-state view and a DataPageAdapter on
 * API.Video.videoSearch. It then loads the first page, using the field's initial text as keywords.
 * The keyboard search action, the search button and the clear button all go through search, which
 * sets the keywords parameter and the heading, then refreshes the adapter.
 */
package net.duohuo.magappx.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.video.dataview.VideoSearchDataView;
import net.duohuo.magappx.video.model.VideoSearchItem;

@SchemeName("videoSearch")
public class VideoSearchActivity extends MagBaseActivity {

    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;

    @BindView(R.id.search_clear)
    View searchClearV;

    @BindView(R.id.reecommend_title)
    TextView reecommendTitleV;

    @BindView(R.id.listview)
    MagListView listView;

    @BindView(R.id.empty_box)
    ViewStub stub;

    DataPageAdapter adapter;

    private String edInput;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_activity);
        // The clear button starts hidden; onTextChanged shows it once the field has text.
        searchClearV.setVisibility(View.GONE);

        // Inflates the stub once into the list's empty view, with a no-results image and text.
        View emptyView = stub.inflate();
        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImg.setImageResource(R.drawable.exception_no_search_results);
        emptyTv.setText("暂无内容");
        listView.setEmptyView(emptyView);
        adapter = new DataPageAdapter(this, API.Video.videoSearch, VideoSearchItem.class, VideoSearchDataView.class);
        adapter.param("keywords", shortSearchEdit.getText().toString());
        listView.setAdapter(adapter);

        // Loads the first page with whatever the field held at creation.
        adapter.next();
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionid, KeyEvent keyEvent) {
                if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false lets the keyboard's default handling of the action continue
                // after the search.
                return false;
            }
        });
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel() {
        finish();
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString())? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View v) {
        // Emptying the field hides the clear button through onTextChanged, and search then falls
        // back to recommendations.
        shortSearchEdit.setText("");
        search();
    }

    @OnClick(R.id.short_search_cancel)
    public void onSearch(View v) {
        search();
    }

    public void search() {
        // An empty field sends blank keywords under the recommended heading. Otherwise, for
        // example "cat" gives the heading 与“cat”相关的 and the keywords "cat", sent untrimmed.
        if (TextUtils.isEmpty(shortSearchEdit.getText().toString())) {
            adapter.param("keywords", "");
            reecommendTitleV.setText("推荐视频");
        } else {
            reecommendTitleV.setText("与“" + shortSearchEdit.getText().toString() + "”相关的");
            edInput = shortSearchEdit.getText().toString().trim();
            adapter.param("keywords", shortSearchEdit.getText().toString());
        }
        // Reruns the listing with the keywords parameter just set.
        adapter.refresh();
    }


}
