/*
 * Sign-in screen that links a third-party identity (openid plus access token) to an existing
 * account. The user first logs in with name and password. On success the login is stored and
 * bind() links the identity. If the server answers 1004, the account fields are hidden and a phone
 * field appears. Tapping the bind button requests an SMS code and opens ValidatePhoneCodeActivity;
 * its returned code comes back through onActivityResult into onLoginBind. That method checks the
 * phone, logs in again with the earlier name and password while attaching the phone, and then
 * calls bind(). The country row and country list come from SiteConfig.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

    /**
     * Request code for CountryChoiceActivity; onActivityResult matches on it.
     */
    private static final int country_choice = 9;


    /**
     * bind() calls bindQQ only when this is exactly "qq"; any other value, including the default,
     * calls bindWx.
     */
    @Extra(def = "qqWx")
    String qqWx;

    @Extra
    String openid;

    @Extra
    String accessToken;

    @BindView(R.id.name)
    EditText nameV;

    @ClickAlpha
    @BindView(R.id.name_clear)
    View nameClearV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;

    @BindView(R.id.phonelayout)
    View phonelayoutV;


    @BindView(R.id.phoneline)
    View phonelineV;

    @ClickAlpha
    @BindView(R.id.login)
    View loginV;

    @ClickAlpha
    @BindView(R.id.login_bind)
    TextView loginBindV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    /**
     * Parsed from SiteConfig.countryCode; it may be null, and the code checks for that.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the picker row shows when there is more than one country or
        // when the global flag is 1. With a single entry and a flag of 0, the row is hidden and
        // the tip is shown instead.
        if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status==1){
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // The flag alone can show the row with an empty list, so the first entry is used as
            // the default only when one exists.
            if(country != null && !country.isEmpty()){
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        }else{
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }

        // Puts the cursor after any text already in the field.
        nameV.setSelection(nameV.length());
    }

    @OnClick(R.id.layout)
    public void choiceCountry(){
        Intent intent  = new Intent();
        intent.setClass(this,CountryChoiceActivity.class);
        startActivityForResult(intent,country_choice);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the labels and login state are left as they were.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case country_choice:
                    String country = data.getStringExtra("country");
                    String region = data.getStringExtra("region");
                    countryV.setText(country);
                    regionV.setText(region);
                    break;
                // get_code is 8, the same request code codeGet passes when it opens
                // ValidatePhoneCodeActivity, so the verified code arrives here.
                case get_code:
                    if(!TextUtils.isEmpty(data.getStringExtra("code"))){
                        onLoginBind(data.getStringExtra("code"));
                    }
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // Both fields must be non-empty before the request is sent; the empty checks return early
        // with a toast.
        Net net = Net.url("https://www.appsite.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public Object buildResult(Result result) {
                // 1004 is rewritten to "need_bind_phone" in the result JSON, and onResult branches
                // on that string to switch to the phone layout.
                if ("1004".equals(result.code())) {//需要手机号登录
                    result.json().put("code", "need_bind_phone");//改下code方便统一处理
                }
                return result;
            }

            @Override
            public void onResult(final Result result) {
                String code = result.code();
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                }else if ("need_bind_phone".equals(code)){
                    showToast("当前用户不存在手机号请先绑定手机号");
                    //隐藏账号密码登录界面，显示手机号登录+验证码界面
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE);
                    findViewById(R.id.login).setVisibility(View.GONE);
                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
                }else if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
    /**
     * Stores the login first, then links the third-party identity.
     */
    private void loginSuccess(final Result result) {
        new UserApi(getActivity()).loginSuccess(result);
        bind();
    }

    /**
     * Links the third-party identity to the signed-in user. The login event and the pop back to
     * LoginActivity happen only in the bind callback.
     */
    private void bind() {
        //绑定成功后的回调
        Task callback = new Task() {
            @Override
            public void onResult(Object r) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };
        UserApi userApi = new UserApi(getActivity());
        // qqWx is never null here, because the proxy replaces null or empty with "qqWx".
        if(qqWx.equals("qq")){
            userApi.bindQQ(openid,accessToken,callback);
        }else{
            userApi.bindWx(openid,accessToken,callback);
        }
    }

    /**
     * Verifies the phone and code, then logs in with the earlier name and password while binding
     * the phone. That login keeps the user; the identity is bound after it.
     */
    public void onLoginBind(final String validCode) {
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(validCode)){
            showToast("请输入验证码");
            return;
        }
        final String name = nameV.getText().toString();
        // The account fields are only hidden after the 1004 reply, so they still hold what the
        // user typed for the first login.
        final String password = passwordV.getText().toString();
        Net net = Net.url("https://www.appsite.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", validCode);
        net.post(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                String code = result.code();
                // 1005 means the phone belongs to another account; the flow stops and no login or
                // bind is tried.
                if ("1005".equals(code)) {
                    showToast("手机号已绑定其他账号");
                } else if (result.success()){
                    UserApi userApi = new UserApi(getActivity());
                    userApi.loginAndBindPhone(name,password,phone , validCode,"", new UserApi.LoginCallBack() {
                        @Override
                        public void onLogin() {
                            bind();
                        }
                    });
                }else{
                    showToast("登录失败");
                }
            }
        });
    }

    @OnClick(R.id.login_bind)
    public void ongetCode(View view){
        // The area code comes from the country list. With several entries it is read from regionV;
        // with one entry it is that entry's "code" and the row is not used. With no list it stays
        // "" and is still sent.
        String country = "";
        if(this.country != null && !this.country.isEmpty()){
            if(this.country.size() > 1){
                country = regionV.getText().toString();
                if(TextUtils.isEmpty(country)){
                    showToast("请输入区号");
                    return;
                }
            }else{
                country = this.country.getJSONObject(0).getString("code").toString();
                if(TextUtils.isEmpty(country)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        String phone = phoneV.getText().toString();
        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号");
            return;
        }
        // The phone and area code are passed on, so the validation screen can show them and the
        // same url can be reused.
        codeGet("https://www.appsite.example/mag/user/v1/User/changePswdPhoneCode" , country ,phone);
    }

    private static final int get_code = 8;
    /**
     * Blocks repeat taps while a code request is in flight; the flag is cleared on error and after
     * any result.
     */
    boolean isCodeGetting = false;
    private void codeGet(final String url , final String country, final String phone){
        if(isCodeGetting){
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", country);
        net.param("phone", phone);
        net.post(new Task<Result>() {

            @Override
            public void onError() {
                // Without this reset, a failed request would leave the button dead for the rest of
                // the screen's life.
                super.onError();
                isCodeGetting = false;
            }
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("code",country);
                    intent.putExtra("url",url);
                    // The literal 8 equals get_code.
                    startActivityForResult(intent , 8);
                }
                // Cleared even when the server refuses, so the user can tap again.
                isCodeGetting = false;
            }
        });
    }


    /**
     * true while the password is masked; each toggle flips it.
     */
    boolean isPswd = true;
    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View view, boolean b) {
        // The underline darkens while the field has focus and goes back to the hint color when
        // focus leaves.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), b ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View view, boolean b) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(), b ? R.color.grey_dark : R.color.hint_color));
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view) {
        // While masked, the tap shows plain text and the "f" icon; otherwise it masks again with
        // the "b" icon.
        if (isPswd) {
            //显示密码
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Changing the transformation method can move the cursor, so it is put back at the end.
        passwordV.setSelection(passwordV.length());
    }
    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View view, boolean b) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), b ? R.color.grey_dark : R.color.hint_color));
    }
    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        // The clear button shows only while the phone field has text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View view) {
        phoneV.setText("");
    }
}
