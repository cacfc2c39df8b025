/*
 * Shows a ColumnInforBean as a card with cover, title, short description, price and button text,
 * and opens the column's link when the card layout is tapped.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.price)
    TextView priceV;
    @BindView(R.id.buy)
    TextView buyV;
    @BindView(R.id.layout)
    View layoutV;

    public SpecialColumnInforDataView(Context context){
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_specialcolumn_infor, null));
    }

    @Override
    public void bindView(ColumnInforBean data) {
        // Unlike the audio head, no size is set on the cover here; R.color.image_def is passed to
        // loadView along with the cover address.
        picV.loadView(data.getPicCover(), R.color.image_def);
        titleV.setText(data.getTitle());
        desV.setText(data.getSimpleDes());
        priceV.setText(data.getPriceStr());
        buyV.setText(data.getBtnStr());
    }

    @OnClick(R.id.layout)
    public void toColumnHome(){
        // Opens the link of the bean from the last bindView. The buy text has no click handler of
        // its own in this class.
        UrlScheme.toUrl(getContext(),getData().getLink());
    }
}
