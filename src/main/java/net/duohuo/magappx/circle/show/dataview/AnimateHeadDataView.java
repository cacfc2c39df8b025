/*
 * Renders a single header entry for an InitiatorItem, showing the avatar, the name box and a
 * follow button. A label and a divider line are shown only when an item is present. Follow taps
 * and row taps behave like a list row: a followed user's tap opens their home page; otherwise,
 * after login, a follow request is sent, and on success the item's flag flips and notifyChange
 * redraws the entry.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    /**
     * Draws the name box found in show_animate_head_two and is given the same item as this view.
     */
    UserNameDataView userNameDataView;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.attention)
    Button attentionV;

    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.label)
    View labelV;

    @BindView(R.id.line)
    View lineV;

    public AnimateHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null);
        setView(view);
        // R.id.name_box must exist in show_animate_head_two for the name box to be found.
        userNameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(InitiatorItem item) {
        // A null item hides the label, row and line together and stops there; any non-null item
        // makes all three visible again before the content is filled.
        boolean hide = item == null;
        labelV.setVisibility(hide ? View.GONE : View.VISIBLE);
        itemV.setVisibility(hide ? View.GONE : View.VISIBLE);
        lineV.setVisibility(hide ? View.GONE : View.VISIBLE);
        if (hide) {
            return;
        }
        headV.loadView(item.getHead(), R.color.image_def, true);
        userNameDataView.setData(item);
        // No follow button on the logged-in user's own entry
        boolean hideAttention = (UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == item.getUserId());

        // The button's background and text are still set below when it is hidden, so showing it
        // later needs no extra step.
        attentionV.setVisibility(hideAttention ? View.GONE : View.VISIBLE);

        // Background and label both follow isIsFans: a followed user gets the unattention shape
        // and "已关注".
        attentionV.setBackgroundResource(item.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(item.isIsFans() ? "已关注" : "关注");
    }

    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        // Captured as final so the login callback sees the state read at tap time.
        final boolean isFans = getData().isIsFans();
        // A followed user is not changed here; the tap opens their home page.
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }
        // The request goes out only when UserApi.afterLogin calls onLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // isRemove is false, so no remove_his is sent, and success sets the flag to
                    // true.
                    attentionToNet("https://www.app.example/mag/user/v1/UserRelation/fansAdd", false,-1);
                } else {
                    ActionSheet actionSheet = new ActionSheet(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_item, null);
                    TextView textView = (TextView) view.findViewById(R.id.name);
                    textView.setTextColor(context.getResources().getColor(R.color.grey_light));
                    textView.setText("确定要取消关注吗");
                    actionSheet.addItemView(view);
                    String[] items = {"取消关注", "取消关注并将我从对方关注列表中删除"};
                    actionSheet.setItems(items);
                    actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                        @Override
                        public void onAction(Integer integer) {
                            if (1 == integer) {
                                attentionToNet("https://www.app.example/mag/user/v1/UserRelation/removeRelation", true,0);
                            } else if (2 == integer) {
                                attentionToNet("https://www.app.example/mag/user/v1/UserRelation/removeRelation", true,1);
                            }
                        }
                    });
                    actionSheet.show((Activity) context);
                }
            }
        });
    }

    /**
     * Sends a GET request with user_id, plus remove_his when isRemove is true, and on a successful
     * result sets isFans to the opposite of isRemove.
     */
    public void attentionToNet(String url, final boolean isRemove,int remove_his) {
        Net netTask = Net.url(url);
        if (isRemove) {
            netTask.param("remove_his", remove_his);
        }
        // The local follow flag changes and notifyChange runs only on a successful result.
        // getData() must be non-null.
        netTask.param("user_id", getData().getUserId());
        netTask.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // getData() is read when the response arrives, so the flag is set on whatever
                    // item is bound at that moment.
                    getData().setIsFans(!isRemove);
                    notifyChange();
                }
            }
        });
    }

    /**
     * Bound to the row view; a tap before any data is bound does nothing.
     */
    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
