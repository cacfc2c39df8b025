/*
 * Binds a circle's icon, name, description, and member and content counts into an inflated header
 * layout. The constructor inflates the layout, finds the views once and stores the type and share
 * it is given. bindView fills the views for each ShowInfo.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;

/**
 * Head of a show circle's details: icon, name, description and counts. type is the share type
 * the screen was opened with, share what it shares.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {

    FrescoImageView iconV;

    TextView nameV;

    TextView desV;

    TextView countV;

    int type;
    Share share;

    public ShowInfoDataView(Context context, int type, Share share) {
        super(context);
        this.type = type;
        this.share = share;
        setView(LayoutInflater.from(context).inflate(R.layout.circle_basic_information, null));
        iconV = (FrescoImageView) getRootView().findViewById(R.id.icon);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        countV = (TextView) getRootView().findViewById(R.id.count);
    }

    @Override
    public void bindView(ShowInfo data) {
        // The 5 dp value is converted to device pixels before asCircle gets it.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // A circle with 12 members and 340 posts shows 12成员 · 340内容.
        countV.setText(data.getUserCount() + "成员 · " + data.getContentCount() + "内容");
    }
}
