/*
 * Join bar bound to a JoinInfo. It shows one of two labels from the joined flag, and on a tap it
 * runs a join or leave request. Both constructors reach findViews, which looks up join_box and
 * join_text and sets the tap listener. A tap with data present waits for UserApi.afterLogin. It
 * then posts to one of two addresses chosen from joined, sending circle_id and type. Only on
 * success does it flip joined, call notifyChange and fire circle_join_change on the EventBus.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

/**
 * Join bar of a circle: shows whether the user joined and joins or leaves on a tap, after login.
 * Built on its own layout, or on the join bar already in a screen's layout.
 */
public class CircleJoinBottomView extends DataView<JoinInfo> {

    View joinBoxV;

    TextView joinTextV;

    public CircleJoinBottomView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_join_bottom, null));
        findViews();
    }

    /**
     * Uses a view the caller already has instead of inflating one, so that view must contain
     * join_box, or the listener call in findViews throws a NullPointerException.
     */
    public CircleJoinBottomView(Context context, View rootView) {
        super(context, rootView);
        findViews();
    }

    void findViews() {
        joinBoxV = getRootView().findViewById(R.id.join_box);
        joinTextV = (TextView) getRootView().findViewById(R.id.join_text);
        joinBoxV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinClick();
            }
        });
    }

    @Override
    public void bindView(JoinInfo data) {
        // The bar is made visible on every bind, whatever visibility the layout gave it.
        joinBoxV.setVisibility(View.VISIBLE);
        joinTextV.setText(data.joined ? "已加入" : "加入圈子");
    }

    public void joinClick() {
        // A tap before any data is bound does nothing.
        if (getData() == null) {
            return;
        }
        // The context is cast to Activity, so this bar only works inside an Activity; a different
        // context throws a ClassCastException on tap.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The joined flag is read when login completes, not when the tap happens.
                Net net = Net.url(getData().joined
                        ? "https://app.example/mag/circle/v1/show/circleCancleAttention"
                        : "https://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().circleId);
                // type is the int circle type carried by JoinInfo.
                net.param("type", getData().type);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // A failed request leaves the flag and the label unchanged.
                            getData().joined = !getData().joined;
                            notifyChange();
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                        }
                    }
                });
            }
        });
    }
}
