/*
 * Shows a centred red-packet popup. Tapping the open button spins it and posts a grab request with
 * the packet's type and type_value. A successful response then replaces the unopened layout with a
 * result layout filled from the response. The response JSON is kept in jo so the detail and record
 * buttons can later open the links it carries, and both buttons close the window. show() and
 * dismiss() scale and fade the card between 0 and 1 over time milliseconds, and the window is
 * removed only when the closing animation ends.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.model.RedPacketItem;

public class RedPacketPopupWindow extends PopupWindow {

    private OnClickRedPacketListener onClickRedPacketListener;
    /**
     * Length in milliseconds of the open and close animations.
     */
    private int time = 300;
    @BindView(R.id.open) View openV;
    @BindView(R.id.unopenlayout) View unopenLayoutV;
    @BindView(R.id.openlayout) View openLayoutV;
    @BindView(R.id.explain) TextView explainV;
    @BindView(R.id.record) TextView recordV;
    @BindView(R.id.head) FrescoImageView headV;
    @BindView(R.id.name) TextView nameV;
    @BindView(R.id.type) ImageView typeV;
    @BindView(R.id.moneylayout) View moneylayoutV;
    @BindView(R.id.money) TextView money;
    @BindView(R.id.status) View statusV;
    @BindView(net.duohuo.core.R.id.end) View endV;
    @BindView(R.id.des) TextView desV;

    private Context mContext;
    /**
     * Holds the last successful grab response. It stays null until one arrives, and the detail and
     * record handlers check for that.
     */
    JSONObject jo;

    RedPacketItem redPacketItem;
    public RedPacketPopupWindow(Context mContext, RedPacketItem redPacketItem) {
        super(LayoutInflater.from(mContext).inflate(R.layout.red_packet_popup, null),
                IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, getContentView());
        if(redPacketItem != null) {
            desV.setText(redPacketItem.des);
        }
        this.mContext = mContext;
        setFocusable(true);
        this.redPacketItem = redPacketItem;
        if(redPacketItem == null) {
            dismiss();
        }
    }

    /**
     * Having a click listener makes these layouts clickable, so taps on them are handled here and
     * do nothing further.
     */
    @OnClick({R.id.unopenlayout, R.id.openlayout }) public void onClick(View view){
    }

    @OnClick(R.id.open)
    public void onClick(){
        // At 500 ms per full turn with 100 repeats, the spin lasts up to 101 turns, about 50.5 s,
        // unless it is cancelled below.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0.0F,360.0F)
                .setDuration(500);
        anim.setRepeatCount(100);
        anim.start();

        Net request = Net.url("https://www.site.example/mag/circle/v1/redPacketShare/grabRedPacket");
        // redPacketItem is dereferenced here, so this handler needs a non-null item from the
        // constructor.
        request.param("type",redPacketItem.type);
        request.param("type_value",redPacketItem.type_value);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()) {
                    unopenLayoutV.setVisibility(View.GONE);
                    openLayoutV.setVisibility(View.VISIBLE);
                    int status = SafeJsonUtil.getInteger(result.jo, "data.status");
                    jo = result.jo;

                    explainV.setText(SafeJsonUtil.getString(result.jo, "data.explain"));
                    recordV.setText(SafeJsonUtil.getString(result.jo, "data.button_str"));

                    headV.loadCircleView(SafeJsonUtil.getString(result.jo, "data.red_packet.user_head"),R.color.image_def,true);
                    nameV.setText("来自" + SafeJsonUtil.getString(result.jo, "data.red_packet.user_name") + "的红包");
                    int redType = SafeJsonUtil.getInteger(result.jo, "data.red_packet.red_type");
                    // A red_type of 1 picks the label_spell image; any other value gets the
                    // ordinary label.
                    typeV.setImageResource(redType == 1 ? R.drawable.label_spell : R.drawable.label_spell_ordinary);

                    // Status 1 or -1 shows the amount and status views and hides the end view.
                    // Status 0 shows the end view and hides both. Any other status leaves
                    // visibility as it was.
                    if(status == 1 || status == -1) {
                        endV.setVisibility(View.GONE);
                        moneylayoutV.setVisibility(View.VISIBLE);
                        statusV.setVisibility(View.VISIBLE);
                        money.setText(SafeJsonUtil.getString(result.jo, "data.money"));
                    } else if(status == 0){
                        endV.setVisibility(View.VISIBLE);
                        moneylayoutV.setVisibility(View.GONE);
                        statusV.setVisibility(View.GONE);
                    }
                    // Stops the spin started above once the result is shown.
                    anim.cancel();
                }
            }
        });
    }

    @OnClick(R.id.detail) public void toDetail(){
        if(jo != null) {
            // API.fixUrl is applied to the link before it is opened. The window closes whether or
            // not jo is set.
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo, "data.receive_detail_link")));
        }

        dismiss();
    }
    @OnClick (R.id.record) public void toRecord() {
        // The record link opens only when a response exists and the link is non-empty; otherwise
        // the tap just closes the window.
        if(jo != null && !TextUtils.isEmpty(SafeJsonUtil.getString(jo, "data.share_record_link"))) {
            UrlScheme.toUrl(mContext, API.fixUrl(SafeJsonUtil.getString(jo, "data.share_record_link")));
        }

        dismiss();
    }



    public void setOnClickRedPacketListener(OnClickRedPacketListener onClickRedPacketListener){
        this.onClickRedPacketListener=onClickRedPacketListener;
    }

    @OnClick(R.id.layout) public void onClosed(View view){
        dismiss();
    }

    public void show(Activity activity){
        // All three animations start together on the card view, so it grows from zero size while
        // fading in over time ms.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View view = this.getContentView().findViewById(R.id.layout);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", new float[]{0.0F, 1.0f}).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", new float[]{0.0F, 1.0f}).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0f}).setDuration(time).start();
    }

    @Override
    public void dismiss() {
        final View view = this.getContentView().findViewById(R.id.layout);
        // Only the scaleY animator gets the end listener. It is created without starting so the
        // listener can be added before start.
        com.nineoldandroids.animation.ObjectAnimator anim=com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0F, 0.0F})
                .setDuration(time);
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0F, 0.0F}).setDuration(time).start();
        com.nineoldandroids.animation.ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F}).setDuration(time).start();
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // This goes through superDismiss because calling dismiss() here would restart this
                // animation instead of removing the window.
                superDismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.start();
    }

    /**
     * Gives the listener above access to PopupWindow.dismiss, which an anonymous class cannot
     * reach through super.
     */
    private void superDismiss() {
        super.dismiss();
    }


    public interface OnClickRedPacketListener {
        void onClickRedPacket();
    }
}
