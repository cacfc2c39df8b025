/*
 * Draws one contact index row from a ConcernedUsers item and sends a tap through UrlSchemeProxy.
 * The section title depends on the item's top flags and on a friend_count value stored on the
 * adapter.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;

/**
 * Row of the contact index: an official account, which opens its assistant chat, or a user,
 * which opens the home page. The first of each kind shows the section title.
 */
public class ConcernedUsersDataView extends DataView<ConcernedUsers> {
    TextView sectionV;
    FrescoImageView headV;
    TextView nameV;

    public ConcernedUsersDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_concerned_user, null));
        sectionV = (TextView) getRootView().findViewById(R.id.section);
        headV = (FrescoImageView) getRootView().findViewById(R.id.head);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        getRootView().findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open();
            }
        });
    }

    @Override
    public void bindView(ConcernedUsers item) {
        // The title is shown only on rows that carry a top flag and hidden on every other row.
        sectionV.setVisibility(item.isOfficialTop() || item.isUserTop() ? View.VISIBLE : View.GONE);
        // The official title wins when both flags are set. For users, the adapter's friend_count
        // goes inside the brackets, so a stored 12 shows "(12)". If get returns null for an unset
        // key, the text reads "(null)".
        sectionV.setText(item.isOfficialTop() ? "官方账号" : "我的好友(" + get("friend_count") + ")");
        headV.loadView(item.getHead(), R.drawable.default_avatar, true);
        nameV.setText(item.getName());
    }

    void open() {
        ConcernedUsers item = getData();
        // An empty or null userId marks an official account, which opens as an assistant with its
        // id, name, type and menu. Any other row opens that user's home page.
        if (TextUtils.isEmpty(item.getUserId())) {
            UrlSchemeProxy.assistant(context).id(item.getId()).name(item.getName()).type(item.getType()).menu(item.getMenu()).go();
        } else {
            UrlSchemeProxy.userHome(context).userId(item.getUserId()).go();
        }
    }
}
