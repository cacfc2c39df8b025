/*
 * onCreate shows the country row only when global coding is on. codeGet sends the code request
 * and, on success, starts a background countdown that reports each second back to the UI. payClick
 * checks the typed code against the same phone. The isCodeGetting flag is shared by codeGet, its
 * failure callbacks and the end of the countdown, and it keeps a second request from starting
 * while one is pending or counting down.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.CountryChoiceActivity;

/**
 * Phone check asked for before a payment: an SMS code goes to the phone typed here, and a code the
 * server accepts fires "payVerify" so the waiting payment goes on. Opened by the "payVerify"
 * scheme.
 */
@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {

    /**
     * Request code used only for the country picker's result.
     */
    private static final int country_choice = 9;

    View countryLayoutV;
    TextView countryV;
    TextView regionV;
    TextView phoneV;
    TextView codeGetV;
    TextView codeV;

    int grey_bg;
    int grey_light;
    int text_link;

    /**
     * Set when a request starts and cleared on request failure, on network error, or when the
     * countdown reaches zero.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_verify);
        setTitle("支付验证");
        findViewById(android.R.id.content).setBackgroundColor(grey_bg);
        // With the row hidden, codeGet sends an empty country code.
        countryLayoutV.setVisibility(Ioc.get(SiteConfig.class).global_coding_open_status == 1 ? View.VISIBLE : View.GONE);
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == country_choice && resultCode == RESULT_OK) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    public void codeGet() {
        // Ignores taps while a request is in flight or the countdown runs.
        if (isCodeGetting) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Set before posting, so repeated taps during the network wait send nothing extra.
        isCodeGetting = true;
        Net net = Net.url(API.Common.getPhoneCode);
        net.param("phone", phone);
        net.param("country_code", countryLayoutV.getVisibility() == View.VISIBLE ? regionV.getText().toString() : "");
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag stays set here; only the countdown's end clears it after a success.
                    codeTime();
                } else {
                    isCodeGetting = false;
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }
        });
    }

    /**
     * 60-second countdown on the send button, greyed until it may be pressed again.
     */
    private void codeTime() {
        // Greyed at the start; text_link brings the colour back at the end of the countdown.
        codeGetV.setTextColor(grey_light);
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // Sends 60, 59 and so on down to 1 with tag 1, one a second, so the button reads
                // "60s" through "1s". The final transfer with tag 0 marks the end.
                for (int i = 60; i > 0; i--) {
                    transfer(i, 1);
                    try {
                        // An interrupted sleep is swallowed and the loop simply goes on to the
                        // next second.
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
                transfer(0, 0);
            }

            @Override
            public void doInUI(Object t, Integer tag) {
                super.doInUI(t, tag);
                // Tag 1 is a tick carrying the seconds left; any other tag is the end signal.
                if (tag == 1) {
                    codeGetV.setText(t + "s");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("重新获取");
                    codeGetV.setTextColor(text_link);
                }
            }
        });
    }

    public void payClick() {
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Only phone and code go to validatePhone; the phone is read from the field as it is now.
        Net net = Net.url(API.Common.validatePhone);
        net.param("phone", phoneV.getText().toString());
        net.param("code", code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Listeners of the payVerify event carry on with the payment; the screen
                    // closes only after the event fires.
                    Ioc.get(EventBus.class).fireEvent(API.Event.payVerify);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
