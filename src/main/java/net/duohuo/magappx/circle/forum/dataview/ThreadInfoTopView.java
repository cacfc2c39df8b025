/*
 * Fills a forum's header views that already sit in a screen's layout. The constructor looks up the
 * icon, name, description and count views by id in the given root view and keeps the type and
 * share it was given. bindView then writes the model into those views.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Forum head on a screen's own layout: icon, name, description and counts. Type 2 is the business
 * style; share is what the screen shares.
 */
public class ThreadInfoTopView extends DataView<ThreadInfoModel> {

    FrescoImageView iconV;

    TextView nameV;

    TextView desV;

    TextView countV;

    int type;
    Share share;

    public ThreadInfoTopView(Context context, View rootView, int type, Share share) {
        super(context, rootView);
        // The lookups search the root view given to the constructor, so that view must contain
        // these ids.
        iconV = (FrescoImageView) getRootView().findViewById(R.id.thread_icon);
        nameV = (TextView) getRootView().findViewById(R.id.thread_name);
        desV = (TextView) getRootView().findViewById(R.id.thread_des);
        countV = (TextView) getRootView().findViewById(R.id.thread_count);
        this.type = type;
        this.share = share;
    }

    @Override
    public void bindView(ThreadInfoModel data) {
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // E.g. 12 threads and 30 fans read 12帖子 · 30成员.
        countV.setText(data.getThreads() + "帖子 · " + data.getFans() + "成员");
    }
}
