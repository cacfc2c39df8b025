/*
 * Fills the inflated purchase_box layout from the bound JSON, and each click method reads the last
 * bound data through getData() when it runs. Buying goes through login first, then three async
 * steps: the order request to buy_url, the pay sheet built from the order's fields, and its
 * callback. A refused order request or a failed payment stops with a toast and leaves the paywall
 * showing.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The paywall over paid content: its price to buy, a free trial when there is one, and the
 * members' offer (watch free as a member, or become one). Buying asks the server for an order
 * (buy_url, id) and pays it through the pay sheet; only a paid answer opens the content (the
 * paySuccess event). Fields read: id, price, buy_url, try_see_link, vip_show, vip_toast,
 * vip_play_link, vip_link.
 */
public class PurchaseDataView extends DataView<JSONObject> {
    View vipBoxV;
    TextView vipToastTextV;
    TextView vipPlayV;
    TextView trySeeV;
    TextView vipOpeningV;
    TextView purchaseV;

    public PurchaseDataView(Context context) {
        super(context);
        // Inflated with no parent, so the root takes no layout params from a container here.
        setView(LayoutInflater.from(context).inflate(R.layout.purchase_box, null));
    }

    @Override
    public void bindView(JSONObject data) {
        // Null data leaves the views as they were last set.
        if (data == null) {
            return;
        }
        vipBoxV.setVisibility(SafeJsonUtil.getBoolean(data, "vip_show") ? View.VISIBLE : View.GONE);
        vipToastTextV.setText(SafeJsonUtil.getString(data, "vip_toast"));
        // Each link button hides when its link is empty, so its click method is reached only with
        // a link to open.
        vipPlayV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "vip_play_link")) ? View.GONE : View.VISIBLE);
        trySeeV.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "try_see_link")) ? View.GONE : View.VISIBLE);
        // The price string goes unchanged into the purchase_price format.
        purchaseV.setText(context.getString(R.string.purchase_price, SafeJsonUtil.getString(data, "price")));
    }

    /**
     * Tapping the members' box opens the same vip_link as vipOpeningClcik.
     */
    public void vipBoxClick() {
        vipOpeningClcik();
    }

    public void vipPlayClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "vip_play_link"));
    }

    public void trySeeClick() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "try_see_link"));
    }

    public void vipOpeningClcik() {
        UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "vip_link"));
    }

    public void purchaseClick() {
        // context must be an Activity; this cast and the ones below throw otherwise.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // buy_url and id are read when login completes, from whatever data is bound at
                // that moment.
                Net net = Net.url(SafeJsonUtil.getString(getData(), "buy_url"));
                net.param("id", SafeJsonUtil.getString(getData(), "id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A refused order shows the server's message and opens no pay sheet.
                        if (!result.success()) {
                            Toast.makeText(context, result.msg(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        JSONObject order = result.getData();
                        PayInfo payInfo = new PayInfo();
                        payInfo.setTitle(SafeJsonUtil.getString(order, "title"));
                        payInfo.setDes(SafeJsonUtil.getString(order, "desc"));
                        // A money value that doesn't parse as a number makes parseFloat throw
                        // here.
                        payInfo.setMoney(Float.parseFloat(SafeJsonUtil.getString(order, "money")));
                        payInfo.setOrderNum(SafeJsonUtil.getString(order, "order_num"));
                        payInfo.setUnionOrderNum(SafeJsonUtil.getString(order, "union_order_num"));
                        payInfo.setType(SafeJsonUtil.getString(order, "type"));
                        PayPopWindow window = new PayPopWindow((Activity) context, payInfo);
                        window.setPayCallBack(new MagPayer.PayCallBack() {
                            @Override
                            public void onSuccess() {
                                // Hides the whole paywall before firing paySuccess to EventBus
                                // subscribers.
                                getRootView().setVisibility(View.GONE);
                                Ioc.get(EventBus.class).fireEvent(API.Event.paySuccess);
                            }

                            @Override
                            public void onFail(int code, String tip) {
                                // The sheet stays open on failure, since PayPopWindow dismisses
                                // itself only on success.
                                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                            }
                        });
                        window.show((Activity) context);
                    }
                });
            }
        });
    }
}
