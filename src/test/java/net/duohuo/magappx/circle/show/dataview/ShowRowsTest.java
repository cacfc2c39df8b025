/*
 * Covers the smaller show views: ranked user rows, the initiator head, the comment filter bars,
 * the circle card, the topic help box, the head tabs and the member row. Tests record callback and
 * tab events into calls and compare its string form. They read text through the local text helper.
 * Where a view talks to the server, they check the recorded requests or the latest toast.
 */
package net.duohuo.magappx.circle.show.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.model.ShowMember;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShowRowsTest {
    Activity activity = Robolectric.setupActivity(NewPostSquareActivity.class);
    StandInServer server = StandInServer.start();
    /**
     * Holds events in the order they arrive. It is compared through List.toString, so the expected
     * form is "[a, b]".
     */
    List<String> calls = new ArrayList<>();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Casts the found view to TextView, so an id that is not a TextView throws ClassCastException.
     */
    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each report is stored as a short label followed by the boolean, for example "hot true".
     */
    ShowCommentChoiceDataView.CommentChoiceCallback record() {
        return new ShowCommentChoiceDataView.CommentChoiceCallback() {
            public void isPoster(boolean isPoster) { calls.add("poster " + isPoster); }
            public void isHot(boolean isHot) { calls.add("hot " + isHot); }
            public void order(boolean isAsc) { calls.add("asc " + isAsc); }
        };
    }

    @Test
    public void rankedUserShowsRankAndFollowsThroughServer() {
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/user/v1/UserRelation/fansAdd", "{}");
        AnimateDataView row = new AnimateDataView(activity);
        // With 12 applauds and 3 replies, the description line joins both counts. The row shows
        // rank "1".
        row.setData(JSON.parseObject("{user_id:31,name:'阿青',applaud_count:12,reply_count:3}", AnimateItem.class));
        assertEquals("1", text(row.getRootView(), R.id.ranking));
        assertEquals("收到12个赞 · 3条回复", text(row.getRootView(), R.id.des));
        // Following sends user_id "31" and then switches the button to the followed label.
        click(row.getRootView().findViewById(R.id.attention));
        NetTest.await(() -> "已关注".equals(text(row.getRootView(), R.id.attention)));
        assertEquals("31", server.requests("/mag/user/v1/UserRelation/fansAdd").get(0).get("user_id"));
    }

    @Test
    public void initiatorHeadHidesWithoutDataAndFollowOnOwnEntry() {
        // The signed-in id equals the initiator's id, 31, so the head must hide its attention
        // button.
        Ioc.get(UserPreference.class).userId = 31;
        AnimateHeadDataView head = new AnimateHeadDataView(activity);
        // With null data the label is hidden. The same view is then filled to show the item.
        head.setData(null);
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.label).getVisibility());
        head.setData(JSON.parseObject("{user_id:31,name:'阿青'}", InitiatorItem.class));
        assertEquals(View.VISIBLE, head.getRootView().findViewById(R.id.item_view).getVisibility());
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.attention).getVisibility());
    }

    @Test
    public void commentBarsReportFiltersAndFlipOrder() {
        ShowCommentChoiceDataView bar = new ShowCommentChoiceDataView(activity);
        bar.setCommentChoiceCallback(record());
        // For "video" the poster filter is INVISIBLE, yet the test still clicks it and expects a
        // report.
        bar.setData("video");
        assertEquals(View.INVISIBLE, bar.getRootView().findViewById(R.id.poster).getVisibility());
        click(bar.getRootView().findViewById(R.id.poster));
        click(bar.getRootView().findViewById(R.id.hotlayout));
        click(bar.getRootView().findViewById(R.id.orderlayout));
        // Three taps must report poster, hot and ascending order, each true, in exactly that
        // order. The order label then shows its ascending text.
        assertEquals("[poster true, hot true, asc true]", calls.toString());
        assertEquals("最早", text(bar.getRootView(), R.id.order));
        ShowCommentDetailChoiceDataView detail = new ShowCommentDetailChoiceDataView(activity);
        // The detail bar hides the hot filter, and its order tap shows the other order label.
        detail.setData("x");
        assertEquals(View.INVISIBLE, detail.getRootView().findViewById(R.id.hot).getVisibility());
        click(detail.getRootView().findViewById(R.id.orderlayout));
        assertEquals("最新", text(detail.getRootView(), R.id.order));
    }

    @Test
    public void circleCardOpensCircleAndHidesWithoutOne() {
        ShowDetailHeadCircleDataView card = new ShowDetailHeadCircleDataView(activity);
        // The card shows the circle name. A tap opens the circle's link as the url extra.
        card.setData(JSON.parseObject("{name:'摄影圈',des:'拍',link:'https://www.app.example/c?id=7'}", CircleItem.class));
        assertEquals("摄影圈", text(card.getRootView(), R.id.title));
        click(card.getRootView().findViewById(R.id.item));
        assertEquals("https://www.app.example/c?id=7", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // Passing null afterwards hides the whole circle_box.
        card.setData(null);
        assertEquals(View.GONE, card.getRootView().findViewById(R.id.circle_box).getVisibility());
    }

    @Test
    public void topicHelpSpendsOneHelpThroughServer() {
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/circle/v1/showTopicTask/assistance", "{}");
        server.seed("/mag/circle/v1/showTopicTask/showTopicTaskList", "[{title:'分享一次'}]");
        View view = LayoutInflater.from(activity).inflate(R.layout.show_detail_topic, null);
        ShowDetailTopicDataView topic = new ShowDetailTopicDataView(activity, view);
        // Status 1 with one help left shows "x1". Tapping help sends task_type "5", and the help
        // number is then hidden.
        topic.setData(JSON.parseObject("{id:'501',topic_assist_item:{topic_assistance_status:1,topic_assistance_num:1,hot_rank:{hot:'99'}}}", ShowDetail.class));
        assertEquals("x1", text(view, R.id.help_number));
        click(view.findViewById(R.id.help_other));
        NetTest.await(() -> view.findViewById(R.id.help_number).getVisibility() == View.GONE);
        assertEquals("5", server.requests("/mag/circle/v1/showTopicTask/assistance").get(0).get("task_type"));
    }

    /**
     * Status 2 only raises a toast and sends nothing. No wait is needed because both checks are
     * read straight after the click.
     */
    @Test
    public void topicHelpBeforeItsTimeOnlyTells() {
        Ioc.get(UserPreference.class).userId = 5;
        View view = LayoutInflater.from(activity).inflate(R.layout.show_detail_topic, null);
        ShowDetailTopicDataView topic = new ShowDetailTopicDataView(activity, view);
        topic.setData(JSON.parseObject("{id:'501',topic_assist_item:{topic_assistance_status:2,topic_assistance_num:1,hot_rank:{}}}", ShowDetail.class));
        click(view.findViewById(R.id.help_other));
        assertEquals("未到助力时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.requests("/mag/circle/v1/showTopicTask/assistance").size());
    }

    @Test
    public void headTabsKeepGivenTabsAndReportTappedOne() {
        // The tab row gets one child per given title, so two here.
        ShowListHeadTab tabs = new ShowListHeadTab(activity, "最新", "最热");
        tabs.setOnTabChangeListener(position -> calls.add("tab " + position));
        ViewGroup row = (ViewGroup) tabs.getTabs();
        assertEquals(2, row.getChildCount());
        // Tapping the second tab reports position 1. It shows that tab's second child and makes
        // the first tab's second child INVISIBLE.
        click(((ViewGroup) row.getChildAt(1)).getChildAt(0));
        assertEquals("[tab 1]", calls.toString());
        assertEquals(View.VISIBLE, ((ViewGroup) row.getChildAt(1)).getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) row.getChildAt(0)).getChildAt(1).getVisibility());
    }

    @Test
    public void memberRowOpensHome() {
        ShowMemberDataView row = new ShowMemberDataView(activity);
        row.setData(JSON.parseObject("{user_id:31,name:'阿青'}", ShowMember.class));
        // A member without a tag keeps head_tag GONE, and tapping the row opens user 31's home.
        assertEquals(View.GONE, row.getRootView().findViewById(R.id.head_tag).getVisibility());
        click(row.getRootView().findViewById(R.id.item_member));
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
