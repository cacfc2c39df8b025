/*
 * Renders one follower entry. The constructor inflates dataview_fans_show and builds a
 * UserNameDataView over the same root, so the name area is filled from the same FansData. bindView
 * loads the avatar and the optional cert picture badge, and tapping the row opens that user's home
 * page through UrlSchemeProxy.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class FansShowDataView extends DataView<FansData> {
    UserNameDataView userNameDataView;
    @BindView(R.id.friend_fans_avatar)
    FrescoImageView friendFansAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    public FansShowDataView(Context context) {
        super(context);
        View rootView= LayoutInflater.from(context).inflate(R.layout.dataview_fans_show,null);
        setView(rootView);
        // Built once here over rootView so bindView can always hand it the item; bindView relies
        // on it being non-null.
        userNameDataView=new UserNameDataView(context,rootView);
    }

    @Override
    public void bindView(FansData item) {
        friendFansAvatar.loadView(getData().getHead() ,R.drawable.default_avatar,true);
        // A null or empty cert URL hides the badge with GONE so it takes no space; the VISIBLE
        // branch matters because a view bound again after an empty URL would otherwise stay
        // hidden.
        if(TextUtils.isEmpty(item.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(),R.color.image_def);
        }
        userNameDataView.setData(item);
    }
    @OnClick(R.id.fans_item)
    void onClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
