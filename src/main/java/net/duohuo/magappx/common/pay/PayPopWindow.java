/*
 * Fills the sheet's texts once in the constructor; the pay button starts MagPayer.pay, whose
 * answer goes to the callback from setPayCallBack when one is set. Success closes the sheet before
 * telling the callback; failure leaves it open for another try or a cancel.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The pay sheet: the order's title, text and amount, a pay button that pays through MagPayer and
 * a cancel button. The callback hears the outcome; the sheet closes on success.
 */
public class PayPopWindow extends PopupWindow {
    PayInfo payInfo;
    MagPayer.PayCallBack payCallBack;

    public PayPopWindow(Activity activity, PayInfo payInfo) {
        // Full width, content height and focusable, so it takes key input such as Back.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_pay, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.payInfo = payInfo;
        // The texts are set once here; later changes to payInfo don't show.
        View root = getContentView();
        ((TextView) root.findViewById(R.id.pay_title)).setText(payInfo.getTitle());
        ((TextView) root.findViewById(R.id.pay_des)).setText(payInfo.getDes());
        ((TextView) root.findViewById(R.id.pay_money)).setText(String.format("¥%.2f", payInfo.getMoney()));
        root.findViewById(R.id.pay_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Each tap calls pay, which posts a new request.
        root.findViewById(R.id.pay_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    void pay() {
        MagPayer.pay(payInfo, new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                // The sheet closes before the caller's onSuccess runs.
                dismiss();
                if (payCallBack != null) {
                    payCallBack.onSuccess();
                }
            }

            @Override
            public void onFail(int code, String tip) {
                if (payCallBack != null) {
                    payCallBack.onFail(code, tip);
                }
            }
        });
    }

    /**
     * Read when the answer arrives, so setting it after show but before that still works.
     */
    public void setPayCallBack(MagPayer.PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    public void show(Activity activity) {
        // Anchored to the Activity's decor view at the bottom edge with no offset.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
