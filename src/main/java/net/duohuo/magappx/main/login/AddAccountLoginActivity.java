/*
 * Adds another account by posting an account name and password to API.User.addChildrenAccount. On
 * success it returns RESULT_OK to whoever started it and finishes; on failure it shows the
 * server's message. Edits to either field refresh the clear buttons and the login label's alpha
 * through onTextChanged. loadingIcon is the only guard against sending a second request while one
 * is in flight.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 自定义登录界面
 */
@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;

    @BindView(R.id.login_icon)
    ImageView loginIcon;
    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;
    @BindView(R.id.password)
    EditText passwordV;
    @BindView(R.id.password_clear)
    @ClickAlpha
    View passwordClearV;
    @BindView(R.id.login_text)
    TextView loginText;

    /**
     * Its loading state is set in onLogin and cleared by both request callbacks; while it is set,
     * further login taps do nothing.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        // loginIcon must already be bound here, since LoadingIcon wraps it.
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once by hand so the clear buttons and label alpha match any text already in the
        // fields before the user types.
        onTextChanged();
        nameV.setSelection(nameV.length());
        bus.clearEvents("loginSuccess"); //清除用于登录成功的事件
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View view){
        TextView showOrHideV = (TextView) view;
        // The label's own text is the toggle state: if it reads "显示", the password is shown and
        // the label becomes "隐藏"; any other text masks the password again.
        if("显示".equals(showOrHideV.getText())){
            showOrHideV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            showOrHideV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Moves the cursor back to the end of the password after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    /**
     * Both clear buttons rely on the layout placing their EditText at index 1 of the same parent.
     * Clearing the text fires the text watcher, which hides the clicked button.
     */
    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View view){
        ((EditText)((ViewGroup)view.getParent()).getChildAt(1)).setText("");
    }

    @OnClick(R.id.login)
    public void onLogin(View view){
        if(loadingIcon.isLoading()){
            return ;
        }
        String name  =  nameV.getText().toString();
        // Not trimmed, so a name of only spaces passes this check and is sent.
        if(TextUtils.isEmpty(name)){
            showToast("请输入用户名");
            return ;
        }
        String password  =  passwordV.getText().toString();
        if(TextUtils.isEmpty(password)){
            showToast("请输入密码");
            return ;
        }
        // Set before the request so a tap during the round trip returns early; both callbacks
        // below reset it.
        loadingIcon.loading();
        Net request = Net.url(API.User.addChildrenAccount);
        request.param("account", name);
        request.param("password", password);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if(result.success()){
                    setResult(RESULT_OK);
                    finish();
                }else{
                    showToast(result.msg());
                }
            }
            @Override
            public void onError() {
                // Only stops the spinner, so a network error leaves the form as it was with no
                // message.
                loadingIcon.stopLoading();
            }
        });
    }

    @OnTextChanged({R.id.name, R.id.password})
    public void onTextChanged(){
        // Example: name "a" and an empty password show only the name clear button and set the
        // label alpha to 0.6. The dimming is visual only, and onLogin still checks both fields.
        nameClearV.setVisibility(!TextUtils.isEmpty(nameV.getText().toString())? View.VISIBLE : View.GONE);
        passwordClearV.setVisibility(!TextUtils.isEmpty(passwordV.getText().toString())? View.VISIBLE : View.GONE);
        ViewHelper.setAlpha(loginText, !TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils.isEmpty(passwordV.getText().toString()) ? 1.0f : 0.6f);
    }

    @OnClick(R.id.forget)
    public void toForget(View view){
        // Opens the change_pwd scheme marked as coming from "forget".
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }
}
