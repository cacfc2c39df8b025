package net.duohuo.magappx;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that pages with the site's web content put in their layouts. It tells the site
 * the app's user agent (API.getUserAgent), with the web view's own after it.
 */
public class MagBizWebView extends WebView {
    public MagBizWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setUserAgentString(API.getUserAgent(getSettings().getUserAgentString()));
    }
}
