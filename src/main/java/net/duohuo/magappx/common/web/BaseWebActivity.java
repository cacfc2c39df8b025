package net.duohuo.magappx.common.web;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindString;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Base of the screens that show web pages in the web view of their layout (id webView): they load
 * addresses into it, hand their WebObj to its scripts and close the window.
 */
public class BaseWebActivity extends MagBaseActivity {
    @BindString(R.string.web_obj_name)
    String webObjName;
    List<WebObj> webObjs = new ArrayList<>();

    WebView getWebView() {
        return (WebView) findViewById(R.id.webView);
    }

    public void addWebObj(WebObj webObj) {
        webObjs.add(webObj);
        getWebView().addJavascriptInterface(webObj, webObjName);
    }

    public void loadUrl(String url) {
        getWebView().loadUrl(url);
    }

    public void closeWin() {
        finish();
    }
}
