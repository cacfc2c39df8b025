/*
 * Fills a topic-assistance panel on a show detail from the ShowDetail's TopicAssitBean: the cover
 * image, hot and rank figures, a description and the number of assists left. Taps on contribution
 * rank, help-other and want-participate go through UserApi.afterLogin, and their actions run only
 * inside its login callback. Help-other branches on the assistance status. While assisting, it
 * either opens TopicHelpPopWindow or posts an assist request. A successful request lowers the
 * local count and rebinds the counter, and it opens the popup once the count reaches zero.
 * bindHelpNumView is the shared step that keeps the counter's text and visibility matched to the
 * bean's count.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.TopicAssitBean;
import net.duohuo.magappx.circle.show.view.TopicContributionPopWindow;
import net.duohuo.magappx.circle.show.view.TopicHelpPopWindow;
import net.duohuo.magappx.common.util.ShapeUtil;
import net.duohuo.magappx.main.login.UserApi;

public class ShowDetailTopicDataView extends DataView<ShowDetail> {

    @BindView(R.id.group_topic)
    View groupTopicV;

    @BindView(R.id.help_other)
    TextView helpOtherV;
    @BindView(R.id.want_participate)
    TextView wantParticipateV;
    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.hot_number)
    TextView hotNumberV;
    @BindView(R.id.total_rank_number)
    TextView totalRankNumberV;
    @BindView(R.id.this_week_rank_number)
    TextView thisWeekRankNumberV;
    @BindView(R.id.topic_tip)
    TextView topicTipV;
    @BindView(R.id.help_number)
    TextView helpNumberV;

    @BindView(R.id.pic_mask)
    View picMaskV;

    /**
     * Uses the bound view fields right away, so they must already be set when super returns. The
     * two buttons get rounded rectangles with a 20dp radius. The mask gets a top-to-bottom
     * gradient with an 18dp radius. touchAlpha adds press feedback to both buttons.
     */
    public ShowDetailTopicDataView(Context context, View view) {
        super(context, view);
        ShapeUtil.shapeRect(helpOtherV, IUtil.dip2px(context, 20), "#6236FF");
        ShapeUtil.shapeRect(wantParticipateV, IUtil.dip2px(context, 20), "#6236FF");


        ShapeUtil.shapeRectShadow(picMaskV,"#0fffffff","#ffffffff",IUtil.dip2px(context,18), GradientDrawable.Orientation.TOP_BOTTOM);

        //点击
        IUtil.touchAlpha(helpOtherV);
        IUtil.touchAlpha(wantParticipateV);
    }


    @Override
    public void bindView(ShowDetail data) {
        // Expects getTopicAssistItem() and its getHotRank() to be non-null, since each is
        // dereferenced without a check.
        groupTopicV.setVisibility(View.VISIBLE);
        TopicAssitBean topicAssistItem = data.getTopicAssistItem();
        picV.loadView(topicAssistItem.getBusinessPost(), R.color.image_def);
        hotNumberV.setText(topicAssistItem.getHotRank().getHot());
        totalRankNumberV.setText(topicAssistItem.getHotRank().getRank());
        thisWeekRankNumberV.setText(topicAssistItem.getHotRank().getWeekRank());
        topicTipV.setText(topicAssistItem.getBusinessDesc());
        // The counter is drawn from the same bean, so a rebind also resets what help-other will
        // decide on the next tap.
        bindHelpNumView();
    }

    /**
     * The rank label and its arrow both route to this handler.
     */
    @OnClick({R.id.contribution_rank, R.id.contribution_rank_arrow})
    public void onClickContributionRank() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                TopicContributionPopWindow topicContributionPopWindow = new TopicContributionPopWindow((Activity) getContext(), getData().getId(), getData().getUser());
                topicContributionPopWindow.show();
            }
        });
    }

    @OnClick(R.id.help_other)
    public void onClickHelpOther() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The status is read from the current data at tap time, so a later bindView with
                // new data changes the branch taken.
                int rankStatus = getData().getTopicAssistItem().getTopicAssistanceStatus();
                if(rankStatus ==1){//助力中
                    // bindHelpNumView hides the counter only when the count is 0. With count 0,
                    // the counter is GONE and the popup opens. With count 2, the counter shows
                    // "x2" and a request is posted. Status values other than 1, 2 or 3 do nothing.
                    if (helpNumberV.getVisibility() == View.GONE) {
                        TopicHelpPopWindow topicHelpPopWindow = new TopicHelpPopWindow((Activity) getContext(), getData().getId(), getData().getUser());
                        topicHelpPopWindow.show();
                    } else {
                        toTopicAssist(5);
                    }
                }else if(rankStatus==2){//未到助力时间
                    showToast("未到助力时间");
                }else if(rankStatus==3){//助力结束
                    showToast("助力活动已结束");
                }
            }
        });
    }

    public void showToast(String msg){
        Ioc.get(IDialog.class).showToastShort(
                context, msg);
    }


    /**
     * Posts content_id (the detail's id) and the given task_type. The only caller passes 5.
     */
    public void toTopicAssist(int task_type) {
        Net net = Net.url(API.Show.topicBaseAssist);
        net.param("content_id", getData().getId());
        net.param("task_type", task_type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The count changes only locally and only when the request succeeds. A failed
                    // request leaves the count and the UI untouched.
                    getData().getTopicAssistItem().setTopicAssistanceNum(getData().getTopicAssistItem().getTopicAssistanceNum() - 1);
                    bindHelpNumView();
                    // Example: count 1, then a successful request sets it to 0, hides the counter
                    // and opens the popup here.
                    if (getData().getTopicAssistItem().getTopicAssistanceNum() == 0) {
                        TopicHelpPopWindow topicHelpPopWindow =new TopicHelpPopWindow((Activity) getContext(), getData().getId(), getData().getUser());
                        topicHelpPopWindow.show();
                    }
                }
            }
        });
    }

    public void bindHelpNumView() {
        // For example, count 3 shows "x3". Zero hides the view instead.
        helpNumberV.setText("x" + getData().getTopicAssistItem().getTopicAssistanceNum());
        helpNumberV.setVisibility(getData().getTopicAssistItem().getTopicAssistanceNum() == 0 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.topic_rule)
    public void onClickTopicRule() {
        // This is the only handler here with no login gate. It navigates by the bean's topic id.
        UrlSchemeProxy.topicContentList(getContext()).topicId(getData().getTopicAssistItem().getTopicId()).go();
    }

    @OnClick(R.id.want_participate)
    public void onClickWantParticipate() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Opens the post screen prefilled with the circle's id and name and the topic
                // name, and waits for its result under request code 4102.
                UrlSchemeProxy.showPost(context).circle_id(getData().getCircle().getId())
                        .circleTitle(getData().getCircle().getName())
                        .topicTitle(getData().getTopicAssistItem().getTopicName())
                        .goForResult(4102);
            }
        });
    }
}
