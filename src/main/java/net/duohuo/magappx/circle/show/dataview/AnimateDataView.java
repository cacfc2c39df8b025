/*
 * Renders one row of a ranked list. The row shows a 1-based rank number, with a medal image and
 * its own colour for the first three places, then the user's avatar, a certification badge, the
 * name box, a count of likes and replies, and a follow button. bindView fills all of this from an
 * AnimateItem and the list position. Tapping an already-followed button opens the user's home
 * page; otherwise, after login, a follow request is sent, and on success the item's flag flips and
 * notifyChange redraws the row. Tapping the row itself opens the user's home page.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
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
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tagv)
    FrescoImageView headTag;

    @BindView(R.id.des)
    TextView desV;

    @BindView(R.id.ranking)
    TextView randkingV;

    @BindView(R.id.head_tag)
    ImageView headTagV;

    /**
     * Rank colours, set from resources by the binding class at construction: rankFirst to
     * rankThird colour ranks 1 to 3, and grey_light colours every lower rank.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;

    @BindColor(R.color.rank_second)
    int rankSecond;

    @BindColor(R.color.rank_third)
    int rankThird;

    @BindColor(R.color.grey_light)
    int grey_light;

    @BindView(R.id.attention)
    Button attentionV;

    /**
     * Renders the name box inside this row; it is built in the constructor from R.id.name_box and
     * gets the same item in bindView.
     */
    UserNameDataView userNameDataView;

    public AnimateDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.animate_item, null);
        setView(itemView);
        // The name box is looked up in the same inflated layout, so animate_item must contain
        // R.id.name_box.
        userNameDataView = new UserNameDataView(context,itemView.findViewById(R.id.name_box));
    }

    @Override
    public void bindView(AnimateItem item) {
        // A null item leaves every view as it was last bound.
        if (item == null) {
            return;
        }
        // getPosition is 0-based, so position 0 shows "1" and position 3 shows "4".
        randkingV.setText((getPosition() + 1) + "");
        // Every branch sets the medal visibility, so a row that showed a medal loses it when bound
        // again at rank 4 or lower; for example position 1 gives case 2, the second medal and
        // rankSecond.
        switch (getPosition()+1){
            case 1:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;
            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
                break;
        }
        headV.loadView(item.getHead(), R.color.image_def, true);
        // TextUtils.isEmpty is true for both null and "", so either hides the badge instead of
        // loading nothing.
        if (TextUtils.isEmpty(item.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(), R.color.image_def);
        }
        userNameDataView.setData(item);
        // With applaudCount 12 and replyCount 3, the text reads "收到12个赞 · 3条回复".
        StringBuilder content = new StringBuilder();
        content.append("收到")
                .append(item.getApplaudCount())
                .append("个赞").append(" · ")
                .append(item.getReplyCount())
                .append("条回复");
        desV.setText(content);

        // No follow button on the logged-in user's own entry
        boolean hideAttention = (UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId() == item.getUserId());

        attentionV.setVisibility(hideAttention ? View.GONE : View.VISIBLE);
        // Background and label both follow isIsFans, so these lines are what show a changed follow
        // flag once the row is bound again.
        attentionV.setBackgroundResource(item.isIsFans() ? R.drawable.shape_rectange_unattention : R.drawable.shape_rectange_attention);
        attentionV.setText(item.isIsFans() ? "已关注" : "关注");


    }


    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        // Captured as final so the login callback uses the value read at tap time.
        final boolean isFans = getData().isIsFans();
        // A followed user is not changed here; the tap only opens their home page.
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
            return;
        }
        // The request is made inside onLogin, so it is sent only when UserApi.afterLogin invokes
        // the callback.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFans) {
                    // isRemove is false, so remove_his is not sent, and on success the item's flag
                    // becomes true.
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
     * Builds a GET request with user_id, adding remove_his only for removals, and on a successful
     * result sets isFans to the opposite of isRemove. For example, a fansAdd call with isRemove
     * false makes isFans true.
     */
    public void attentionToNet(String url, final boolean isRemove,int remove_his) {
        Net netTask = Net.url(url);
        if (isRemove) {
            netTask.param("remove_his", remove_his);
        }
        // The local follow flag changes and the row is redrawn through notifyChange only when the
        // server reports success. getData() must be non-null here.
        final AnimateItem item = getData();
        netTask.param("user_id", getData().getUserId());
        // The result arrives asynchronously; a failed result leaves both the flag and the row
        // unchanged.
        netTask.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    item.setIsFans(!isRemove);
                    notifyChange();
                }
            }
        });
    }

    /**
     * Bound to the whole row; a tap made before any data is bound does nothing.
     */
    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
