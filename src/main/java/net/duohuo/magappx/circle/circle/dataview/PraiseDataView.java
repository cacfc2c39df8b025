/*
 * Shows one user who praised an item, as a member row. bindView loads the avatar and shows a
 * certification badge only when the user has a cert picture URL. It then hands the user to a
 * UserNameDataView that works on the same inflated layout. Tapping the row opens that user's home
 * page.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.sex)
    ImageView sexV;

    UserNameDataView nameDataView;

    public PraiseDataView(Context context) {
        super(context);
        View itemView = View.inflate(context, R.layout.circle_member_item, null);
        // UserNameDataView is given this same itemView, so it fills views inside this row rather
        // than its own layout. It is created here so that it exists before bindView runs.
        nameDataView = new UserNameDataView(context, itemView);
        setView(itemView);
    }

    @Override
    public void bindView(final PraiseItem item) {
        // Both the item and its user must be present, otherwise the row keeps its previous
        // content.
        if (item == null || item.getUser() == null) {
            return;
        }

        headV.loadView(item.getUser().getHead(), R.color.grey_bg, true);

        // A null or empty cert URL hides the badge, so a reused row does not keep another user's
        // badge.
        if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(item.getUser());
    }

    @OnClick(R.id.item_member)
    public void memberClick(View view) {
        IUtil.touchAlpha(view);
        // The user id is read from the PraiseItem itself, not from its nested user object.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
