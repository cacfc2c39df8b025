/*
 * Runs phone sign-up as a chain of screens and requests. onCreate picks the title and the text row
 * from type, and shows the country picker when the site config lists several countries or has
 * global coding on. getCode asks the server to send a code and opens the code screen for a result.
 * The returned code drives register, which validates it, registers, stores the user and fires
 * "loginSuccess". The parsed country list and the region label are shared state; countryCode()
 * reads both whenever a request needs a country code.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * Sign-up with a phone number and an SMS code. With type "bind" it joins the QQ or WeChat identity
 * from the extras (qqWx, openid, accessToken) to the new account. The code is entered on
 * ValidatePhoneCodeActivity.
 */
@SchemeName("registerPhone")
public class RegisterPhoneActivity extends MagBaseActivity {

    /**
     * Request codes for the two screens started for a result; they must differ so onActivityResult
     * can tell the answers apart.
     */
    private static final int country_choice = 9;
    private static final int get_code = 8;

    /**
     * Only the exact value "bind" turns on bind mode; any other value, including the empty
     * default, means plain sign-up.
     */
    @Extra(def = "")
    String type;
    @Extra(def = "")
    String qqWx;
    /**
     * Sent to the register call only in bind mode, together with qqWx as "type".
     */
    @Extra
    String openid;
    @Extra
    String accessToken;

    EditText phoneV;
    View phoneLineV;
    View phoneClearV;
    DhCheckBox dhCheckBox;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;
    TextView tipsV;
    TextView titleV;
    TextView loginV;
    View phonetipsV;

    /**
     * Parsed from SiteConfig.countryCode in onCreate; it may be null, and every read checks for
     * null and empty first.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        boolean bind = "bind".equals(type);
        titleV.setText(bind ? "绑定手机号" : "手机号注册");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the picker shows when the list has two or more entries, or
        // whenever global coding is on, even with no list. A single-entry list with global coding
        // off hides the picker and shows the phone tip instead.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // With global coding on, the list can still be null or empty; the labels then keep
            // whatever the layout gives them.
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country"));
                regionV.setText(country.getJSONObject(0).getString("code"));
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Sets the clear button's first state, since no text change has fired yet.
        onTextChanged();
    }

    /**
     * Darkens the underline while the phone field has focus and returns it to the hint colour when
     * focus leaves.
     */
    public void onFocusChange(View view, boolean b) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), b ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * The clear button shows only while the field holds text.
     */
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    public void onClear(View view) {
        phoneV.setText("");
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    /**
     * With the picker visible, the region label wins, so a country the user picked overrides the
     * default. With it hidden, the first configured entry's code is used, or "" when the list is
     * null or empty.
     */
    private String countryCode() {
        if (layoutV.getVisibility() == View.VISIBLE) {
            return regionV.getText().toString();
        }
        return country != null && !country.isEmpty() ? country.getJSONObject(0).getString("code") : "";
    }

    /**
     * Checks run in order: agreement box, then a non-empty phone. Each failure shows a toast and
     * sends nothing.
     */
    public void getCode(View view) {
        if (!dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Kept final so the callback can pass the same country code on to the code screen.
        final String code = countryCode();
        // The same URL goes to the code screen as "url", so that screen can ask for the code to be
        // sent again.
        Net net = Net.url(API.User.registerPhoneCode);
        net.param("country_code", code);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                intent.putExtra("phone", phone);
                // "code" here carries the country code, not the SMS code; the SMS code comes back
                // through onActivityResult.
                intent.putExtra("code", code);
                intent.putExtra("url", API.User.registerPhoneCode);
                startActivityForResult(intent, get_code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens return early, so data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
            register(data.getStringExtra("code"));
        }
    }

    /**
     * Checks the SMS code, then signs up (and, when binding, joins the third-party identity).
     */
    private void register(final String validCode) {
        // The phone is read from the field again at this point rather than carried over from
        // getCode.
        final String phone = phoneV.getText().toString();
        Net net = Net.url(API.User.registerPhoneCodeValidate);
        net.param("phone", phone);
        net.param("code", validCode);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // Registration runs only inside the success branch of the validation call, so an
                // invalid code never reaches register.
                Net reg = Net.url(API.User.register);
                reg.param("phone", phone);
                reg.param("code", validCode);
                // countryCode() is worked out again here from the picker or the config list.
                reg.param("country_code", countryCode());
                if ("bind".equals(type)) {
                    reg.param("type", qqWx);
                    reg.param("openid", openid);
                    reg.param("access_token", accessToken);
                }
                reg.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            showToast(result.msg());
                            return;
                        }
                        // Stores the returned user and signs the chat in. The event then wakes any
                        // afterLogin listener waiting on it, and only after that does the screen
                        // close.
                        new UserApi(getActivity()).loginSuccess(result);
                        Ioc.get(EventBus.class).fireEvent("loginSuccess");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The view with id to_apply opens the user agreement; any other view wired here closes the
     * screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.to_apply) {
            UrlScheme.toUrl(getActivity(), API.User.agreement);
        } else {
            finish();
        }
    }

    /**
     * Opens the privacy policy page through the URL scheme router.
     */
    public void toPrivacy() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }
}
