/*
 * On create it registers a WebObj, sets the tip, listens for the keyboard's search action and
 * fetches API.Common.tools, adding one ToolDataView per item as equal-width children of the tool
 * row. onSearch builds the seek URL, hides the tools panel and shows the web view; onClear undoes
 * the swap. The cancel text also starts a search, and the back icon closes the window.
 */
package net.duohuo.magappx.more;

import android.net.Uri;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.util.UrlUtils;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.common.web.WebObj;
import net.duohuo.magappx.find.dataview.ToolDataView;
import net.duohuo.magappx.find.model.ToolItem;

/**
 * The short search screen: before a search it shows the tip and the site's tools, after it the
 * site search page (seekUrl) for the keywords in the web view.
 */
public class ShortSearchActivity extends BaseWebActivity {
    @BindView(R.id.short_search_edit)
    EditText shortSearchEdit;
    @BindView(R.id.short_search_cancel)
    TextView shortSearchCancel;
    @BindView(R.id.activity_search_people)
    LinearLayout activitySearchPeople;
    @BindView(com.umeng.R.id.webView)
    MagBizWebView webView;
    @BindView(R.id.tooltitle)
    View tooltitleV;
    @BindView(R.id.toollayout)
    LinearLayout toollayoutV;
    @BindView(R.id.tip)
    TextView tipV;
    @BindView(R.id.search_clear)
    View searchClearV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_search_activity);
        addWebObj(new WebObj(this, this));
        tipV.setText("输入关键词，搜索全站内容");
        shortSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(v);
                }
                // Returning false leaves the keyboard's own handling of the action in place after
                // the search starts.
                return false;
            }
        });
        Net net = Net.url(API.Common.tools);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request is treated like an empty list: the tools title is hidden and
                // nothing is added.
                JSONArray list = result.success() ? result.getList() : null;
                tooltitleV.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
                if (list == null) return;
                List<ToolItem> tools = list.toJavaList(ToolItem.class);
                for (ToolItem tool : tools) {
                    ToolDataView toolDataView = new ToolDataView(getActivity());
                    toolDataView.setData(tool);
                    // Width 0 with weight 1 and height -2 (wrap content) gives each tool an equal
                    // share of the row, so four tools get a quarter each.
                    toollayoutV.addView(toolDataView.getRootView(), new LinearLayout.LayoutParams(0, -2, 1));
                }
            }
        });
    }

    @OnTextChanged(R.id.short_search_edit)
    public void onTextChanged() {
        // The clear button shows while the box holds any text at all, spaces included.
        searchClearV.setVisibility(TextUtils.isEmpty(shortSearchEdit.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Blank input does nothing; otherwise the search page replaces the tools.
     */
    @OnClick(R.id.short_search_cancel)
    public void onSearch(View view) {
        // Trimmed, so "  cat " searches for "cat".
        String keywords = shortSearchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keywords)) return;
        activitySearchPeople.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        // Only the keywords are encoded, after keywords= is added to seekUrl by UrlUtils: "a b"
        // ends the URL with keywords=a%20b.
        loadUrl(UrlUtils.addGetUrlParameter(Ioc.get(SiteConfig.class).seekUrl, "keywords=") + Uri.encode(keywords));
        IUtil.hideSoftInput(shortSearchEdit);
    }

    @OnClick(R.id.search_clear)
    public void onClear(View view) {
        // Clearing the text also brings the tools panel back and hides the web view.
        shortSearchEdit.setText("");
        activitySearchPeople.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @OnClick(R.id.icon_navi_back)
    public void cancel(View view) {
        closeWin();
    }
}
