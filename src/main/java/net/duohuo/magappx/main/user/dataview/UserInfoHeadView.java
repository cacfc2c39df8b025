/*
 * Shows the profile header (avatar, certification badge, name row, coin balance, level, fan and
 * follow counts, signature) and sends taps on its sections to other screens. bindView first fills
 * the shared name row for both the logged-in and logged-out states. It then either switches to the
 * logged-out look through showLogin, or fills every field from the UserInfo and saves a non-empty
 * avatar URL into UserPreference. Each click handler goes through checkLogin, which opens the
 * login screen and returns false when nobody is signed in, so a section's own action runs only for
 * a logged-in user.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {

    /**
     * Draws the name row inside name_box; both constructors create it.
     */
    UserNameDataView nameDataView;
    public UserInfoHeadView(Context context) {
        super(context);
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        View view=LayoutInflater.from(context).inflate(R.layout.user_info_head_view,null);
        setView(view);
        nameDataView = new UserNameDataView(context,view.findViewById(R.id.name_box));
    }

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.tagv)
    FrescoImageView tagV;//认证图标
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.signature)
    TextView signatureV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.coin_name)
    TextView coinNameV;
    @BindView(R.id.coin_number)
    TextView coinNumberV;
    @BindView(R.id.level_name)
    TextView levelNameV;
    @BindView(R.id.fans_count)
    TextView fansCountV;
    @BindView(R.id.attention_count)
    TextView attentionCountV;
    @Inject
    UserPreference preference;
    @BindColor(R.color.white)
    int white;
    @Inject
    SiteConfig siteConfig;

    @Override
    public void bindView(final UserInfo data) {
        // Null data leaves whatever was shown before.
        if(data==null){
            return;
        }
        boolean isLogin = UserApi.checkLogin();
        // When logged out, the row shows a prompt meaning "tap to log in", VIP flag "0" and no
        // icons, so nothing from earlier user data stays in the name row.
        User user = new User();
        user.setName(isLogin ? data.getName() : "点击登录");
        user.setIsVip(isLogin ? data.getIsVip() : "0");
        user.setMemberGroupIco(isLogin ? data.getMemberGroupIco() : null);
        user.setLevel(isLogin ? data.getGroupIconSrc() : null);
        user.setMedalPicUrl(isLogin ? data.getMedalPicUrl() : null);
        nameDataView.setData(user);
        // The early return skips every field below; coin, level and count texts keep their earlier
        // values, since showLogin does not reset them.
        if(!isLogin){
            showLogin();
            return;
        }

        headV.setCircle(white);
        headV.loadView(data.getHead(), R.drawable.default_avatar,true);
        // The badge is hidden when the certification URL is null or empty.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            tagV.setVisibility(View.GONE);
        }else{
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(data.getCertPicUrl(),R.color.image_def);
        }

        // Only a non-empty URL is stored, so an empty avatar in a response does not wipe the
        // cached one that UserPostHeadDataView loads.
        if(!TextUtils.isEmpty(data.getHead())){
            preference.setHead(data.getHead());
            preference.commit();
        }

        // The stats row shows only when getUcStatistics equals "1"; null or any other value hides
        // it.
        box1V.setVisibility("1".equals(data.getUcStatistics())?View.VISIBLE:View.GONE);

        coinNameV.setText(data.getCoinName());
        coinNumberV.setText(data.getScore());

        levelNameV.setText(data.getGroupName());

        // Appending "" turns the count into a String, whatever its type, before it is set as text.
        fansCountV.setText(data.getFansCount()+"");//粉丝
        attentionCountV.setText(data.getFollowCount()+"");
        String sign = data.getSign();
        // A null or empty signature is replaced by a placeholder meaning "no signature yet".
        sign = TextUtils.isEmpty(sign) ? "暂无签名" : sign;
        signatureV.setText(sign);
    }

    /**
     * The logged-out look sets a prompt meaning "log in to see more", the default head image, and
     * hides the stats row and the badge.
     */
    public void showLogin() {
        signatureV.setText("登录后查看更多");
        headV.loadView("", R.drawable.head_default);
        box1V.setVisibility(View.GONE);
        tagV.setVisibility(View.GONE);
    }

    /**
     * Wraps an existing view instead of inflating the layout.
     */
    public UserInfoHeadView(Context context, View v) {
        super(context, v);
        nameDataView = new UserNameDataView(context,v.findViewById(R.id.name_box));
    }


    @OnLongClick(R.id.avatar_layout)
    public boolean onHeadLongClick(){
            if(UserApi.checkLogin())
                UrlSchemeProxy.accountManage(getContext())
                        .go();
        return true;
    }


    @OnClick(R.id.coin_layout)
    public void scoreLayoutClick(View view){
        if(checkLogin()){
            // The current user's id from UserPreference is appended as the user_id query
            // parameter.
            UrlScheme.toUrl(context,"https://www.magapp.example/mag/user/v1/user/scoreview?user_id="+preference.getUserId());
        }


    }

    @OnClick(R.id.level_layout)
    public void levelLayoutClick(){
        if(checkLogin()){
            UrlScheme.toUrl(context,"https://www.magapp.example/mag/user/v1/user/level");
        }

    }

    @OnClick(R.id.fans_layout)
    public void signLayoutClick(){
        if(checkLogin()){
            // Passes the fan count from the data last bound and the user id of the UserPreference
            // held by Ioc.
            UrlSchemeProxy.fanslist(context).fans_count(getData().getFansCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("fans").go();
        }

    }

    @OnClick(R.id.attention_layout)
    public void attentionLayout(){
        if(checkLogin()){
            UrlSchemeProxy.followlist(context).fans_count(getData().getFollowCount()).user_id(Ioc.get(UserPreference.class).getUserId()).action_name("follow").go();
        }

    }

    @OnClick(R.id.userlayout)
    public void avatarLayoutClick(View view){//整个头像跳个人编辑页面
        if(!checkLogin())  return;
        // Started for a result with code_start_userinfo, so the calling screen receives the result
        // under that request code.
        UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
    }

    /**
     * Returns true when logged in; otherwise it opens the login screen and returns false.
     */
    public boolean checkLogin(){
        if(!UserApi.checkLogin()){
            UrlSchemeProxy.login(context).go();
            return false;
        }
        return true;
    }
}
