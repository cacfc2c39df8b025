/*
 * Screen where the user types a phone verification code. It shows the number with its country
 * code, starts a 60-second resend countdown at once, and hands the finished code back to the
 * caller through setResult. Tapping tips calls codeGet, which posts country_code and phone to the
 * url extra unless the isCodeGetting flag is set. On success codeGet restarts the countdown, and
 * on a picture-code answer it opens PicCaptchaWindow. A pic_captcha_success event on the bus,
 * listened for between onResume and onStop, calls codeGet again.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity extends MagBaseActivity {
    /**
     * The answer code of a code request that wants the picture code first.
     */
    static final String PIC_CAPTCHA = "need_pic_captcha";

    @Inject
    EventBus bus;

    @Extra
    String phone;

    @Extra
    String code;
    @Extra
    String url;

    @BindView(R.id.codeview)
    VerificationCodeView codeView;

    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.timer)
    TextView timerV;

    @BindView(R.id.tips)
    TextView tipsV;

    /**
     * True while a countdown runs; codeGet returns early while it is set, and resetState clears
     * it.
     */
    boolean isCodeGetting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phonecode_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);

        // Shown as "+", the country code, a space, then the number; for example, code 1 and phone
        // 5550100 give "+1 5550100".
        phoneV.setText("+" + code + " " + phone);
        codeTime();
        // Set right after codeTime starts, so a tap on tips during the first countdown does
        // nothing.
        isCodeGetting = true;

        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {

            }

            @Override
            public void onComplete(View view, String content) {
                // The typed code goes back under the "code" key with RESULT_OK, and the screen
                // closes.
                Intent intent = new Intent();
                intent.putExtra("code", content);
                setResult(Activity.RESULT_OK, intent);
                ValidatePhoneCodeActivity.this.finish();
            }
        });
        // Done in onCreate, before onResume registers the listener for the same event name.
        bus.clearEvents("pic_captcha_success");
    }

    private void codeGet() {
        if (isCodeGetting) {
            return;
        }
        // Both request parameters come from the extras the caller passed in.
        Net request = Net.url(url);
        request.param("country_code", code);
        request.param("phone", phone);

        request.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                resetState();
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Only a successful answer restarts the countdown; a failure answer or a
                    // network error calls resetState so the user can tap tips again.
                    codeTime();
                    isCodeGetting = true;
                } else {
                    resetState();
                    // The server asks for the picture code first; once it is accepted,
                    // pic_captcha_success asks for the code again.
                    if (PIC_CAPTCHA.equals(result.code())) {
                        new PicCaptchaWindow(getActivity()).show();
                    }
                }
            }
        });
    }

    public void codeTime() {
        // The background loop runs 60 times and sleeps one second after each transfer; tick i
        // sends 60 - i with tag 1, so the timer shows 60s, 59s, down to 1s.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // 60-second countdown, one tick per second
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void doInUI(Object t, Integer tag) {
                super.doInUI(t, tag);
                // Tag 1 is the per-second tick; any other tag resets the resend text and the flag.
                if (tag == 1) {
                    timerV.setText(t + "s");
                    timerV.setVisibility(View.VISIBLE);
                    tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
                    tipsV.setText("后重发");
                } else {
                    resetState();
                }
            }
        });


    }

    /**
     * Returns tips to its clickable red resend state and hides the timer, which lifts the guard in
     * codeGet.
     */
    public void resetState() {
        isCodeGetting = false;
        timerV.setVisibility(View.GONE);
        tipsV.setText("重新发送");
        tipsV.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        tipsV.setClickable(true);
    }


    @OnClick(R.id.tips)
    public void reSend() {
        codeGet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered with the class's simple name as key, the same key onStop uses to unregister,
        // so the event is handled only between onResume and onStop.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
