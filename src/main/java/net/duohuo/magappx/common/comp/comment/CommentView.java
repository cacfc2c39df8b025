/*
 * Applies IUtil.touchAlpha to the picuploadlayout view when it is clicked, and exposes a static
 * init factory.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import net.duohuo.core.util.IUtil;

public class CommentView {

    @OnClick(R.id.picuploadlayout)
    public void picupLoadLayoutCilck(View view) {
        IUtil.touchAlpha(view);
    }

    public  static CommentView init(Activity activity) {
        return null;
    }
}
