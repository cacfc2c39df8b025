package net.duohuo.magappx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.ErrorActivity;

/**
 * Opens what a link names: an http(s) address in the web page screen, an "appcode://name?query"
 * link in the screen that the router maps the name to, with the query as string extras (the way
 * the router's builders set them). A name the router doesn't know opens the error page.
 */
public class UrlScheme {
    public static final String appcode = Ioc.getApplicationContext().getString(R.string.app_code);

    public static void toUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Intent it;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            it = new Intent(context, WebActivity.class);
            it.putExtra("url", url);
        } else {
            Class target = UrlSchemeProxy.urlToActivity(uri.getHost());
            if (target == null) {
                it = new Intent(context, ErrorActivity.class);
                it.putExtra("errorTips", context.getString(R.string.scheme_unknown));
            } else {
                it = new Intent(context, target);
                for (String key : uri.getQueryParameterNames()) {
                    it.putExtra(key, uri.getQueryParameter(key));
                }
            }
        }
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(it);
    }

    /** A link from the server: a path on the site is made a full address first. */
    public static void toLink(Context context, String link) {
        toUrl(context, API.fixUrl(link));
    }
}
