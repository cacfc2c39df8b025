/*
 * Shows five privacy toggles filled from a JSON "info" intent extra and saves them to the server
 * when one is tapped. Each setting is kept as a "1"/"-1" string field. Every save posts all five
 * fields, so a single tap resends the other four as they stand. Four toggles need
 * is_have_privacy_set to be "1"; otherwise the tap is reverted and a member prompt, built from
 * privacy_set_tips, appears. The server can also trigger that prompt with code 10002. finish
 * always returns the current five values as JSON in the "data" extra with RESULT_OK.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity {


    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;
    @BindView(R.id.distance)
    ToggleButton distanceV;
    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;
    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;
    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;
  /**
   * saveDate posts these five fields and finish returns them, so each one must change together
   * with its toggle.
   */
  String is_hide_online_time = "-1";//1:隐身:显示在线时间/-1:不隐身
  String is_hide_distance = "-1";//1:隐藏:显示距离/-1:不隐藏
  String is_meet_hide = "-1";//1:隐藏我的邂逅/-1:不隐藏
  String is_list_hide = "-1";//1:隐藏:隐藏谁看过我的列表/-1:不隐藏
  String is_hide_dynamic = "-1";//1:不展示:我的动态/-1:展示
  JSONObject info;
  String buy_member_url;
  String is_have_privacy_set;//1:开通会员/不开通

  /**
   * The privacy_set_tips object from info. showPopwindow reads its title, des and is_jump_url.
   */
  JSONObject object;

  boolean isChangen = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.friend_privacy_setting_activity);
    setTitle("隐私设置");
    init();
  }

  public void init() {
     info = JSON.parseObject(getIntent().getStringExtra("info"));
     // These locals shadow the fields and hold the raw strings; the fields are set only after
     // normalising through the toggles below.
     String is_hide_online_time = SafeJsonUtil.getString(info,"is_hide_online_time");
     String is_hide_distance = SafeJsonUtil.getString(info,"is_hide_distance");
     String is_meet_hide = SafeJsonUtil.getString(info,"is_meet_hide");
     String is_list_hide = SafeJsonUtil.getString(info,"is_list_hide");
     String is_hide_dynamic = SafeJsonUtil.getString(info,"is_hide_dynamic");
     buy_member_url = SafeJsonUtil.getString(info,"buy_member_url");
     is_have_privacy_set = SafeJsonUtil.getString(info,"is_have_privacy_set");
     object = SafeJsonUtil.getJSONObject(info,"privacy_set_tips");
     protectEyeV.setChecked("1".equals(is_hide_online_time));
     distanceV.setChecked("1".equals(is_hide_distance));
    listHideV.setChecked("1".equals(is_list_hide));
    meetHideV.setChecked("1".equals(is_meet_hide));
    // This toggle is inverted: it is checked when the value is "-1", meaning posts are shown. For
    // example, "1" leaves it unchecked and the field becomes "1".
    hideDynamicV.setChecked("-1".equals(is_hide_dynamic));
    // keep the saved values so a later save does not reset the other settings
    this.is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
    // Going through isChecked maps every value other than "1" to "-1", including a missing key.
    // For dynamic, every value other than "-1" maps to "1".
    this.is_hide_distance = distanceV.isChecked() ? "1" : "-1";
    this.is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
    this.is_list_hide = listHideV.isChecked() ? "1" : "-1";
    this.is_hide_dynamic = hideDynamicV.isChecked() ? "-1" : "1";


  }

  private boolean isPrivacySet() {
    return "1".equals(is_have_privacy_set);
  }

  @OnClick(R.id.protect_eye)
  public void protectEyeClick() {
    // A ToggleButton flips its state before the click handler runs, so isChecked is already the
    // new state. Non-members get the toggle forced off, the field left as it was, and no save.
    if(isPrivacySet()){
      is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
      saveDate();
    }else{
      protectEyeV.setChecked(false);
      showPopwindow();
    }
  }

  @OnClick(R.id.distance)
  public void distanceClick() {
    if(isPrivacySet()){
      is_hide_distance = distanceV.isChecked() ? "1" : "-1";
      saveDate();
    }else{
      distanceV.setChecked(false);
      showPopwindow();
    }
  }
  @OnClick(R.id.is_meet_hide)
  public void isMeetHideClick() {
    if(isPrivacySet()){
      is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
      saveDate();
    }else{
      meetHideV.setChecked(false);
      showPopwindow();
    }
  }
  @OnClick(R.id.is_list_hide)
  public void isListHideClick() {
    if(isPrivacySet()){
      is_list_hide = listHideV.isChecked() ? "1" : "-1";
      saveDate();
    }else{
      listHideV.setChecked(false);
      showPopwindow();
    }
  }
  @OnClick(R.id.is_hide_dynamic)
  public void isHideDynamicClick() {
    // This toggle has no membership check, so it saves for everyone, using the inverted mapping
    // from init.
    is_hide_dynamic = hideDynamicV.isChecked() ? "-1" : "1";
    saveDate();
  }

public void saveDate(){
    // All five current values are sent on every save, not just the one that changed.
    Net request = Net.url(API.MemberMakeFriends.savePrivacySet);
    request.param("is_hide_online_time",is_hide_online_time);
    request.param("is_hide_distance",is_hide_distance);
    request.param("is_hide_dynamic",is_hide_dynamic);
    request.param("is_meet_hide",is_meet_hide);
    request.param("is_list_hide",is_list_hide);
    request.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        // Only code 10002 triggers the member prompt; other results are not inspected.
        if("10002".equals(result.code())){
          showPopwindow();
        }
      }
    });
}

  public void showPopwindow(){
    // The button reads "开启会员" only when is_jump_url is "1"; in every other case it reads "知道了".
    String btnText = "1".equals(SafeJsonUtil.getString(object,"is_jump_url")) ? "开启会员" :"知道了";
    String title =  SafeJsonUtil.getString(object,"title");
    String des = SafeJsonUtil.getString(object,"des");
    // When the tips give an empty title or description, fixed default texts are used instead.
    final IndexRunIntoSbPopwindow  popwindow = new IndexRunIntoSbPopwindow(getActivity(), getResources().getDrawable(R.drawable.meet_pop_icon_pal), TextUtils.isEmpty(title) ?"获取更多隐私权限" : title, TextUtils.isEmpty(des) ? "成为会员，即刻享受更多隐私权限和会员权益！" : des, btnText);
    popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
    popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
      @Override
      public void clickCallback() {
        // Only when is_jump_url is "1" does the button open buy_member_url and finish this screen.
        // In every case it dismisses the popup.
        if("1".equals(SafeJsonUtil.getString(object,"is_jump_url"))){
          UrlScheme.toUrl(getActivity(), buy_member_url);
          finish();
        }
        popwindow.dismiss();
      }
    });
  }

  @Override
  public void finish() {
    // This local shadows the tips field. It carries the five current values back to the caller,
    // whether or not anything was saved.
    JSONObject object = new JSONObject();
    object.put("is_hide_online_time",is_hide_online_time);
    object.put("is_hide_distance",is_hide_distance);
    object.put("is_meet_hide",is_meet_hide);
    object.put("is_list_hide",is_list_hide);
    object.put("is_hide_dynamic",is_hide_dynamic);
    Intent i = getIntent();
    i.putExtra("data", object.toString());
    setResult(RESULT_OK, i);
    super.finish();
  }
}
