/*
 * Inflates the header layout, hides it until data arrives, and then shows or hides it in bindView
 * depending on whether an item is present; a tap on it follows the bound item's link through
 * UrlScheme.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * Head of an info list: the category's top picture with its title; hidden when there is none.
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.layout)
    View layoutV;

    Handler handler = new Handler();

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_info_head, null));
        // Starts hidden, so a list whose header never gets data shows no empty frame.
        layoutV.setVisibility(View.GONE);
    }

    @Override
    public void bindView(InfoHeadItem item) {
        // A null item hides the header and returns before any field is read, which would otherwise
        // throw on item.pic.
        layoutV.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item == null) return;
        picV.loadView(item.pic, R.color.image_def);
        titleV.setText(item.title);
    }

    @OnClick(R.id.layout)
    public void toInfo() {
        UrlScheme.toUrl(getContext(), getData().link);
    }

    /**
     * Drops what the header still has queued, when its screen closes.
     */
    public void removeAllMsg() {
        // A null token makes the Handler drop every callback and message queued on it, whatever
        // posted them.
        handler.removeCallbacksAndMessages(null);
    }
}
