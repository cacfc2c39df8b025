/*
 * Inflates item_chat_message once per instance and looks up its four views; bindView then redraws
 * those views for each message it is given.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

/**
 * One message of the service chat: text, or a picture; the user's own stand on the right.
 */
public class ServiceChatDataView extends DataView<ServiceChatBean> {
    LinearLayout itemV;
    TextView desV;
    FrescoImageView picV;
    TextView timeV;

    public ServiceChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_message, null));
        itemV = (LinearLayout) getRootView().findViewById(R.id.item);
        desV = (TextView) getRootView().findViewById(R.id.des);
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        timeV = (TextView) getRootView().findViewById(R.id.time);
    }

    @Override
    public void bindView(ServiceChatBean item) {
        // The row's gravity does the left or right placement, chosen by is_self.
        itemV.setGravity(item.isIs_self() ? Gravity.RIGHT : Gravity.LEFT);
        // A picture message hides the text view and loads pic_url instead, but the text is still
        // set in both cases.
        desV.setVisibility(item.isIs_pic() ? View.GONE : View.VISIBLE);
        picV.setVisibility(item.isIs_pic() ? View.VISIBLE : View.GONE);
        if (item.isIs_pic()) {
            picV.loadView(item.getPic_url(), R.color.image_def);
        }
        desV.setText(item.getMessage());
        // create_time is taken as seconds: multiplying by 1000 gives the milliseconds DateFormat
        // needs, printed as month-day hour:minute.
        timeV.setText(DateFormat.format("MM-dd HH:mm", item.getCreate_time() * 1000));
    }
}
