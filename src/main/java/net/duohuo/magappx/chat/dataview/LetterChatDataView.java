/*
 * Shows one private message in the shared chat message row layout. The row is aligned right when
 * the sender is the signed-in user and left otherwise.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One private message; the user's own messages stand on the right.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {
    LinearLayout itemV;
    FrescoImageView headV;
    TextView desV;
    TextView timeV;

    public LetterChatDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_message, null));
        itemV = (LinearLayout) getRootView().findViewById(R.id.item);
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        desV = (TextView) getRootView().findViewById(R.id.des);
        timeV = (TextView) getRootView().findViewById(R.id.time);
    }

    @Override
    public void bindView(LetterChatBean item) {
        // The signed-in id is made into a string before comparing, so 42 becomes "42" and matches
        // a bean userId of "42". A null userId on the bean never counts as the user's own message.
        boolean mine = (Ioc.get(UserPreference.class).getUserId() + "").equals(item.getUserId());
        // Gravity is set on every bind, so a row rebound from the user's own message to someone
        // else's moves back to the left.
        itemV.setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        headV.loadView(item.getHead(), R.drawable.default_avatar, true);
        desV.setText(item.getContent());
        timeV.setText(item.getTime());
    }
}
