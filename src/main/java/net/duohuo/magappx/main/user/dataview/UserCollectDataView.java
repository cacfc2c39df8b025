/*
 * Shows one saved favourite in the user's collection list and handles taps on it. bindView chooses
 * between a layout with a picture (box1) and one without (box2). It also chooses whether to show
 * the header with the other user's avatar, name and time, or to show the time next to the title. A
 * tap opens the item's link through UrlScheme. A long press asks for confirmation, cancels the
 * favourite on the server by its key, and on success drops the row from the adapter's values and
 * refreshes the list.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.UserCollectItem;

public class UserCollectDataView extends DataView<UserCollectItem> {

    public UserCollectDataView(Context context) {
        super(context);
        this.setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item,null));
        // Four thumbnails fit across the screen after 30dp of spacing. For example, if the display
        // is 1080px wide and dip2px gives 90px, then (1080 - 90) / 4 = 247 after integer division.
        int picSide = (IUtil.getDisplayWidth() - IUtil.dip2px(context , 30)) / 4;
        // picV must already be non-null here, so the views have to be bound by the time setView
        // returns.
        layoutPic(picV, picSide, picSide);
    }

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    @BindView(R.id.sparetimetwo)
    TextView sparetimeTwoV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.collect_box)
    @ClickAlpha
    View collectBoxV;


    /**
     * The cast requires the image's parent to be a LinearLayout. Both the layout params and the
     * image's own width-and-height setting get the same size, so the two never disagree.
     */
    public void layoutPic(FrescoImageView iv , int w , int h){
        LinearLayout.LayoutParams picLp = (LinearLayout.LayoutParams) iv.getLayoutParams();
        picLp.width = w;
        picLp.height = h;
        iv.setWidthAndHeight(w, h);
        iv.setLayoutParams(picLp);
    }

    @Override
    public void bindView(UserCollectItem userCollectItem) {
        // A null item leaves the row exactly as it was before.
        if(userCollectItem == null){
            return;
        }

        // A to-user id of 0 means there is no other user to show, so the avatar, name and time
        // header is hidden.
        boolean noToUser = userCollectItem.getToUserId() == 0;
        // Only null counts as having no picture; an empty string still selects the picture layout.
        boolean hasPic = userCollectItem.getPic() != null;
        box1V.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        box2V.setVisibility(hasPic ? View.GONE : View.VISIBLE);

        // toUserLayout is looked up on every bind because it has no bound field.
        getRootView().findViewById(R.id.toUserLayout).setVisibility(noToUser ? View.GONE : View.VISIBLE);

        if(!noToUser){
            timeV.setText(userCollectItem.getCreateTimeStr());
            userNameV.setText(userCollectItem.getName());
            headV.loadView(userCollectItem.getHead(), R.color.image_def, true);
        }

        if(hasPic){
            picV.loadView(userCollectItem.getPic(), R.color.image_def);
            title1V.setText(userCollectItem.getTitle());
            theme1V.setText(userCollectItem.getCatName());
            // The spare time label appears only when the header is hidden, so the creation time is
            // shown once, either in the header or beside the title.
            sparetimeOneV.setVisibility(noToUser ? View.VISIBLE : View.GONE);
            sparetimeOneV.setText(userCollectItem.getCreateTimeStr());
        }else{
            title2V.setText(userCollectItem.getTitle());
            theme2V.setText(userCollectItem.getCatName());
            sparetimeTwoV.setVisibility(noToUser ? View.VISIBLE : View.GONE);
            sparetimeTwoV.setText(userCollectItem.getCreateTimeStr());
        }
    }

    @OnClick(R.id.collect_box)
    public void collectBoxClick() {
        UserCollectItem userCollectItem = getData();
        if(userCollectItem == null){
            return;
        }
        String link = userCollectItem.getLink();
        // An item with no link ignores the tap.
        if(TextUtils.isEmpty(link)){
            return;
        }
        UrlScheme.toUrl(context , link);
    }

    /**
     * Returns true, so the long press is reported as consumed.
     */
    @OnLongClick(R.id.collect_box)
    public boolean collectBoxOnLongClick() {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定删除这条收藏？", new DialogCallBack() {
            @Override
            public void onClick(int resid) {
                // The delete request is sent only on the positive button.
                if (resid == DialogInterface.BUTTON_POSITIVE) {
                    Net dataNet = Net.url("https://www.host.example/mag/user/v1/User/cancelCollect");
                    // The favourite is identified by its key, read from the row's data when the
                    // user confirms.
                    dataNet.param("key",getData().getKey());
                    dataNet.get(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                Ioc.get(IDialog.class).showToastShort(getContext(),"删除成功");
                                // The entry is removed straight from the adapter's value list at
                                // the current position, and only then is the list refreshed. On
                                // failure nothing is shown and the row stays.
                                getAdapter().getValues().remove(getPosition());
                                getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
        // Returning true consumes the long press, so the click handler on the same view does not
        // fire as well.
        return true;
    }
}
