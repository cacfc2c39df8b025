/*
 * Runs a keyword search screen that loads results into an embedded web view and keeps a per-app
 * history of recent terms in the local database. When none of the fid, circleId or
 * punchCardCircleId extras is set, init stacks several header views on the list and fills them
 * from the first page of one paged request in onLoadSuccess. Otherwise it hides that function area
 * and leaves only the search box and web view. Every way of starting a search ends in search():
 * the keyboard search action, the cancel-text button, and taps on history or hot words. search()
 * builds the URL, loads it and then records the term through saveToDB and saveDbData. onCreate
 * must fetch db before calling init, because init reads the history table.
 */
package net.duohuo.magappx.more;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.more.adapter.HotSearchHistoryDataView;
import net.duohuo.magappx.more.adapter.HotSearchWordDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataView;
import net.duohuo.magappx.more.adapter.IndexSearchDataViewTop;
import net.duohuo.magappx.more.bean.HotSearchHistoryBean;
import net.duohuo.magappx.more.bean.HotSearchItem;
import net.duohuo.magappx.more.bean.IndexSearchBean;

@SchemeName("search")
public class IndexSearchActivity extends BaseWebActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;
    @BindView(R.id.listview)
    MagListView listView;
    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;
    @BindView(R.id.search_clear)
    View searchClearV;

    /**
     * Base search page. When empty, init falls back to SiteConfig.seekUrl, and if that is empty
     * too, search() loads no page.
     */
    @Extra
    String url;
    /**
     * fid, circleId and punchCardCircleId scope the search. init checks them in the order
     * circleId, fid, punchCardCircleId and uses only the first non-empty one.
     */
    @Extra
    String fid;
    @Extra
    String circleId;
    @Extra
    String punchCardCircleId;
    /**
     * These views, topLayout and adapter are created only on the unscoped path and stay null when
     * any scope extra is set.
     */
    IndexSearchDataView indexSearchDataView;
    IndexSearchDataViewTop indexSearchDataViewTop;
    HotSearchWordDataView hotSearchWordDataView;
    HotSearchHistoryDataView hotSearchHistoryDataView;
    LinearLayout topLayout;
    DataPageAdapter adapter;

    /**
     * Trimmed search term. search() and the tap listeners set it, and saveToDB/saveDbData store it
     * as the history text.
     */
    private String edInput;
    DhDB db;
    /**
     * params holds the query key including its trailing '=', and value holds the id. Both stay
     * empty for an unscoped search, and search() uses the empty value to pick the plain URL form.
     */
    String params = "";
    String value = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_search_activity);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_search);
        // setCompoundDrawables draws with the drawable's own bounds, so they are fixed at 22dp
        // square before the icon is placed at the start of the field.
        drawable.setBounds(0, 0, IUtil.dip2px(getActivity(), 22), IUtil.dip2px(getActivity(), 22));
        shortSearchEdit.setCompoundDrawables(drawable, null, null, null);
        ShapeUtil.shapeRect(shortSearchEdit, IUtil.dip2px(getActivity(), 35), "#f1f1f1");
        addWebObj(new WebObj(this, this));
        // Must be assigned before init(), which queries the history table right away.
        db = Ioc.get(DhDB.class);
        init();
    }

    public void init() {
        if (TextUtils.isEmpty(url)) {
            url = Ioc.get(SiteConfig.class).seekUrl;
        }
        shortSearchEdit.requestFocus();
        shortSearchEdit.setFocusable(true);
        shortSearchEdit.setFocusableInTouchMode(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(shortSearchEdit);
            }
        }, 500);
        // Only the first non-empty extra in this chain wins. For example, with both circleId and
        // fid set, the search is scoped by circle_id alone.
        if (!TextUtils.isEmpty(circleId)) {
            params = "circle_id=";
            value = circleId;
        } else if (!TextUtils.isEmpty(fid)) {
            params = "fid=";
            value = fid;
        } else if (!TextUtils.isEmpty(punchCardCircleId)) {
            params = "punch_card_circle_id=";
            value = punchCardCircleId;
        }
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after search().
                return false;
            }
        });
        if (TextUtils.isEmpty(fid) && TextUtils.isEmpty(circleId) && TextUtils.isEmpty(punchCardCircleId)) {
            indexSearchDataViewTop = new IndexSearchDataViewTop(getActivity());
            topLayout = new LinearLayout(getActivity());
            hotSearchWordDataView = new HotSearchWordDataView(getActivity());
            topLayout.setOrientation(LinearLayout.VERTICAL);
            indexSearchDataView = new IndexSearchDataView(getActivity());
            hotSearchHistoryDataView = new HotSearchHistoryDataView(getActivity());
            // Header order sets the on-screen order, top to bottom: the top view, then server
            // config blocks in topLayout, the IndexSearchDataView list, hot words and finally
            // history.
            listView.addHeaderView(indexSearchDataViewTop.getRootView());
            listView.addHeaderView(topLayout);
            listView.addHeaderView(indexSearchDataView.getRootView());
            listView.addHeaderView(hotSearchWordDataView.getRootView());
            listView.addHeaderView(hotSearchHistoryDataView.getRootView());
            // The first page of this request supplies the data for the headers, which
            // onLoadSuccess reads when page is 1.
            adapter = new DataPageAdapter(getActivity(), "https://www.app.example/mag/config/v1/Tools/toolsDefaultGetFour");
            adapter.next();
            listView.setAdapter(adapter);
            adapter.addOnLoadSuccessCallBack(this);
            indexSearchDataViewTop.setData(new Object());
            String appcode = UrlScheme.appcode;
            // History for the current app code, newest first. The LIMIT count caps the list at ten
            // rows.
            List<HotSearchHistoryBean> hotSearchHistoryBeans = db.queryList(HotSearchHistoryBean.class, "code = ? ORDER BY timestamp desc LIMIT ? ,10", appcode, -10);
            hotSearchHistoryDataView.setData(hotSearchHistoryBeans);
            hotSearchHistoryDataView.AddOnClickListener(new HotSearchHistoryDataView.OnClickListener() {
                @Override
                public void onClickListener(String text) {
                    // A tapped term fills the field with the cursor at its end, then goes through
                    // the same search() path as typed text, which re-reads and trims the field.
                    edInput = text;
                    shortSearchEdit.setText(text);
                    shortSearchEdit.setSelection(text.length());
                    if (!TextUtils.isEmpty(text)) {
                        shortSearchEdit.setSelection(text.length());
                    }
                    search();
                }
            });
            hotSearchWordDataView.addOnClickListener(new HotSearchWordDataView.AddOnClickListener() {
                @Override
                public void addOnClickListener(String text) {
                    edInput = text;
                    shortSearchEdit.setText(text);
                    if (!TextUtils.isEmpty(text)) {
                        shortSearchEdit.setSelection(text.length());
                    }
                    search();
                }
            });
        } else {
            // Scoped searches hide the whole function area, leaving only the box and the web view.
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
        }
    }

    private void saveToDB() {
        // A row with the same text and app code is refreshed in place, so repeating a term keeps
        // one row and moves it to the top of the newest-first list.
        HotSearchHistoryBean searchHistoryBean = db.queryFrist(HotSearchHistoryBean.class, "text = ? and code = ?", edInput, UrlScheme.appcode);
        if (searchHistoryBean == null) {
            saveDbData(new HotSearchHistoryBean(), false);
        } else {
            saveDbData(searchHistoryBean, true);
        }
    }

    /**
     * saveToDb true means the row already exists, so only its timestamp is renewed. Otherwise,
     * once the app code has ten or more rows, the earliest row is overwritten with the new term
     * and updated instead of inserted. For example, with ten stored terms, a new search reuses the
     * oldest row and ten rows remain. Below ten, a new row is saved.
     */
    private void saveDbData(HotSearchHistoryBean searchHistoryBean, boolean saveToDb) {
        if (saveToDb) {
            searchHistoryBean.timestamp = System.currentTimeMillis();
            db.update(searchHistoryBean);
        } else {
            boolean hasTen = db.queryList(HotSearchHistoryBean.class, "code = ? ", UrlScheme.appcode).size() >= 10;
            if (hasTen) {
                //查询时间最早的一条数据
                searchHistoryBean = db.queryFrist(HotSearchHistoryBean.class, "code = ?  order by timestamp asc LIMIT 0 , 10", UrlScheme.appcode);
                if (searchHistoryBean == null) {
                    searchHistoryBean = new HotSearchHistoryBean();
                }
            }
            searchHistoryBean.code = UrlScheme.appcode;
            searchHistoryBean.text = edInput;
            searchHistoryBean.timestamp = System.currentTimeMillis();
            // hasTen decides between overwriting an existing row (update) and inserting a new one
            // (save).
            if (hasTen) {
                db.update(searchHistoryBean);
            } else {
                db.save(searchHistoryBean);
            }
        }
    }

    public void search() {
        // Empty or whitespace-only input does nothing: no page load and no history entry.
        edInput = shortSearchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(edInput)) {
            findViewById(R.id.functionlayout).setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(url)) {
                if (TextUtils.isEmpty(value)) {
                    // Unscoped example: the term "a b" becomes keywords=a%20b through Uri.encode,
                    // and &circle_tab= plus the tab_circle string follow it.
                    loadUrl(UrlUtils.addGetUrlParameter(url, "keywords=") + Uri.encode(edInput) + "&circle_tab=" + getString(R.string.tab_circle));
                } else {
                    // Scoped example: with circleId 12 the URL gets circle_id=12&keywords=…. value
                    // is appended as given, without encoding.
                    loadUrl(UrlUtils.addGetUrlParameter(url, params) + value + "&keywords=" + Uri.encode(edInput) + "&circle_tab=" + getString(R.string.tab_circle));
                }
            }
            IUtil.hideSoftInput(shortSearchEdit);
            // The term is recorded even when url is empty and no page was loaded.
            saveToDB();
        }
    }

    @OnClick(R.id.icon_navi_back)
    void cancel(View view) {
        closeWin();
    }

    @OnClick(R.id.short_search_cancel)
    void onSearch(View view) {
        search();
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        shortSearchEdit.setText("");
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // Shows the clear button only while the field has text. onClear's setText("") fires this
        // too and hides it again.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 is handled; other pages are ignored.
        switch (page) {
            case 1:
                if (task.getResult().success()) {
                    // topLayout is emptied first, so a repeated page-1 load does not stack
                    // duplicate config blocks.
                    topLayout.removeAllViews();
                    JSONObject jsonObject = task.getResult().json();
                    List<IndexSearchBean> indexSearchList = JSON.parseArray(task.getResult().getList().toJSONString(), IndexSearchBean.class);
                    // A null or empty list hides that header's inner layout instead of showing an
                    // empty section.
                    if (indexSearchList != null && indexSearchList.size() > 0) {
                        indexSearchDataView.setData(indexSearchList);
                    } else {
                        indexSearchDataView.getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
                    }
                    JSONArray jsonArray1 = (JSONArray) task.getResult().get("hot_search_word_list");
                    List<HotSearchItem> hotSearchItems = JSON.parseArray(jsonArray1.toJSONString(), HotSearchItem.class);
                    // Same rule for hot words: with no items, that header's layout is hidden.
                    if (hotSearchItems != null && hotSearchItems.size() > 0) {
                        hotSearchWordDataView.setData(hotSearchItems);
                    } else {
                        hotSearchWordDataView.getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
                    }
                    JSONArray jsonArray = jsonObject.getJSONArray("operative_config");
                    // Returning here leaves topLayout empty, because it was cleared above.
                    if (jsonArray == null || jsonArray.size() == 0) return;
                    DataViewUtil.addView(topLayout, jsonArray);
                }
                break;
        }
    }


}
