/*
 * Entry screen of the card wallet, with entries for cards, tickets and an optional mall-coupon
 * link. When the extra type is "select", the card and ticket entries open selection screens and
 * pass the from extra on; otherwise they open the ordinary list screens. While the screen is
 * alive, it listens for "send_card_success" on the shared EventBus. When that event arrives, the
 * event's JSON payload is returned to the caller as the "cardinfor" result and the screen
 * finishes. The listener is registered in onCreate and removed in onDestroy under the same
 * class-name key.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {

    /**
     * Exactly "select" turns on selection mode; the empty default or any other value means browse
     * mode.
     */
    @Extra(def = "",name = "type")
    String type;

    /**
     * Not read here; only forwarded unchanged to the selection activities.
     */
    @Extra(def = "",name = "from")
    String from;

    EventBus bus;

    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);

        setTitle("我的卡包");

        bus = Ioc.get(EventBus.class);

        bus.clearEvents("send_card_success");
        // The listener is keyed by the class name, which onDestroy passes again to unregister it.
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                Intent i = new Intent();

                // The first event parameter is cast to JSONObject and serialized to a string
                // extra, so senders of this event must put a JSONObject first.
                i.putExtra("cardinfor",((JSONObject) event.getParams()[0]).toJSONString());
                CardPackageActivity.this.setResult(Activity.RESULT_OK,i);

                CardPackageActivity.this.finish();
                return false;
            }
        });

        // Hidden in selection mode or when the site's coupon URL is null or empty; shown only in
        // browse mode with a configured URL.
        shoppingMallTicketV.setVisibility("select".equals(type) || TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.card)
    public void toCardList(){
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }else{
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket(){
        if("select".equals(type)){
            Intent intent = new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from", from);
            startActivity(intent);
        }else{
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick(){
        // Reads the URL from SiteConfig at click time rather than caching it from onCreate.
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("send_card_success", getClass().getName());
    }
}
