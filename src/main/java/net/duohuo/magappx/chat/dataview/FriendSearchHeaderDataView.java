/*
 * Builds the header above a friend list. It inflates dataview_search_header and wraps the
 * data_view_option child in a FriendOptionDataView, which receives every OptionData passed to
 * bindView. A tap on the search row opens UrlSchemeProxy's user search page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

public class FriendSearchHeaderDataView extends DataView<OptionData> {
    @BindView(R.id.data_view_option)
    LinearLayout dataViewOption;
     private FriendOptionDataView optionDataView;
      @BindView(R.id.friend_fans_tv)
     TextView friendFansTv;
       @BindView(R.id.friend_fans)
      LinearLayout friendFans;
    @BindView(R.id.friend_search)
    @ClickAlpha
     LinearLayout friendSearch;


    public FriendSearchHeaderDataView(Context context) {
        super(context);
       View rootView= LayoutInflater.from(context).inflate(R.layout.dataview_search_header,null);
        setView(rootView);
       // Created once from the inflated root, so it exists before any bindView call and each
       // setData reuses this one wrapper around data_view_option.
       optionDataView =new  FriendOptionDataView (context,rootView.findViewById(R.id.data_view_option));
        // Forces the root visible at construction.
        getRootView().setVisibility(View.VISIBLE);

    }

    @Override
    public void bindView(OptionData item) {
        optionDataView.setData(item);
    }

    @OnClick(R.id.friend_search)
    void onclick(){
    UrlSchemeProxy.usersearch(context).go();
    }

}
