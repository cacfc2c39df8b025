/*
 * Provides the settings screen: it shows or hides account rows by login state, shows the avatar,
 * the cached-image size and the app version, and turns each row's tap into an action. Taps either
 * open another screen or URL through the scheme helpers, or ask for confirmation in a dialog and
 * then clear chat history, delete caches, or log out. Three event-bus listeners, registered in
 * onCreate under the class's simple name, refresh the avatar or close the screen, and onDestroy
 * removes them under the same key. Network calls run asynchronously and report back through Result
 * callbacks.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

    @BindView(R.id.chat_record_item)
    View chatRecordV;
    @BindView(R.id.browse_records)
    View browseRecordsView;
    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;
    @BindView(R.id.clean_exit)
    TextView cleanExitV;
    @BindView(R.id.line)
    View lineV;

    @BindView(R.id.version)
    TextView versionV;

    @BindView(R.id.cache_size)
    TextView cacheSizeV;

    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;

    @BindView(R.id.avatar_layout)
    View avatarLayoutV;

    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;

    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;

    @Inject
    DhDB db;

    @Inject
    EventBus bus;

    @BindView(R.id.login_layout)
    View loginLayoutV;

    @Inject
    UserPreference preference;

    /**
     * Last cache size as text in megabytes with one decimal, written by cacheSize and shown with
     * an "M" suffix.
     */
    private String filesize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Logged-out users lose the login, logout, chat-record and clean-exit rows; the separator
        // line stays visible in both branches.
        if(UserApi.checkLogin()){
            cleanExitV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
        }else {
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV.setVisibility(View.VISIBLE);
        }
        setDataNavi();
        setDataBody();

        // The toggle starts from the stored flag, so protectEyeClick can copy the toggle's state
        // straight back into the preference.
        protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);
        versionV.setText("关于" + " (" + getVersion() + ")");

        // Each listener is keyed by getClass().getSimpleName(); onDestroy must unregister with the
        // same key, or the closed screen keeps receiving events.
        bus.registerListener("change_pwd",getClass().getSimpleName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        bus.registerListener("switchAcccount",getClass().getSimpleName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                // The switchAcccount event carries the new avatar URL as its first parameter,
                // while addAccount carries it as its second; the preference is updated before
                // setDataBody reloads the avatar from it.
                String head = (String) event.getParams()[0];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });
        bus.registerListener("addAccount",getClass().getSimpleName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                String head = (String) event.getParams()[1];
                preference.setHead(head);
                setDataBody();
                return super.doInUI(event);
            }
        });

    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup throws, so the
     * About label then shows empty brackets.
     */
    private String getVersion() {
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    /**
     * Reloads the avatar from the preference, falling back to the default drawable, and refreshes
     * the cache-size label.
     */
    private void setDataBody() {
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        cacheSize(0);
    }

    /**
     * Reads Fresco's main disk cache size in bytes, converts it to megabytes, adds the add offset
     * (already in megabytes), and formats it to one decimal; a negative size leaves the label
     * unchanged.
     */
    private void cacheSize(float add){
        long size = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if(size < 0){
            return;
        }
        // Division binds before the addition, so size 5242880 with add 0 gives 5.0, which formats
        // as "5.0M".
        float size_m = add+size /1024f /1024f;
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            filesize = df.format(size_m);
            // A small negative sum such as -0.01 formats as "-0.0", which is shown as "0.0"
            // instead.
            if (filesize.equals("-0.0")) {
                filesize = "0.0";
            }
            cacheSizeV.setText(filesize + "M");
        }catch (Exception e){

        }
    }

    @OnClick(R.id.browse_records)
    public void browseRecordsClick(){
        Intent intent = new Intent();
        intent.setClass(getActivity(), BrowseRecordsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.chat_record_item)
    public void clearChatrecordClick(){
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示",
                "将清空所有的聊天记录", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        // The dialog callback acts only when which is -1; any other button leaves
                        // the messages untouched.
                        if(which == -1){
                            for (MagappChatConversation conversation : MagappChatCore.getInstance().getConversationService().getConversations()) {
                                conversation.clearAllMessage();
                            }
                        }
                    }
                }).show();
    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick(){
        AppPreference preference = Ioc.get(AppPreference.class);
        // By the time the click handler runs the ToggleButton has already flipped, so isChecked is
        // the new state to store.
        preference.isProtectEye = protectEyeV.isChecked();
        preference.commit();
        // The event is fired only after commit, so listeners that read the preference see the new
        // value.
        Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
    }

    @OnClick(R.id.setting_font)
    public void settingFontClick(){
        startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
    }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View v){
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示",
                "你确定删除缓存文件吗？", new DialogCallBack() {
                    @Override
                    public void onClick(int which) {
                        if(which == -1){
                            // The deletions run on a worker thread through ThreadWorker; the label
                            // and toast are updated afterwards in doInUI.
                            ThreadWorker.execute(new Task(getActivity()) {
                                @Override
                                public void doInBackground() {
                                    super.doInBackground();
                                    // One try block covers every step, so a failure in one
                                    // deletion silently skips all the steps after it.
                                    try {
                                        Fresco.getImagePipeline().clearCaches();
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                        FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));

                                        FileUtil.deleteDir(FileUtil.getExternalFilesDir("webview"));

                                        FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);

                                        SharedPreferences preferences = Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", Context.MODE_PRIVATE);
                                        preferences.edit().clear().apply();

                                    }catch (Exception e){

                                    }
                                }

                                @Override
                                public void doInUI(Object transfer, Integer progress) {
                                    // The label is set to "0.0M" directly rather than recomputed
                                    // through cacheSize.
                                    cacheSizeV.setText("0.0M");
                                    SettingActivity.this.showToast("清除成功!");
                                }
                            });
                        }

                    }
                });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick(){
        UrlSchemeProxy.accountManage(this).go();
    }

    @OnClick(R.id.clean_exit)
    public void cleanExitClick(){//清除定位功能
        // Posts a request to clear the stored location; the toast appears only on success, and
        // failures show nothing.
        Net.url("https://app.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    Toast.makeText(SettingActivity.this,"位置信息已清除",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.logout)
    public void logoutClick(){
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if(which == -1) {
                    // Order: the loginOut event goes out first, then the server logout request
                    // starts, then the local UserApi logout runs and the screen closes without
                    // waiting for the network reply.
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    UserApi api = new UserApi(getActivity());
                    api.logout();
                    finish();
                }
            }
        });

    }

    private void toNetLogOut(){//调用网络接口-退出登录
        Net request = Net.url("https://app.example/mag/user/v1/User/logout");
        request.showProgress(false);
        request.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Cookies are cleared and sign_out is fired only when the server confirms the
                // logout.
                if(result.success()){
                    SimpleCookieJar cookieJar = (SimpleCookieJar) Ioc.get(CookieJar.class);
                    cookieJar.clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }

    /**
     * Counts taps on the About row; it is never persisted, so it restarts at zero each time the
     * screen is created.
     */
    int versionClickNum = 0;
    @OnClick(R.id.about_layout)
    public void aboutLayoutClick(){
        versionClickNum ++;

        // The fifth tap makes the count 5, which is above 4, so the counter resets and
        // Const.add_mag_dev flips; taps six to ten then flip it back.
        if(versionClickNum > 4 ){
            versionClickNum = 0;
            // The toast text is chosen from the flag's value before the flip.
            showToast(Const.add_mag_dev ? "关闭站长模式" : "已开启站长模式");
            Const.add_mag_dev = !Const.add_mag_dev;
        }

        // Every tap opens the About page, including the one that flips the mode.
        UrlScheme.toUrl(this,"https://app.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick(){
        UrlScheme.toUrl(this,"https://app.example/mag/user/v1/user/business");
    }

    @OnClick(R.id.privacy_settinglayout)
    public void privacySettingLayoutClick(View v){
        UrlSchemeProxy.privacySetting(this).go();
    }

    @OnClick(R.id.user_privacy_layout)
    public void userPrivacyLayoutClick(View v){
        UrlScheme.toUrl(this,API.User.privacy);
    }

    @OnClick(R.id.user_agree_layout)
    public void userAgreeLayoutClick(View v){
        UrlScheme.toUrl(this,"https://app.example/mag/user/v1/user/userAgreement");
    }

    @OnClick(R.id.account_securitylayout)
    public void accountSecurityLayoutClick(View v){
        UrlSchemeProxy.securitySetting(this).go();
    }

    @OnClick(R.id.info_alertlayout)
    public void infoAlertLayoutClick(View v){
        UrlSchemeProxy.infoNotification(this).go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the three listeners registered in onCreate, using the same event names and
        // class-name key.
        if(bus != null){
            bus.unregisterListener("change_pwd",getClass().getSimpleName());
            bus.unregisterListener("switchAcccount",getClass().getSimpleName());
            bus.unregisterListener("addAccount",getClass().getSimpleName());
        }
    }

}
