/*
 * Renders one comment row with its author's name and its content, the content passed through
 * TextFaceUtil before display.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * One comment of a show post in its detail's comment list: who wrote it and what.
 */
public class ShowCommentDataView extends DataView<ShowItem.Comment> {
    TextView nameV;
    TextView contentV;

    public ShowCommentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_comment_item, null));
        // Both views are looked up once in the constructor and reused by every bindView call.
        nameV = (TextView) getRootView().findViewById(R.id.name);
        contentV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.content);
    }

    @Override
    public void bindView(ShowItem.Comment data) {
        nameV.setText(data.getUserName());
        contentV.setText(TextFaceUtil.parseFaceLink(data.getContent()));
    }
}
