package net.duohuo.magappx;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * The web page that UrlScheme opens for an http(s) address (extra url).
 */
public class WebActivity extends BaseWebActivity {
    @Extra
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        loadUrl(url);
    }
}
