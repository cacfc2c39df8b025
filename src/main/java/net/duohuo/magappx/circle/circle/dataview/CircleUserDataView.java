package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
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
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * Row for a circle the user belongs to: icon, name, an unread badge and a flipper that cycles
 * through the circle's newest titles.
 */
public class CircleUserDataView extends DataView<CircleItem> {


    @BindView(R.id.updatecount)
    TextView updatecountV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.item_view)
    View itemV;

    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;


    public CircleUserDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_item_user,null));
    }

    @Override
    public void bindView(CircleItem item) {
        // Corner radius of 5dp, converted to pixels for the current screen density.
        iconV.asCircle(IUtil.dip2px(context,5));
        iconV.loadView(item.getIconSmall(),R.color.image_def);
        nameV.setText(item.getName());
        // Each flip slides the next title up in and the current one up out.
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context,R.anim.push_up_in));
        fiipperV.setOutAnimation(AnimationUtils.loadAnimation(context,R.anim.push_up_out));
        List<CircleItem.NewContent> contents = item.getList();
        if(contents != null && contents.size() > 0){
            // Fills the flipper's children in order; contents beyond the child count are not
            // shown.
            for(int i=0;i<fiipperV.getChildCount();i++){
                TextView tv = (TextView) fiipperV.getChildAt(i);
                if(i < contents.size()){
                    tv.setText(TextFaceUtil.parseFaceLink(contents.get(i).getTitle()));
                }
            }
            fiipperV.startFlipping();
        }else{
            // With no recent titles, the description goes into the currently shown child and
            // flipping stops, so that text stays in place.
            TextView tv = (TextView) fiipperV.getCurrentView();
            tv.setText(TextFaceUtil.parseFaceLink(item.getSimpledes()));
            fiipperV.stopFlipping();
        }

        // The badge is hidden at zero or below; counts above 99 are capped in the text, e.g. 150
        // shows "99+" and 7 shows "7".
        updatecountV.setVisibility(item.getUpdateCount() > 0 ? View.VISIBLE : View.GONE);
        updatecountV.setText(item.getUpdateCount() > 99 ? "99+" : item.getUpdateCount() + "");
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        View rootview=getRootView();
        // only react while the row is not scrolled sideways
        if(rootview.getScrollX()==0){
            // Rows without a link ignore taps and keep their unread count.
            if(TextUtils.isEmpty(getData().getLink())  ){
                return;
            }
            // Stores the circle's current total as the last-seen count for this catid, creating
            // the record on first visit, so the badge resets. The local count is then zeroed and
            // the row redrawn.
            DhDB db = Ioc.get(DhDB.class);
            CircleUpdateCount circleUpdateCount = db.queryFrist(CircleUpdateCount.class, "catid=?", getData().getId());
            if(circleUpdateCount == null){
                circleUpdateCount = new CircleUpdateCount();
                circleUpdateCount.catid = getData().getId()+"";
            }
            circleUpdateCount.count = getData().getTotalcount();
            db.save(circleUpdateCount);
            getData().setUpdateCount(0L);
            UrlScheme.toUrl(context, getData().getLink());
            notifyChange();
        }

    }

    @OnLongClick(R.id.item_view)
    public boolean onLongClick() {
        // The first item pins the circle to the top and the second leaves it; the handler maps
        // index 0 and 1 to those actions.
        ActionSheet actionSheet = new ActionSheet(context);
        actionSheet.setItems(new String[]{"置顶","退出圈子"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                switch (which){
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();

                    default:
                        break;
                }
            }
        });
        actionSheet.show((Activity)context);
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * Asks the server to pin this circle; on success the whole list reloads so the new order
     * shows.
     */
    public void onTop() {
        Net net = Net.url("https://app.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id", getData().getId());
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }

    /**
     * Leaves the circle only after the user confirms with the positive button. The list reloads on
     * success, and the server's message is toasted either way.
     */
    public void onQuit() {
        Ioc.get(IDialog.class).showDialog(context,"提示","确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if(which == DialogInterface.BUTTON_POSITIVE){
                    Net net = Net.url("https://app.example/mag/circle/v1/show/circleCancleAttention");
                    net.param("circle_id", getData().getId());
                    net.post(new Task<Result>(){
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                ((DataPageAdapter) getAdapter()).refresh();
                            }
                            Ioc.get(IDialog.class).showToastShort(context,result.msg());
                        }
                    });
                }
            }
        });
    }

}
