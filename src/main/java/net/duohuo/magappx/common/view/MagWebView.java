package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of rich-text bodies inside native pages: scripts on, links open in place, and its
 * nested scrolling can be switched off when the page around it scrolls.
 */
public class MagWebView extends WebView {
    public MagWebView(Context context) {
        this(context, null);
    }

    public MagWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void isNestedScrolling(boolean nestedScrolling) {
        setNestedScrollingEnabled(nestedScrolling);
    }

    public void loadFromNet(String url) {
        loadUrl(url);
    }
}
