package net.duohuo.magappx.common.pay;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Pays an order from the user's wallet through the server. Billing is not rebuilt here: the
 * server's payment path (its stand-in answers unpaid) decides, and only a successful answer
 * counts as paid.
 */
public class MagPayer {

    public static void pay(PayInfo payInfo, final PayCallBack callBack) {
        Net net = Net.url(API.Common.orderPay);
        net.param("order_num", payInfo.getOrderNum());
        net.param("union_order_num", payInfo.getUnionOrderNum());
        net.param("money", payInfo.getMoney() + "");
        net.param("pay_way", payInfo.getPayWay());
        net.param("type", payInfo.getType());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    callBack.onSuccess();
                } else {
                    callBack.onFail(-1, result.msg());
                }
            }
        });
    }

    public interface PayCallBack {
        void onSuccess();

        void onFail(int code, String tip);
    }
}
