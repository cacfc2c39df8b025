/*
 * Builds a full-width popup card with an image, a title and two text lines on a rounded white
 * background, and reports taps on its text view through an optional ClickCallback. ButterKnife
 * fills the view fields and the white colour before the constructor uses them. Tapping the text
 * dismisses the popup and then notifies the callback. Tapping close only dismisses.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.ShapeUtil;

public class IndexRunIntoSbPopwindow extends PopupWindow {

    @BindView(R.id.layout_popu)
    View layoutPopuV;
    @BindView(R.id.img)
    ImageView picV;
    @BindView(net.duohuo.core.R.id.text)
    TextView textV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;
    @BindColor(R.color.white)
    int white;

    Context mContext;

    String memberUrl;
    ClickCallback clickCallback;

    public IndexRunIntoSbPopwindow(Context context, Drawable picUrl, String title, String textSnapShot, String connectText) {
        super(LayoutInflater.from(context).inflate(R.layout.index_run_into_sb_popwindow,
                null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // This must come before the ShapeUtil call: layoutPopuV and white hold null and 0 until
        // binding runs.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        // Rounds the panel with a corner radius of IUtil.dip2px(10), filled with the bound white
        // colour.
        ShapeUtil.shapeRect(layoutPopuV, IUtil.dip2px(context, 10), white);
        this.mContext = context;
        picV.setImageDrawable(picUrl);
        titleV.setText(title);
        connectV.setText(textSnapShot);
        textV.setText(connectText);
    }

    @OnClick(net.duohuo.core.R.id.text)
    public void textClick() {
        // Dismissal happens before the callback, so the callback runs while the popup is already
        // closing. With no callback set, the tap only closes the popup.
        dismiss();
        if (clickCallback != null) {
            clickCallback.clickCallback();
        }
    }

    @OnClick(R.id.close)
    public void closeClick() {
        dismiss();
    }

    /**
     * Replaces any earlier callback; passing null turns notification off.
     */
    public void addClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public interface ClickCallback {
        void clickCallback();
    }

}
