/*
 * Fills a merchant's home page from one JSON object and handles its taps. bindView writes each
 * view from that data through SafeJsonUtil lookups and hands likes, follow state, tags and the
 * takeaway shop to helpers. bindLike and bindAttention read getData(), so they can be re-run after
 * a like or follow reply edits that object in place. Tap handlers read the merchant's id, name,
 * links and phone from the same data to open other screens, the dialer or a chat. Like and follow
 * wait for UserApi.afterLogin before sending their request.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.MagBizWebView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A merchant's home page (the data of API.Business.businessHomePage): picture, name, level, likes,
 * hours, tags, coupons, photos, phone, address, introduction, shops, its circle, the follow
 * button, its takeaway shop with score and labels, and its own page below.
 */
public class BusinessHomeDataView extends DataView<JSONObject> {

    @BindView(R.id.layout) ViewGroup layoutV;
    @BindView(R.id.webView) MagBizWebView bottomWebView;
    @BindView(R.id.pic) FrescoImageView picV;
    @BindView(R.id.store_name) TextView storeName;
    @BindView(R.id.leav) FrescoImageView leavPic;
    @BindView(R.id.like_pic) ImageView likePic;
    @BindView(R.id.click_count) TextView clickCount;
    @BindView(R.id.shop_time) TextView shopTime;
    @BindView(R.id.youhui_layout) LinearLayout youhuiView;
    @BindView(R.id.youhui_card) LinearLayout youhuiCardView;
    @BindView(R.id.pic_view) LinearLayout pivView;
    @BindView(R.id.phone) TextView phoneTextView;
    @BindView(R.id.title) TextView titleText;
    @BindView(R.id.content) TextView contentV;
    @BindView(R.id.shop_count) TextView shopCount;
    @BindView(R.id.bottom_view) View bottomView;
    @BindView(R.id.shop_circle) View shopCircle;
    @BindView(R.id.attention_text) TextView attentionTextV;
    @BindView(R.id.attention_img) ImageView attentionImg;
    @BindView(R.id.topic_flow_layout) FlowLayout topicFlowLayoutV;
    @BindView(R.id.bg_view) View bgView;
    @BindView(R.id.scrollView) View scrollView;
    @BindView(R.id.padding_view) View paddingView;
    @BindView(R.id.business_shop) View businessShopV;
    @BindView(R.id.shop_img) FrescoImageView shopImg;
    @BindView(R.id.shop_name) TextView shopName;
    @BindView(R.id.score) TextView scoreV;
    @BindView(R.id.starting_price) TextView startingPrice;
    @BindView(R.id.distribution_price) TextView distributionPrice;
    @BindView(R.id.discount) View discountView;
    @BindView(R.id.shop_view) ViewGroup shopView;
    @BindView(R.id.pic_error_view) ViewGroup errorView;
    @BindViews({R.id.score_img1, R.id.score_img2, R.id.score_img3, R.id.score_img4, R.id.score_img5})
    ImageView[] scoreImgs;
    @BindViews({R.id.coupon, R.id.promotion, R.id.pay})
    TextView[] labels;

    /**
     * Takes the activity's existing root view rather than inflating a layout, so the bound fields
     * are that screen's views.
     */
    public BusinessHomeDataView(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public void bindView(JSONObject data) {
        // head is also what clickPic opens full screen.
        picV.loadView(SafeJsonUtil.getString(data, "head"), R.color.image_def);
        storeName.setText(SafeJsonUtil.getString(data, "name"));
        leavPic.loadView(SafeJsonUtil.getString(data, "level_pic"), R.color.image_def);
        bindLike();
        shopTime.setText(SafeJsonUtil.getString(data, "shop_time"));
        phoneTextView.setText(SafeJsonUtil.getString(data, "phone"));
        titleText.setText(SafeJsonUtil.getString(data, "address"));
        contentV.setText(SafeJsonUtil.getString(data, "des"));
        // A shop_count of 3 shows as 3家门店.
        shopCount.setText(SafeJsonUtil.getInteger(data, "shop_count") + "家门店");
        // The circle entry shows only when circle_link is non-empty, and onClick opens that same
        // link from it.
        shopCircle.setVisibility(TextUtils.isEmpty(SafeJsonUtil.getString(data, "circle_link")) ? View.GONE : View.VISIBLE);
        bindAttention();
        bindTags(SafeJsonUtil.getJSONArray(data, "tags"));
        // Coupons: one line each, the box hidden without any.
        JSONArray coupons = SafeJsonUtil.getJSONArray(data, "coupons");
        // A null or empty array hides the box; two coupons, for example, give two title rows.
        youhuiView.setVisibility(coupons == null || coupons.isEmpty() ? View.GONE : View.VISIBLE);
        // Rows are cleared before adding, so binding again replaces them instead of appending.
        youhuiCardView.removeAllViews();
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            // The row is inflated against youhuiCardView without attaching, so it gets that
            // parent's layout params before addView.
            TextView couponV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, youhuiCardView, false);
            couponV.setText(SafeJsonUtil.getString(coupons.getJSONObject(i), "title"));
            youhuiCardView.addView(couponV);
        }
        // Up to four photos.
        JSONArray pics = SafeJsonUtil.getJSONArray(data, "pics");
        pivView.removeAllViews();
        // Six pictures show only the first four. Two pictures each take half the row, since width
        // 0 with weight 1 shares it equally.
        for (int i = 0; pics != null && i < pics.size() && i < 4; i++) {
            FrescoImageView photo = new FrescoImageView(context);
            pivView.addView(photo, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            // Each entry is a string passed straight to loadView.
            photo.loadView(pics.getString(i), R.color.image_def);
        }
        bindShop(SafeJsonUtil.getJSONObject(data, "shop"));
        String webUrl = SafeJsonUtil.getString(data, "web_url");
        // An empty or absent web_url hides the web view and loads nothing.
        bottomWebView.setVisibility(TextUtils.isEmpty(webUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(webUrl)) {
            bottomWebView.loadUrl(webUrl);
        }
    }

    void bindLike() {
        // This reads getData() rather than a parameter, so lickClick can change the data and call
        // it again. A like_count of 12 shows as 12喜欢.
        likePic.setImageResource(SafeJsonUtil.getBoolean(getData(), "is_like") ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        clickCount.setText(SafeJsonUtil.getInteger(getData(), "like_count") + "喜欢");
    }

    void bindAttention() {
        boolean followed = SafeJsonUtil.getBoolean(getData(), "is_attention");
        // A followed merchant shows 已关注 and hides the icon; otherwise the button shows 关注 with the
        // icon.
        attentionTextV.setText(followed ? "已关注" : "关注");
        attentionImg.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    void bindTags(JSONArray tags) {
        topicFlowLayoutV.removeAllViews();
        for (int i = 0; tags != null && i < tags.size(); i++) {
            // The tag is inflated with no parent, so FlowLayout gives it default params on
            // addView. The layout is cleared first, so a rebind does not duplicate tags.
            TextView tagV = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
            tagV.setText(SafeJsonUtil.getString(tags.getJSONObject(i), "name"));
            topicFlowLayoutV.addView(tagV);
        }
    }

    /**
     * The takeaway shop: hidden without one; score as five stars, labels as it offers them.
     */
    void bindShop(JSONObject shop) {
        // With no shop the whole card is hidden and nothing below runs.
        businessShopV.setVisibility(shop == null ? View.GONE : View.VISIBLE);
        if (shop == null) {
            return;
        }
        shopImg.loadView(SafeJsonUtil.getString(shop, "pic"), R.color.image_def);
        shopName.setText(SafeJsonUtil.getString(shop, "name"));
        int score = SafeJsonUtil.getInteger(shop, "score");
        scoreV.setText(score + "分");
        // A score of 3 fills stars 0 to 2 and leaves 3 and 4 empty. A score of 7 fills all five,
        // and 0 or less fills none.
        for (int i = 0; i < scoreImgs.length; i++) {
            scoreImgs[i].setImageResource(i < score ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        }
        startingPrice.setText("起送¥" + SafeJsonUtil.getString(shop, "starting_price"));
        distributionPrice.setText("配送¥" + SafeJsonUtil.getString(shop, "distribution_price"));
        // The keys pair with labels by index, so their order must match the @BindViews order:
        // coupon, promotion, pay.
        String[] keys = {"coupon", "promotion", "pay"};
        boolean anyLabel = false;
        for (int i = 0; i < labels.length; i++) {
            String label = SafeJsonUtil.getString(shop, keys[i]);
            labels[i].setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
            labels[i].setText(label);
            // If only pay is set, one label and the discount row show; with no labels the row is
            // hidden.
            anyLabel |= !TextUtils.isEmpty(label);
        }
        discountView.setVisibility(anyLabel ? View.VISIBLE : View.GONE);
    }

    String userId() {
        // The merchant's user_id, sent by like, follow, coupons, photos, store and chat.
        return SafeJsonUtil.getString(getData(), "user_id");
    }

    @OnClick(R.id.pic)
    public void clickPic() {
        Intent intent = new Intent(context, PhotoPagerActivity.class);
        // The pager gets a one-element array holding head and opens at index 0.
        intent.putExtra("pics", new String[]{SafeJsonUtil.getString(getData(), "head")});
        intent.putExtra("index", 0);
        context.startActivity(intent);
    }

    @OnClick({R.id.business_shop, R.id.order})
    public void orderClick() {
        // The shop card and the order button both open the shop's link through UrlScheme.
        UrlScheme.toUrl(context, SafeJsonUtil.getString(SafeJsonUtil.getJSONObject(getData(), "shop"), "link"));
    }

    /**
     * After login, likes the merchant or takes the like back; the page follows when the server
     * agrees.
     */
    @OnClick(R.id.like_view)
    public void lickClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is read when login completes and picks cancelLike when already liked,
                // addLike otherwise.
                final boolean liked = SafeJsonUtil.getBoolean(getData(), "is_like");
                Net net = Net.url(API.basePre + (liked ? "mag/user/v1/Merchant/cancelLike" : "mag/user/v1/Merchant/addLike"));
                net.param("user_id", userId());
                // Sent as a POST carrying only the merchant's user_id.
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only on success is the flag flipped and the count moved by one: 12
                            // with a like becomes 11, and 12 without one becomes 13. bindLike then
                            // redraws just this row.
                            getData().put("is_like", !liked);
                            getData().put("like_count", SafeJsonUtil.getInteger(getData(), "like_count") + (liked ? -1 : 1));
                            bindLike();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.youhui_text)
    public void YouhuiClick() {
        UrlSchemeProxy.allCoupon(context).userId(userId()).go();
    }

    @OnClick({R.id.shop_circle, R.id.photo_layout, R.id.phone_layout, R.id.address_layout, R.id.guanzhu_layout, R.id.consultation})
    public void onClick(View v) {
        // Of the six bound ids, only guanzhu_layout reaches the final else, which follows or
        // unfollows.
        int id = v.getId();
        if (id == R.id.shop_circle) {
            UrlScheme.toUrl(context, SafeJsonUtil.getString(getData(), "circle_link"));
        } else if (id == R.id.photo_layout) {
            UrlSchemeProxy.photoActivity(context).userId(userId()).title(SafeJsonUtil.getString(getData(), "name")).go();
        } else if (id == R.id.phone_layout) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SafeJsonUtil.getString(getData(), "phone"))));
        } else if (id == R.id.address_layout) {
            UrlSchemeProxy.storeActivity(context).userId(userId()).go();
        } else if (id == R.id.consultation) {
            // Opens a private chat using the merchant's id and name.
            UrlSchemeProxy.letterChat(context).uid(userId()).name(SafeJsonUtil.getString(getData(), "name")).go();
        } else {
            follow();
        }
    }

    /**
     * After login, follows the merchant or stops following; the button follows the server.
     */
    void follow() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read when login completes: a followed merchant picks removeRelation, otherwise
                // fansAdd. This request is a GET, unlike the like request.
                final boolean followed = SafeJsonUtil.getBoolean(getData(), "is_attention");
                Net net = Net.url(followed ? "https://www.app.example/mag/user/v1/UserRelation/removeRelation" : "https://www.app.example/mag/user/v1/UserRelation/fansAdd");
                net.param("user_id", userId());
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Only a successful reply flips is_attention, and bindAttention then
                            // redraws the button from it.
                            getData().put("is_attention", !followed);
                            bindAttention();
                        }
                    }
                });
            }
        });
    }
}
