/*
 * Fills a header from a JSON item with a title, the author's name and avatar, a web view loaded
 * from richtext_url, and a buy bar shown when has_buy is -1. The constructor inflates the layout
 * and sets up the web view. bindView then reads the data, and the click handlers read it again
 * through getData. onBuy either opens a column link or requests a content purchase, and reports
 * success to the BuyRefreshCallback that the owner sets.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.webview)
    MagWebView webView;
    @BindView(R.id.buy_layout)
    View buyLayoutV;
    @BindView(R.id.buy_des)
    TextView buyDesV;
    /**
     * Notified after login from the buy button, or after a successful content purchase, so the
     * owner can reload the item.
     */
    BuyRefreshCallback buySucessCallback;

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        webView.isNestedScrolling(false);
    }

    public void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback) {
        this.buySucessCallback = buySucessCallback;
    }

    @Override
    public void bindView(JSONObject t) {
        titleV.setText(SafeJsonUtil.getString(t, "title"));
        nameV.setText(SafeJsonUtil.getString(t, "user.name"));
        headV.loadView(SafeJsonUtil.getString(t, "user.head"), R.color.image_def, true);
        // The layout params are edited and set back after loading, so only the else branch changes
        // the height; with has_buy -1 the height stays as the layout declared it.
        ViewGroup.LayoutParams webLp = webView.getLayoutParams();
        // has_buy of -1 shows the buy bar with price_str; any other value, for example 1, hides
        // the bar and lets the web view wrap its content.
        if (SafeJsonUtil.getInteger(t, "has_buy") == -1) {
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(t, "price_str"));
        }else{
            buyLayoutV.setVisibility(View.GONE);
            webLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        webView.loadFromNet(SafeJsonUtil.getString(t, "richtext_url"));

        webView.setLayoutParams(webLp);
    }


    @OnClick({R.id.head, R.id.name})
    public void toUserHome() {
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    /**
     * Logged-out users are sent to log in and the owner is told to refresh afterwards, with no
     * purchase made. Otherwise buy_type decides, and values other than column and content do
     * nothing.
     */
    @OnClick(R.id.buy)
    public void onBuy() {
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
        } else {
            String buyType = SafeJsonUtil.getString(getData(), "buy_type");
            if ("column".equals(buyType)) {
                // The column link is read through get rather than from the JSON data, and an empty
                // link is ignored.
                if (!TextUtils.isEmpty(get("column_link").toString())){
                    UrlScheme.toUrl(getContext(),get("column_link").toString());
                }
            } else if ("content".equals(buyType)) {
                Net net = Net.url(API.SpecialColumn.buyContent);
                net.param("id", SafeJsonUtil.getString(getData(),"id"));
                // The request passes only the item id. Success refreshes through the callback,
                // result code 200001 offers a recharge dialog, and any other failure leads to no
                // further action.
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            if (buySucessCallback != null) {
                                buySucessCallback.onRefresh();
                            }
                        } else if ("200001".equals(result.code())) {
                            Ioc.get(IDialog.class).showDialog(SpecialColumnTextHeadDataView.this.getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值", new DialogCallBack() {
                                @Override
                                public void onClick(int action) {
                                    // Only action -1 from the dialog opens the recharge page;
                                    // other actions do nothing here.
                                    if (action == -1) {
                                        UrlScheme.toUrl(SpecialColumnTextHeadDataView.this.getContext(), API.SpecialColumn.recharge);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }


    public interface BuyRefreshCallback {
        void onRefresh();
    }

}
