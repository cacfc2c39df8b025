/*
 * Draws one assistant message from a JSON object into the shared chat message row layout. bindView
 * fills in the text, picture and time. A tap on the item calls open, which reads the bound data
 * again and passes the link to UrlScheme.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * One message of a community assistant: title, text, picture and time; a tap opens its link.
 */
public class AssistantMessageDataView extends DataView<JSONObject> {
    TextView desV;
    FrescoImageView picV;
    TextView timeV;

    public AssistantMessageDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_message, null));
        desV = (TextView) getRootView().findViewById(R.id.des);
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        timeV = (TextView) getRootView().findViewById(R.id.time);
        getRootView().findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
    }

    @Override
    public void bindView(JSONObject item) {
        // When a title is present, the text is title, a newline, then content: title "Notice" with
        // content "Hi" gives two lines. An empty or missing title shows only the content.
        desV.setText(TextUtils.isEmpty(item.getString("title")) ? item.getString("content") : item.getString("title") + "\n" + item.getString("content"));
        boolean pic = !TextUtils.isEmpty(item.getString("pic_url"));
        // Visibility is set on every bind, so a row rebound to a message without a picture hides
        // the image again.
        picV.setVisibility(pic ? View.VISIBLE : View.GONE);
        if (pic) {
            picV.loadView(item.getString("pic_url"), R.color.image_def);
        }
        timeV.setText(item.getString("create_time_str"));
    }

    void open() {
        // Messages without a link do nothing when tapped.
        if (!TextUtils.isEmpty(getData().getString("link"))) {
            UrlScheme.toUrl(context, getData().getString("link"));
        }
    }
}
