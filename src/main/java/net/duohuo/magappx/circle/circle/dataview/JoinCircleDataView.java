/*
 * Shows one circle as a list row and handles taps on it. bindView fills the icon, name,
 * description, join button and new-message dot from a CircleItem. onClick opens the item's link,
 * and addClick joins or leaves the circle inside a login callback. Both click handlers change the
 * bound item in place and then call notifyChange so the row reflects the updated data. When the
 * join or leave request returns, a circle_join_change event is fired on the shared EventBus.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {
    @ClickAlpha
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;

    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;

    public JoinCircleDataView(Context context) {
        super(context);
        // The layout is inflated with a null parent, so no parent layout params are applied to the
        // root view.
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem item) {
        // A null item returns before any view is touched, so the row keeps whatever it showed
        // before.
        if(item == null){
            return;
        }
        iconV.loadView(item.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context,5));
        nameV.setText(item.getName());
        desV.setText(item.getSimpledes());
        addV.setVisibility(item.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(item.isHasNewMsg() ?  View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // With an empty or null link the tap does nothing, and the new-message flag stays set.
        if(TextUtils.isEmpty(getData().getLink())  ){
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The flag is cleared only after navigation has started, and notifyChange then lets the
        // row reflect that the dot should be hidden.
        getData().setHasNewMsg(false);
        notifyChange();
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        // The request is sent only from the onLogin callback of UserApi.afterLogin. The cast means
        // this view must be built with an Activity context. Both the add and exit buttons lead
        // here.
        UserApi.afterLogin( (Activity)context,new UserApi.LoginCallBack(){
            @Override
            public void onLogin() {
                // The endpoint is chosen from the joined flag before the local toggle below. For
                // example, joined true posts to the cancel-attention endpoint and leaves joined
                // false afterwards.
                Net net = Net.url(getData().joined
                        ? "https://app.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id",getData().getId());
                net.post(new Task<Result>(){
                    @Override
                    public void onResult(Result result) {
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // toggle locally without waiting for the response
                getData().joined = !getData().joined;
                notifyChange();
            }
        });
    }

}
