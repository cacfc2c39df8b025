package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.UrlUtils;

/**
 * Opens the site's manage page for a user's content (for managers).
 */
public class ManageComp {

    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, UrlUtils.addGetUrlParameter(API.Common.wapManage, "user_id=" + userId));
    }
}
