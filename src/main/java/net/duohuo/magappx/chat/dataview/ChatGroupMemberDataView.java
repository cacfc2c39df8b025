/*
 * Draws one group member row from JSON: avatar, certification badge and name. Mute and remove
 * buttons appear only when the adapter's isManager value is Boolean true. Clicks build a
 * BottomGroupPanelDialog from the member's user id and the group ids the launching activity stored
 * on the adapter, so that activity must set them first.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.chat.view.dialog.BottomGroupPanelDialog;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

import com.alibaba.fastjson.JSONObject;

/**
 * Row of one group member. A tap, or for a manager the slid-open mute and remove buttons, opens
 * the member's panel. The adapter holds "groupId" (chat group id), "group_id" and "isManager".
 */
public class ChatGroupMemberDataView extends DataView<JSONObject> {
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView nameV;
    View forbidV;
    View removeV;
    SwipeMenuLayout swipeMenuLayout;

    public ChatGroupMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_group_member, null));
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(v);
            }
        };
        // Both buttons share one listener, so each opens the member panel instead of muting or
        // removing directly.
        forbidV.setOnClickListener(open);
        removeV.setOnClickListener(open);
    }

    @Override
    public void bindView(JSONObject item) {
        headV.loadView(item.getString("head"), R.drawable.default_avatar, true);
        // The badge view is hidden when cert_pic_url is empty or missing, but loadView is called
        // with the value either way.
        headTag.setVisibility(TextUtils.isEmpty(item.getString("cert_pic_url")) ? View.GONE : View.VISIBLE);
        headTag.loadView(item.getString("cert_pic_url"), R.color.image_def);
        nameV.setText(item.getString("name"));
        // The value is computed once and applied to both buttons, so they are always shown or
        // hidden together.
        int menu = isManager() ? View.VISIBLE : View.GONE;
        forbidV.setVisibility(menu);
        removeV.setVisibility(menu);
    }

    boolean isManager() {
        // Only Boolean.TRUE counts; any other value, including the string "true", gives false.
        return Boolean.TRUE.equals(get("isManager"));
    }

    void itemClick(View view) {
        // The chat user id is user_prefix followed by the member's user_id. The group ids pass
        // through String.valueOf, so if get returns null for an unset key, the dialog receives the
        // text "null". The context must be an Activity for the cast to work.
        new BottomGroupPanelDialog((Activity) context, MagappChatCore.user_prefix + getData().getString("user_id"),
                String.valueOf(get("groupId")), String.valueOf(get("group_id")), getData().getString("name"), isManager()).show();
    }
}
