/*
 * The launcher builds its tab bar twice: once at once from whatever SiteConfig already holds, and
 * again when the config request succeeds. Each tab calls select with its link. select turns the
 * link's host into a fragment class through UrlSchemeProxy, puts the query values in the
 * fragment's arguments, and swaps it into the container. The field current keeps the link on show,
 * so tapping that tab again refreshes the list instead of creating a new fragment. onResume runs
 * separately and sends any clipboard text to the code-word service.
 */
package net.duohuo.magappx.main;

import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MajiaApplication;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The launcher: fetches the site config and shows its tabs, each the fragment that its link's
 * scheme name maps to, with the link's query as string arguments. Tapping the open tab again
 * refreshes its list. A toUrl extra is opened through UrlScheme. Coming to the front with text on the
 * clipboard, it asks what that code word leads to and shows it.
 */
public class IndexTabActivity extends MagBaseActivity {
    @Extra
    String toUrl;
    LinearLayout tabsV;
    String current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tab_activity);
        tabsV = (LinearLayout) findViewById(R.id.tabs);
        // Showing the cached tabs first keeps the screen usable before the config answer arrives,
        // and also if the request fails.
        showTabs();
        Net.url(API.Common.config).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Ioc.get(SiteConfig.class).update(result.getData());
                    // The new radius is copied into the application's static field straight after
                    // the update.
                    MajiaApplication.assemblyRadius = Ioc.get(SiteConfig.class).assemblyRadius;
                    showTabs();
                }
            }
        });
        // Opens the link from the toUrl extra right after the tabs are built, over this screen.
        UrlScheme.toUrl(this, toUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Only the first clip item is read; a clip that holds no text gives null and ends the
        // check here.
        CharSequence text = cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText() : null;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Net.url(API.Common.discernCodeWord).param("code_word", text.toString()).showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The pop-up appears only when the service answers with a non-empty data object.
                if (result.success() && result.getData() != null && !result.getData().isEmpty()) {
                    new WordOfCommandPopwindow(getActivity(), result.getData()).show(getActivity());
                }
            }
        });
    }

    void showTabs() {
        // Clearing the old tab views first means the second call replaces the tab row instead of
        // adding to it.
        tabsV.removeAllViews();
        JSONArray tabs = Ioc.get(SiteConfig.class).tabs;
        // A missing tab list gives an empty bar and leaves the container as it was.
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            final String link = tabs.getJSONObject(i).getString("link");
            TextView tabV = new TextView(this);
            tabV.setGravity(Gravity.CENTER);
            tabV.setText(tabs.getJSONObject(i).getString("name"));
            tabV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(link);
                }
            });
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabsV.addView(tabV, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            if (i == 0) {
                // Resetting current makes select always build the first tab's fragment anew.
                // Otherwise a rebuild whose first link matches the tab on show would only refresh
                // that tab.
                current = null;
                select(link);
            }
        }
    }

    void select(String link) {
        // A repeat tap refreshes the shown list, but only when the fragment is a TabFragment that
        // returns an adapter.
        if (link.equals(current)) {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
            if (shown instanceof TabFragment && ((TabFragment) shown).getRecycleAdapter() != null) {
                ((TabFragment) shown).getRecycleAdapter().refresh();
            }
            return;
        }
        Uri uri = Uri.parse(link);
        Class type = UrlSchemeProxy.urlToFragment(uri.getHost());
        // A host with no fragment is ignored, and current keeps the previous link.
        if (type == null) {
            return;
        }
        try {
            // newInstance needs a public no-argument constructor on the mapped class, or it
            // throws.
            Fragment fragment = (Fragment) type.newInstance();
            Bundle arguments = new Bundle();
            // Every query value goes in as a string; for a repeated key, getQueryParameter gives
            // only the first value.
            for (String key : uri.getQueryParameterNames()) {
                arguments.putString(key, uri.getQueryParameter(key));
            }
            fragment.setArguments(arguments);
            // commitAllowingStateLoss lets the swap happen even after the state was saved, for
            // example when the config answer arrives while the screen is in the background.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
            // current is set only after the commit, so a failed lookup never marks a link as
            // shown.
            current = link;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
