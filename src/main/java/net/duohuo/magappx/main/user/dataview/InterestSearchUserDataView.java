/*
 * Fills one tag-list row from an InterestSearchUserItem. The group title shows only when it is
 * non-empty, and each of three fixed tag slots shows the item's entry at the same index. A tap
 * maps the clicked slot back to that entry's link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * One row of the tag list: the group's title on its first row, then up to three tags, each opening
 * its link.
 */
public class InterestSearchUserDataView extends DataView<InterestSearchUserItem> {
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindViews({R.id.tag1, R.id.tag2, R.id.tag3})
    TextView[] tagVs;

    public InterestSearchUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.interest_search_user_item, null));
    }

    @Override
    public void bindView(InterestSearchUserItem data) {
        // Rows without a title hide it, so only a group's first row shows the heading.
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        titleV.setText(data.getTitle());
        for (int i = 0; i < tagVs.length; i++) {
            // A null item list counts as empty. With two items, for example, tag1 and tag2 are
            // shown and tag3 is INVISIBLE with "" text; INVISIBLE keeps its space so the slots
            // stay in place.
            boolean has = data.getItem() != null && i < data.getItem().size();
            tagVs[i].setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            tagVs[i].setText(has ? data.getItem().get(i).getName() : "");
        }
    }

    @OnClick({R.id.tag1, R.id.tag2, R.id.tag3})
    public void tagClick(View view) {
        for (int i = 0; i < tagVs.length; i++) {
            // Finds the tapped slot by identity. Its index is the item index, and the size check
            // skips a slot with no item.
            if (tagVs[i] == view && i < getData().getItem().size()) {
                UrlScheme.toUrl(context, getData().getItem().get(i).getLink());
            }
        }
    }
}
