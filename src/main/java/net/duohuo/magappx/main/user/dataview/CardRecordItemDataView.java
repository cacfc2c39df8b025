/*
 * Inflates card_record_item once and, for each CardRecordItem, fills the avatar, the recipient's
 * name, the card with its count, and the time. CardRecordItemDataView_ViewBinding fills the
 * @BindView fields.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * Row of the card send record: who got which card, how many and when.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    public CardRecordItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.card_record_item, null));
    }

    @Override
    public void bindView(CardRecordItem data) {
        // default_avatar is the placeholder used while the head image loads or if it is missing.
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        userNameV.setText(data.getUserName());
        // For example a card named "Gold" with num 3 shows "Gold x3".
        nameV.setText(data.getName() + " x" + data.getNum());
        timeV.setText(data.getCreateTimeStr());
    }
}
