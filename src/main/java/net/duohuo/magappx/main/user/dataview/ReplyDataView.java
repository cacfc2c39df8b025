/*
 * Fills a reply row from a ReplyModel with the reply text, the post title, its forum name and the
 * time. A tap on reply_box opens the reply's link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * Row for one of the user's replies, with the post it answers; a tap opens that post.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    @BindView(R.id.content)
    TextView contentV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_reply_item, null));
    }

    @Override
    public void bindView(ReplyModel data) {
        contentV.setText(data.getContent());
        titleV.setText(data.getTitle());
        // themeV shows the forum name, not a theme field.
        themeV.setText(data.getForumName());
        timeV.setText(data.getCreateTimeStr());
    }

    @OnClick(R.id.reply_box)
    public void replyBoxClick() {
        // A reply with an empty or null link does nothing on tap.
        if (!TextUtils.isEmpty(getData().getLink())) {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
