/*
 * Shows one ToolItem as a tile with a title, an icon and an add/remove badge, whose look follows a
 * shared EditState. Outside edit mode a tap on the tile opens the item's link. In edit mode only
 * the badge responds, flipping isAdd and notifying the item. bindView registers this view on the
 * item and setState registers it on the state, so change notices from either can reach the view.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.find.model.ToolItem;

public class ToolDataView extends DataView<ToolItem> implements View.OnClickListener {

    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;

    @BindView(R.id.delete_icon)
    ImageView deleteIcon;

    /**
     * Null until setState runs; bindView and onClick treat null the same as not editing.
     */
    ToolItem.EditState state;

    @BindView(R.id.box)
    LinearLayout box;

    public ToolDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.find_tool_item, null);
        setView(view);
        view.setOnClickListener(this);
    }

    @Override
    public void bindView(ToolItem data) {
        // Every view showing this item redraws when it changes (deleteIconClick).
        data.registerDataChangeCallBack(this);
        textV.setText(data.title);
        icon.loadView(data.pic, R.color.image_def);

        // isAdd true shows the minus icon and false shows the plus icon; the badge itself is
        // visible only in edit mode.
        deleteIcon.setImageResource(data.isAdd ? R.drawable.discover_addon_manage_icon_minus_n : R.drawable.discover_addon_manage_icon_add_n);
        deleteIcon.setVisibility(state != null && state.isEdit ? View.VISIBLE : View.GONE);
        box.setBackgroundResource(state != null && state.isEdit ? R.drawable.line_border : R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        // In edit mode a tap on the tile does nothing, so a tap that misses the badge never opens
        // the link.
        if (state == null || !state.isEdit) {
            UrlScheme.toUrl(context, getData().link);
        }
    }


    @OnClick(R.id.delete_icon)
    public void deleteIconClick() {
        // Flips the flag, for example true to false, then notifies the callbacks registered on the
        // item.
        getData().isAdd = !getData().isAdd;
        getData().notifyChange();
    }

    public void setState(ToolItem.EditState state) {
        // The previous state is unregistered first, so a reused view stops following a state it no
        // longer shows.
        if (this.state != null) {
            this.state.unRegisterDataChangeCallBack(this);
        }
        this.state = state;
        // state must be non-null, because a null argument throws NullPointerException here after
        // the field is already overwritten.
        state.registerDataChangeCallBack(this);
    }

}
