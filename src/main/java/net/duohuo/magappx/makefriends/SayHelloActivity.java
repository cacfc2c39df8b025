/*
 * Shows a profile card for the user given by the userId extra and lets the viewer pay to open a
 * chat with that user. onCreate sizes the popup and then issues two independent requests: the
 * index request fills friendsIndexBean, the background and the price text, while the hi-user
 * request fills listItem, the title and the card list. Tapping to_pay either unlocks the chat at
 * once (pay_type "1") or opens a payment window (pay_type "2"). Both paths set chatUrl and call
 * setShowHide, and after that start_chat opens chatUrl. Closing with the close button or the back
 * key fires a finish event before the activity finishes.
 */
package net.duohuo.magappx.makefriends;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.RoundImageView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.LayoutManager.OverLayCardLayoutManager;
import net.duohuo.magappx.makefriends.adapter.SayHelloCardAdapter;
import net.duohuo.magappx.makefriends.model.CashPayBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsIndexBean;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

@SchemeName("datingChatPay")
public class SayHelloActivity extends MagBaseActivity {
    @BindView(R.id.connect)
    TextView contentV;
    @BindView(R.id.recycler)
    RecyclerView recyclerV;
    @BindView(R.id.bg_img)
    FrescoImageView bgImg;
    @BindView(R.id.layout_popu)
    ViewGroup layoutPopuV;
    @BindView(R.id.makefriend_bg)
    FrescoImageView makefriendbgV;

    @BindView(R.id.left_head)
    RoundImageView leftHead;
    @BindView(R.id.right_head)
    RoundImageView rightHead;
    @BindView(R.id.pair_success_img)
    ImageView pairSuccessImg;
    @BindView(R.id.pair_success_like)
    ImageView pairSuccessLike;
    @BindView(R.id.pair_success_text)
    TextView pairSuccessText;
    @BindView(R.id.start_chat)
    TextView startChat;
    @BindView(R.id.pair_success)
    View pairSuccessV;
    @BindView(R.id.title_view)
    View titleView;
    @BindView(net.duohuo.core.R.id.bottom)
    View bottomV;

    /**
     * Id of the user shown on this screen. It is sent as user_id in both the hi-user request and
     * the pay request.
     */
    @Extra
    String userId;

    SayHelloCardAdapter adapter;
    UserPreference preference;
    /**
     * Set by the index response and null until that response arrives.
     */
    MakeFriendsIndexBean friendsIndexBean;
    /**
     * Set by the hi-user response. The pay paths check it for null because a payment can complete
     * before this response arrives.
     */
    MakeFriendsListItem listItem;
    /**
     * Link opened by start_chat. Only a payment path sets it, either from the profile data or from
     * the cash order.
     */
    String chatUrl;
    /**
     * Kept as a field so the pay callback can read the order's chat URL later.
     */
    CashPayBean cashPayBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.say_hello_activity);

        // Hidden until a payment succeeds; setShowHide reveals it.
        pairSuccessV.setVisibility(View.GONE);
        preference = Ioc.get(UserPreference.class);
        bgImg.setBackground(ContextCompat.getDrawable(getActivity(),R.color.mark));
        ViewGroup.LayoutParams lp = layoutPopuV.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The popup takes 25/32 of the screen width. On a display 1080 px wide that is 1080*25/32
        // = 843 px, because integer division drops the .75.
        lp.width = IUtil.getDisplayWidth()*25/32;
        layoutPopuV.setLayoutParams(lp);

        // This request and the hi-user request below run independently, and their replies may
        // arrive in either order.
        Net indexNet = Net.url(API.MakeFriends.makeFriendsIndex);
        indexNet.showProgress(false);
        indexNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    friendsIndexBean = JSON.parseObject(result.getData().toJSONString(), MakeFriendsIndexBean.class);
                    friendsIndexBean.isInfoPerfect();
                    makefriendbgV.loadView(friendsIndexBean.getIndexBg(),R.color.make_friend_bg);
                    // The currency word is the gold name when pay type is "1" and 元 for any other
                    // value.
                    SpannableString spannableString = new SpannableString("土豪任性，打赏" + friendsIndexBean.getPayValue() + ("1".equals(friendsIndexBean.getPayType()) ? friendsIndexBean.getGoldName() : "元") + "，即可直接与TA对话");
                    // Colours only the pay value. The span starts right after the fixed
                    // seven-character prefix and runs for the value's length; for a value of "10"
                    // it covers characters 7 to 9, with the end exclusive.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(),R.color.red)), "土豪任性，打赏".length(), "土豪任性，打赏".length() + friendsIndexBean.getPayValue().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    contentV.setText(spannableString);
                }
            }
        });

        Net hiNet = Net.url(API.MakeFriends.makeFriendsHiUser);
        hiNet.showProgress(false);
        hiNet.param("user_id", userId);
        hiNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    listItem = JSON.parseObject(result.getData().toJSONString(), MakeFriendsListItem.class);
                    setTitle(listItem.getNickname()+"的资料");
                    // The layout manager and adapter are set only once user data arrives, so the
                    // list stays empty if this request fails.
                    recyclerV.setLayoutManager(new OverLayCardLayoutManager());
                    adapter = new SayHelloCardAdapter(getActivity(),listItem);
                    recyclerV.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * The server reply's pay_type chooses the path. "1" means the payment is already settled, so
     * the chat unlocks at once; "2" returns a cash order that opens a payment window. A failed
     * result or any other pay_type leaves the screen unchanged.
     */
    @OnClick(R.id.to_pay)
    public void toPayClick() {
        Net payNet = Net.url(API.MakeFriends.makeFriendsPayHiPair);
        payNet.showProgress(false);
        payNet.param("user_id", userId);
        payNet.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if("1".equals(result.getData().getString("pay_type"))){
                        // On this path the chat link comes from the profile data. It is null if
                        // that reply has not arrived yet, and then start_chat does nothing.
                        chatUrl = listItem != null ? listItem.getChatUrl() : null;
                        // Announces the payment on the event bus under the name paySuccess.
                        Ioc.get(EventBus.class).fireEvent("paySuccess");
                        bgImg.setBackground(ContextCompat.getDrawable(getActivity(),R.color.white_transparent));
                        setShowHide();
                        if (listItem != null) {
                            rightHead.loadView(listItem.getSlideImageArr().get(0).getUrl(),R.drawable.default_user,true);
                        }
                    }
                    if("2".equals(result.getData().getString("pay_type"))){
                        // The whole data object is parsed as the cash order.
                        cashPayBean = JSON.parseObject(result.getData().toJSONString(), CashPayBean.class);
                        PayInfo payInfo = new PayInfo();
                        payInfo.setTitle(cashPayBean.getTitle());
                        payInfo.setDes(cashPayBean.getDesc());
                        // Money arrives as a string and is parsed to a float, so "9.90" becomes
                        // 9.9f.
                        payInfo.setMoney(Float.parseFloat(cashPayBean.getMoney()));
                        // Only the first pay way the order offers is used.
                        payInfo.setPayWay(cashPayBean.getPayWay().get(0));
                        payInfo.setNotifyUrl(cashPayBean.getNotifyUrl());
                        payInfo.setOrderNum(cashPayBean.getOrderNum());
                        payInfo.setUnionOrderNum(cashPayBean.getUnionOrderNum());
                        payInfo.setType(cashPayBean.getType());
                        PayPopWindow payPopWindow = new PayPopWindow(getActivity(), payInfo);
                        payPopWindow.setPayCallBack(new MagPayer.PayCallBack() {
                            @Override
                            public void onSuccess() {
                                Ioc.get(EventBus.class).fireEvent("paySuccess");
                                bgImg.setBackground(ContextCompat.getDrawable(getActivity(),R.color.white_transparent));
                                if (listItem != null) {
                                    rightHead.loadView(listItem.getSlideImageArr().get(0).getUrl(),R.drawable.default_user,true);
                                }
                                // On this path the chat link comes from the cash order rather than
                                // from the profile data.
                                chatUrl = cashPayBean.getChatUrl();
                                setShowHide();
                            }

                            @Override
                            public void onFail(int code, String tip) {

                            }
                        });
                        payPopWindow.show(getActivity());
                    }

                }
            }
        });
    }

    /**
     * Switches to the pair-success view. It reads friendsIndexBean for the left head when the
     * index request has returned.
     */
    public void setShowHide(){
        if (friendsIndexBean != null) {
            leftHead.loadView(friendsIndexBean.getAuthHead(),R.drawable.default_user,true);
        }
        layoutPopuV.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        bottomV.setVisibility(View.GONE);
        recyclerV.setVisibility(View.GONE);
        pairSuccessV.setVisibility(View.VISIBLE);
        pairSuccessLike.setVisibility(View.GONE);
        startChat.setVisibility(View.GONE);
        //拼接头像
        int distanceX = IUtil.getDisplayWidth()+ IUtil.dip2px(getActivity(),10);
        float tX = leftHead.getTranslationX();
        // Animates from off screen back to the head's current translation, so each head ends where
        // the layout placed it. The left head comes in from the left and the right head from the
        // right.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(leftHead, "translationX", -distanceX/2f,tX);
        float tX1 = rightHead.getTranslationX();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(rightHead, "translationX",distanceX/2f+tX1, tX1);
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.play(objectAnimator1).with(objectAnimator2);
        animatorSet1.setDuration(400);
        animatorSet1.start();
        // The listener is added after start(), yet it still gets onAnimationEnd, because the 400
        // ms run ends in a later frame.
        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the heads meet, the heart image pulses to 110% and back over 200 ms while
                // the like icon grows from zero size.
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(pairSuccessImg, "scaleY", 1.0f, 1.1f, 1f);
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(pairSuccessImg, "scaleX", 1.0f, 1.1f, 1f);
                AnimatorSet animatorSet3 = new AnimatorSet();
                animatorSet3.play(animatorY).with(animatorX);
                animatorSet3.setDuration(200);
                animatorSet3.start();
                pairSuccessLike.setVisibility(View.VISIBLE);

                ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(pairSuccessLike, "scaleY", 0, 1.0f);
                ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(pairSuccessLike, "scaleX", 0, 1.0f);
                AnimatorSet animatorSet4 = new AnimatorSet();
                animatorSet4.play(animatorY1).with(animatorX1);
                animatorSet4.setDuration(200);
                animatorSet4.start();
                // The chat button appears only at this point, so it cannot be tapped before the
                // animation ends.
                startChat.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @OnClick(R.id.start_chat)
    public void startChatClick(View v) {
        // chatUrl stays null until a payment path sets it, so taps before then are ignored.
        if(chatUrl!=null){
            UrlScheme.toUrl(getActivity(),chatUrl);
        }
    }

    @OnClick(R.id.close)
    public void finishActivity() {
        // Subscribers to the finish event are told about the close before this activity finishes.
        Ioc.get(EventBus.class).fireEvent("finish");
        finish();
    }

    @Override
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Back behaves like the close button and consumes the key
        // event.
        if (paramInt == 4) {
            Ioc.get(EventBus.class).fireEvent("finish");
            finish();
            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(paramInt,paramKeyEvent);
    }
}
