/*
 * Turns one Card into its list row. The constructor inflates the row layout without a parent, and
 * bindView copies the picture, name, note, time text and count into the @BindView fields,
 * formatting only the count.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * Row for one member card: picture, name, note, validity and how many are held.
 */
public class CardView extends DataView<Card> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.count)
    TextView numV;

    public CardView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_card_item, null));
    }

    @Override
    public void bindView(Card data) {
        picV.loadView(data.getPic(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        timeV.setText(data.getTimeStr());
        // Prefixes the count with x, so 3 shows as x3 and an unset 0 as x0.
        numV.setText("x" + data.getNum());
    }
}
