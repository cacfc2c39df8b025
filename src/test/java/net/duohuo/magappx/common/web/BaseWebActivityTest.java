/*
 * Checks two pieces of web plumbing under Robolectric. A URL routed through UrlScheme opens
 * WebActivity, which loads that exact address, exposes an added WebObj to JavaScript under the
 * name "WebObj", and finishes on closeWin. The CookieJar bound in Ioc keeps cookies per host,
 * replaces a cookie saved again under the same name, and forgets everything after clearCookie.
 */
package net.duohuo.magappx.common.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.WebActivity;

import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {
    @Test
    public void webPageLoadsTheAddressItWasOpenedWithAndCloses() {
        Activity from = Robolectric.setupActivity(Activity.class);
        // toUrl only records a started intent on the launching activity; that same intent is
        // replayed at the next step, so the web screen receives the same extras.
        UrlScheme.toUrl(from, "https://www.app.example/page?id=1");
        Intent it = shadowOf(from).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, it).setup().get();
        // The object is added after setup has built the view, so the lookup below shows addWebObj
        // registers on the live WebView.
        web.addWebObj(new WebObj(web, web));
        WebView view = (WebView) web.findViewById(R.id.webView);
        assertEquals("https://www.app.example/page?id=1", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getJavascriptInterface("WebObj") instanceof WebObj);
        web.closeWin();
        assertTrue(web.isFinishing());
    }

    @Test
    public void cookieJarSendsCookiesBackToTheirHostUntilCleared() {
        SimpleCookieJar jar = (SimpleCookieJar) Ioc.get(CookieJar.class);
        HttpUrl app = HttpUrl.get("https://www.app.example/mag/user");
        jar.saveFromResponse(app, Arrays.asList(Cookie.parse(app, "sid=1; Path=/"), Cookie.parse(app, "u=a; Path=/")));
        // Saving sid again replaces the earlier sid instead of adding a third cookie: two are
        // sent, and the new value "2" comes after "u" at index 1.
        jar.saveFromResponse(app, Arrays.asList(Cookie.parse(app, "sid=2; Path=/")));
        // Another path on the same host still gets both cookies, because each was saved with
        // Path=/.
        List<Cookie> sent = jar.loadForRequest(HttpUrl.get("https://www.app.example/other"));
        assertEquals(2, sent.size());
        assertEquals("2", sent.get(1).value());
        assertTrue(jar.loadForRequest(HttpUrl.get("https://www.site.example/")).isEmpty());
        jar.clearCookie();
        assertTrue(jar.loadForRequest(app).isEmpty());
    }
}
