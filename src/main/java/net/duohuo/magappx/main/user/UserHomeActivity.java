/*
 * Shows one user's home page. onCreate may hand off to the merchant home and stop. Otherwise it
 * settles which user to show, falling back to the signed-in one, and swaps the edit entry against
 * the follow and chat controls. It then attaches a paged timeline list for that user, loads the
 * profile to set the title and follow state, and listens on the bus for a refresh event that
 * onDestroy unregisters under the same key. The follow and chat handlers wait for login through
 * UserApi.afterLogin and read the fields isFollow and name, which the profile load updates.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A user's home page, opened by the "userHome" scheme with "userId" (none means the signed-in
 * user). It lists the user's timeline; someone else's page offers follow, chat and gifts, one's own
 * page the edit entry. openBusinessHome "true" opens the merchant home instead.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    /**
     * Empty when the caller names no user; onCreate then replaces it with the signed-in user's id,
     * so every later request has an id.
     */
    @Extra(def = "")
    String userId;
    @Extra(def = "")
    String username;
    /**
     * Only the exact string "true" redirects; any other value, including the empty default, shows
     * this page.
     */
    @Extra(def = "")
    String openBusinessHome;

    @Inject
    EventBus bus;

    View attentionChatLayoutV;
    TextView attentionTextV;
    ImageView attentionImg;
    View editlayoutV;
    FrameLayout framelayoutV;
    int grey_bg;

    DataPageAdapter adapter;
    /**
     * Last known follow state. attentionClick picks the add or remove endpoint from it, so it must
     * match the server; it stays false if the profile request fails.
     */
    boolean isFollow;
    /**
     * Starts as the username extra and is replaced by the server's name once the profile loads.
     * The chat screen gets whichever value is current.
     */
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so a redirected launch inflates nothing; the return keeps
        // the rest of onCreate off a finishing activity.
        if ("true".equals(openBusinessHome)) {
            UrlSchemeProxy.userBussinessHome(this).userId(userId).go();
            finish();
            return;
        }
        setContentView(R.layout.activity_user_home);
        if (TextUtils.isEmpty(userId)) {
            userId = preference().getUserId() + "";
        }
        // Compares as strings. For example userId "15" and a stored id of 15 give "15" on both
        // sides, so self is true: edit is shown and follow/chat hidden.
        boolean self = userId.equals(preference().getUserId() + "");
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        name = username;
        setTitle(username);

        MagListView listView = new MagListView(this);
        listView.setBackgroundColor(grey_bg);
        framelayoutV.addView(listView);
        // user_id is set before next() so the first page request already carries it.
        adapter = new DataPageAdapter(this, API.User.userDynamic, FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.next();
        listView.setAdapter(adapter);

        // The profile request runs beside the timeline. On failure the title keeps the username
        // and the follow state stays as it was.
        Net net = Net.url(API.User.myHome);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject data = result.getData();
                    name = SafeJsonUtil.getString(data, "name");
                    setTitle(name);
                    setFollow(SafeJsonUtil.getBoolean(data, "is_follow"));
                }
            }
        });
        // Keyed by the event name and this class's simple name; onDestroy removes the listener
        // with the same pair.
        bus.registerListener("refresh_dynamic_userhome", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Looked up from the Ioc container on each call instead of being kept in a field.
     */
    private UserPreference preference() {
        return net.duohuo.core.ioc.Ioc.get(UserPreference.class);
    }

    /**
     * Keeps isFollow and the button in step: when following, the text reads "已关注" and attentionImg
     * is hidden; otherwise "关注" with the image shown.
     */
    private void setFollow(boolean follow) {
        isFollow = follow;
        attentionTextV.setText(follow ? "已关注" : "关注");
        attentionImg.setVisibility(follow ? View.GONE : View.VISIBLE);
    }

    public void onEdit() {
        UrlSchemeProxy.useredit(this).go();
    }

    /**
     * After login, posts to fansRemove or fansAdd depending on the current state. On success it
     * flips the state locally without reloading the profile; on failure it shows the server's
     * message.
     */
    public void attentionClick(View view) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(isFollow ? API.User.fansRemove : API.User.fansAdd);
                net.param("user_id", userId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            setFollow(!isFollow);
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks the server whether chatting is allowed before opening the letter chat; a refusal only
     * shows the server's message.
     */
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.User.checkChat);
                net.param("user_id", userId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(name).go();
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
    }

    /**
     * Offers the site's gifts; the one picked is ordered for this user and paid through the pay
     * window.
     */
    public void giftLayoutClick() {
        Net.url(API.Common.giftAllAvailableList).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed gift list ends here silently, with no sheet and no toast.
                if (!result.success()) {
                    return;
                }
                final JSONArray gifts = result.getList();
                // names is built in gifts' order, because the chosen action value is used at the
                // give request as the position in gifts.
                String[] names = new String[gifts.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = gifts.getJSONObject(i).getString("name");
                }
                ActionSheet actionSheet = new ActionSheet(getActivity());
                actionSheet.setItems(names);
                actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer action) {
                        Net give = Net.url(API.Common.userGivingGift);
                        give.param("gift_id", gifts.getJSONObject(action).getString("id"));
                        give.param("user_id", userId);
                        give.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (!result.success()) {
                                    showToast(result.msg());
                                    return;
                                }
                                // The returned data goes through a JSON string so fastjson can map
                                // it onto PayInfo for the pay window.
                                PayPopWindow pay = new PayPopWindow(getActivity(), JSON.parseObject(result.getData().toJSONString(), PayInfo.class));
                                pay.setPayCallBack(new MagPayer.PayCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        showToast("赠送成功");
                                    }

                                    @Override
                                    public void onFail(int code, String tip) {
                                        showToast(tip);
                                    }
                                });
                                pay.show(getActivity());
                            }
                        });
                    }
                });
                actionSheet.show(getActivity());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards the unregister call; it uses the same event name and key as the
        // registration in onCreate.
        if (bus != null) bus.unregisterListener("refresh_dynamic_userhome", getClass().getSimpleName());
    }
}
