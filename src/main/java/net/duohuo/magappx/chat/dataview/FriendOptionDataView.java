/*
 * Runs the fans, follow and group entries inside a header view that the caller supplies. bindView
 * writes the three counts, and a click on each entry opens the matching list through
 * UrlSchemeProxy.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The fans, follows and groups entries of the contact index header, with their counts.
 */
public class FriendOptionDataView extends DataView<OptionData> {
    TextView fansCountV;
    TextView followCountV;
    TextView groupCountV;

    /**
     * The view is taken as given rather than inflated. It must contain fans_count, follow_count,
     * group_count, friend_fans, friend_follow and friend_group; otherwise the lookups here return
     * null.
     */
    public FriendOptionDataView(Context context, View view) {
        super(context);
        setView(view);
        fansCountV = (TextView) getRootView().findViewById(R.id.fans_count);
        followCountV = (TextView) getRootView().findViewById(R.id.follow_count);
        groupCountV = (TextView) getRootView().findViewById(R.id.group_count);
        getRootView().findViewById(R.id.friend_fans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toFans();
            }
        });
        getRootView().findViewById(R.id.friend_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toFollows();
            }
        });
        getRootView().findViewById(R.id.friend_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toGroups();
            }
        });
    }

    @Override
    public void bindView(OptionData item) {
        // Concatenating with an empty string turns each int into text. Calling setText with a
        // plain int would treat the number as a resource id.
        fansCountV.setText(item.getFans() + "");
        followCountV.setText(item.getFollow() + "");
        groupCountV.setText(item.getGroup() + "");
    }

    void toFans() {
        UrlSchemeProxy.fanslist(context).go();
    }

    void toFollows() {
        UrlSchemeProxy.followlist(context).go();
    }

    void toGroups() {
        UrlSchemeProxy.groupChatlist(context).go();
    }
}
