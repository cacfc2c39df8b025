package net.duohuo.magappx.common.web;

import android.app.Activity;

/**
 * The object a web screen hands to its pages' scripts (BaseWebActivity.addWebObj): it knows the
 * activity that shows the page and the web screen it belongs to.
 */
public class WebObj {
    Activity activity;
    BaseWebActivity webActivity;

    public WebObj(Activity activity, BaseWebActivity webActivity) {
        this.activity = activity;
        this.webActivity = webActivity;
    }
}
