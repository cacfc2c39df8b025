package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.circle.circle.dataview.CircleSortItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowJigsawViewHolder;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.main.login.UserApi;

import okhttp3.CookieJar;

/**
 * The application: sets Ioc up with the context and the services bound to interfaces, and starts
 * Fresco, and signs the chat core in when a user is signed in. The launcher fetches the site config.
 */
public class MajiaApplication extends Application {
    /** Corner radius of the components, from the site config. */
    public static int assemblyRadius;

    @Override
    public void onCreate() {
        super.onCreate();
        Ioc.initApplication(this);
        Ioc.bind(CookieJar.class, new SimpleCookieJar());
        Fresco.initialize(this);
        // the rows of the mixed lists, by the items' type
        BeanAdapter.registerType("circle_sort_item", CircleSortItemDataView.class);
        BeanAdapter.registerType("show_item", ShowItemDataView.class);
        BeanAdapter.registerType("pintu", ShowJigsawViewHolder.class);
        BeanAdapter.registerType("show_waterfally", ShowCircleVideoDataView.class);
        BeanAdapter.registerType("info_item", WeiBoInfoListDataView.class);
        UserApi.loginChat();
    }
}
