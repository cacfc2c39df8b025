/*
 * Runs the notification settings screen. Eight category switches mirror settings kept on the
 * server, and three other switches are kept on the device and with the push SDK. On creation the
 * server settings are fetched once and applied to the category switches, and each later tap on one
 * of them sends that switch's code and new state back. The push, chat and weather switches are
 * restored from local storage in onStart. Their click handlers store the new state locally before
 * calling the push SDK or the chat endpoint.
 */
package net.duohuo.magappx.main.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {

    @BindView(R.id.info_push)
    ToggleButton infoPushV;

    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;

    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;


    /**
     * Opened in onCreate from the "push" file. It holds the "notify" flag for the main push switch
     * and must exist before onStart reads it.
     */
    private SharedPreferences noticePreference;

    @Inject
    AppPreference preference;

    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;
    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;
    @BindView(R.id.at_notify)
    ToggleButton attNotify;
    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;
    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;
    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;
    @BindView(R.id.group_notify)
    ToggleButton groupNotify;
    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;

    /**
     * Shared handler for all eight category switches. The clicked view's tag supplies the setting
     * code, so each of those switches needs a String tag. A checked switch sends status "1" and an
     * unchecked one sends "0". The response is not examined, so the switch keeps its new state
     * whatever the server answers.
     */
    @OnClick({R.id.comment_notify, R.id.attention_notify, R.id.at_notify, R.id.praice_notify, R.id.friend_notify, R.id.chatapply_notify, R.id.group_notify, R.id.money_notify})
    void onChange(View view) {
        Net net = Net.url("https://www.app.example/mag/user/v2/userNotify/notifySettingUpdate");
        net.param("code", (String) view.getTag());
        net.param("status", ((ToggleButton)view).isChecked() ? "1" : "0");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);
        noticePreference = getSharedPreferences("push", MODE_MULTI_PROCESS);

        // Each category switch is checked only when its field equals 1, and any other value leaves
        // it unchecked. When the request fails, no switch is changed.
        Net.url("https://www.app.example/mag/user/v2/userNotify/notifySettingGet").get(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject object = result.getData();
                    commentNotify.setChecked(SafeJsonUtil.getInteger(object, "comment") == 1);
                    attentionNotify.setChecked(SafeJsonUtil.getInteger(object, "focus") == 1);
                    attNotify.setChecked(SafeJsonUtil.getInteger(object, "at") == 1);
                    praiceNotify.setChecked(SafeJsonUtil.getInteger(object, "applaud") == 1);
                    friendNotify.setChecked(SafeJsonUtil.getInteger(object, "friend") == 1);
                    chatapplyNotify.setChecked(SafeJsonUtil.getInteger(object, "chat") == 1);
                    groupNotify.setChecked(SafeJsonUtil.getInteger(object, "chat_group") == 1);
                    moneyNotify.setChecked(SafeJsonUtil.getInteger(object, "money") == 1);
                }
            }
        });
        setDataNavi();
    }

    /**
     * Writes the "notify" flag that setState reads back; apply() saves it without blocking the
     * caller.
     */
    private void setPreference(boolean value) {
        SharedPreferences.Editor editor = noticePreference.edit();
        editor.putBoolean("notify", value);
        editor.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setState();
    }

    /**
     * Called from onStart, so the three locally stored switches are refreshed each time the screen
     * becomes visible. The push switch defaults to on when no "notify" value has been saved yet.
     */
    public void setState() {
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));
        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        weatherNotify.setChecked(preference.weatherPush);
    }

    private void setDataNavi() {
        setTitle("消息通知");
    }

    /**
     * The flag is saved before the push SDK call, so the stored value follows the switch even when
     * enabling or disabling does not succeed. Both callbacks are empty, and an exception thrown
     * while starting the call is caught and dropped.
     */
    @OnClick(R.id.info_push)
    void infoPushClick() {
        boolean check = infoPushV.isChecked();
        setPreference(check);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        try {
            if (check) {
                mPushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            } else {
                mPushAgent.disable(new IUmengCallback() {

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * Commits the weather flag first. It then adds the "weather" push tag when the switch is on,
     * or deletes that tag when it is off; the tag results are ignored.
     */
    @OnClick(R.id.weather_notify)
    void weatherPushClick() {
        boolean check = weatherNotify.isChecked();
        preference.weatherPush = check;
        preference.commit();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        if (check){
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, final ITagManager.Result result) {

                }
            },"weather");
        }else {
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, final ITagManager.Result result) {
                }
            }, "weather");
        }
    }

    @OnClick(R.id.privacy_chat)
    void privacyChatClick() {
        // The choice is stored locally before the request. The "open" parameter is the inverse of
        // the switch: checked sends -1 and unchecked sends 1.
        boolean check = privacyChatV.isChecked();
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(check);
        Net net = Net.url(API.Chat.noDisturb);
        //隐私聊天
        net.param("open", check ? -1 : 1);
        net.get(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {

                }
            }
        });




    }


}
