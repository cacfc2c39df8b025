/*
 * Shows a compose-post prompt with the user's cached avatar and an icon chosen by the bound
 * string. On tap it opens a posting screen once the user is logged in. The value "forum" picks the
 * forum icon and the thread composer; any other non-null value picks the show-post icon and
 * composer; null hides the box. The target comes from a JSON string in SiteConfig, and when that
 * string is empty the user is sent to the group tree page instead.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {
  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.user_post_box)
  LinearLayout userPostBoxV;

  @BindView(R.id.post_icon)
  ImageView postIconV;

  @BindView(R.id.blank)
  View blankV;

  @Inject
  UserPreference preference;
  @Inject
  SiteConfig config;

  public UserPostHeadDataView(Context context) {
    super(context);
    setView(LayoutInflater.from(context).inflate(R.layout.user_post_item, null));
  }

  @Override
  public void bindView(String data) {
    // Null hides both the post box and the blank spacer.
    userPostBoxV.setVisibility(data == null ? View.GONE : View.VISIBLE);
    blankV.setVisibility(data == null ? View.GONE : View.VISIBLE);
    postIconV.setImageResource("forum".equals(data) ? R.drawable.user_forum_post_icon :
            R.drawable.user_show_post_icon);

    // The avatar comes from UserPreference, which UserInfoHeadView updates whenever it binds a
    // non-empty head URL.
    headV.loadView(preference.getHead(), R.color.image_def, true);
  }

  @OnClick(R.id.user_post_box)
  public void post() {
    // getContext() must be an Activity, or the cast throws ClassCastException.
    UserApi.afterLogin((Activity)getContext(), new UserApi.LoginCallBack() {
      @Override
      public void onLogin() {
        try {
          // getData is read at tap time, so the value bound most recently decides the target.
          if ("forum".equals(getData())) {
            if(TextUtils.isEmpty(config.jump_to_forum)){
              UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
              return;
            }
            // The config string must be a JSON object with id, fid and name keys; fastjson's
            // getString gives null for any key that is absent.
            JSONObject jsonObject = JSON.parseObject(config.jump_to_forum);
            UrlSchemeProxy.threadPost(getContext()).circleId(jsonObject.getString("id")).fid(jsonObject.getString("fid")).name(jsonObject.getString("name")).go();
          }else{
            if(TextUtils.isEmpty(config.jump_to_circle)){
              UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
              return;
            }
            JSONObject jsonObject = JSON.parseObject(config.jump_to_circle);
            UrlSchemeProxy.showPost(getContext()).circle_id(jsonObject.getString("id")).circleTitle(jsonObject.getString("name")).go();
          }
        } catch (Exception e) {
          // Parse and navigation errors are logged and swallowed, so a failed tap shows nothing to
          // the user.
          Log.e("UserPostHeadDataView", "Cannot open post target", e);
        } 
      }
    });
  }
}
