/*
 * Shows the merchants of one business circle in a paged list, fed by DataPageAdapter from
 * API.Business.businessAllBusiness and queried with the circleId and fid extras. The bar buttons
 * reuse circleId: search opens the all-business screen, share builds a link to the circle's page,
 * and details opens the business info screen. The float button scrolls back to the first row.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.business.dataview.AllMerchantDataView;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle (scheme businessCircle, extras circleId and fid): its merchants, with search,
 * share and the circle's details in the bar, and a button back to the top.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity {

    @BindView(R.id.listview) MagListView listView;
    @BindView(R.id.icon_navi_back) ImageView iconNaviBack;
    @BindView(R.id.navi_back_text) TextView naviBackText;
    @BindView(R.id.navi_action) ImageView searchV;
    @BindView(R.id.navi_action_second) ImageView shareV;
    @BindView(R.id.navi_bar) RelativeLayout naviBar;
    @BindView(R.id.navi_line) View naviLine;
    @BindView(R.id.navigator_bar) LinearLayout navigatorBar;
    @BindView(R.id.floatButton) ImageView floatAdV;
    @BindView(R.id.tabs_box) ViewGroup tabsLayout;
    @BindView(R.id.navi_action_third) ImageView detailV;
    @BindDrawable(R.drawable.navi_fade_bg) Drawable navi_fade_bg;
    @BindColor(R.color.navigator_action) int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // The bar gets the fade background and the back icon is tinted with navigator_action. The
        // tab box is hidden on this screen.
        navigatorBar.setBackgroundDrawable(navi_fade_bg);
        iconNaviBack.setColorFilter(navigator_action);
        naviBackText.setText("商家");
        tabsLayout.setVisibility(View.GONE);
        // Each row is an AllMerchantBean shown by AllMerchantDataView.
        adapter = new DataPageAdapter(this, API.Business.businessAllBusiness, AllMerchantBean.class, AllMerchantDataView.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        // The parameters are set before next(), so the first page request carries circle_id and
        // fid.
        adapter.next();
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.navi_action)
    public void selectClick() {
        // Search passes only circleId to the all-business screen.
        UrlSchemeProxy.allBusiness(this).circleId(circleId).go();
    }

    @OnClick(R.id.navi_action_second)
    public void shareClick() {
        Share share = new Share();
        share.platforms = "ALL";
        // The share title is the bar text, which onCreate sets to 商家.
        share.title = naviBackText.getText().toString();
        // The shared link is the circle's business index page, built from circleId and passed
        // through API.fixUrl.
        share.url = API.fixUrl("/mag/circle/v1/business/index?circle_id=" + circleId);
        SharePopWindow window = new SharePopWindow(this);
        window.setShare(share);
        window.show(this);
    }

    @OnClick(R.id.floatButton)
    public void floatButtonClick() {
        // setSelection(0) jumps straight to the list's first row.
        listView.setSelection(0);
    }

    /**
     * The circle's details, with its forum when there is one.
     */
    @OnClick(R.id.navi_action_third)
    public void detailsClick() {
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this);
        info.data("circle_id", circleId);
        // fid is sent only when the extra was given, while circle_id is always sent and type_share
        // is fixed at 0.
        if (fid != null) {
            info.data("fid", fid);
        }
        info.data("type_share", 0);
        info.go();
    }
}
