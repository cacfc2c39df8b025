/*
 * Shows one incoming chat application and lets the user agree to it or delete it. Both buttons go
 * through the shared post helper, which sends the applicant's friend_id to the chosen endpoint. On
 * success the helper fires an event bus notice and calls back the hosting screen; on failure it
 * shows the server's message as a toast.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.InterfaceDataView;

/**
 * Row of one chat application: agree, or slide it open and delete it. Either fires
 * "agreeOrdelApply" and slides the rows back.
 */
public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    FrescoImageView headV;
    TextView nameV;
    TextView desV;
    View slideMenuV;

    public ChatApplicationDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_chat_application, null));
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        slideMenuV = getRootView().findViewById(R.id.slide_menu);
        getRootView().findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agree();
            }
        });
        getRootView().findViewById(R.id.slide_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    @Override
    public void bindView(ChatApplicationBean item) {
        headV.loadView(item.getHead(), R.drawable.default_avatar, true);
        nameV.setText(item.getName());
        desV.setText(item.getContent());
        // The delete button is hidden on each bind, so a row rebound to another application starts
        // without it showing.
        slideMenuV.setVisibility(View.GONE);
    }

    void agree() {
        post(API.Chat.applyAgree);
    }

    void delete() {
        post(API.Chat.delFriendApply);
    }

    /**
     * Agreeing and deleting differ only in the URL; both send the same friend_id parameter and
     * share this result handling.
     */
    private void post(String url) {
        Net net = Net.url(url);
        net.param("friend_id", getData().getFriend_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Both agree and delete fire the same event name, so listeners only learn that
                    // the list changed, not which action happened. The next line requires the
                    // context to implement InterfaceDataView, or the cast throws.
                    Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                    ((InterfaceDataView) context).setCallback();
                } else {
                    // The server's message is shown and the row stays as it is.
                    Ioc.get(IDialog.class).showToastShort(context, result.msg());
                }
            }
        });
    }
}
