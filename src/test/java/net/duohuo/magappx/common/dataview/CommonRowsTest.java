/*
 * Tests the page's configured blocks and the shared share, report, pay, applaud and paywall
 * widgets under Robolectric, with a local HTTP server started by StandInServer. setUp starts a new
 * server, builds a plain Activity whose content is a vertical LinearLayout, and sets
 * UserPreference's userId to 5 before any view is made. tearDown stops the server. Each test
 * builds a view, taps it with Screens.click, then reads the next started Intent or waits with
 * NetTest.await until the server has logged a request and checks that request's parameters. Blocks
 * come from block(), which appends to the shared layout and returns the block it added.
 */
package net.duohuo.magappx.common.dataview;

import net.duohuo.magappx.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static net.duohuo.magappx.Screens.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.ChatServerStandIn;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommonRowsTest {
    StandInServer server;
    Activity activity;
    /**
     * Shared parent for every block() call in a test, so a second call stacks its block under the
     * first rather than replacing it.
     */
    LinearLayout box;

    @Before
    public void setUp() {
        server = StandInServer.start();
        activity = Robolectric.setupActivity(Activity.class);
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(box);
        // Set after the Activity exists and before any view is built, so code under test that
        // reads userId sees 5 and not its default.
        Ioc.get(UserPreference.class).userId = 5;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page's configured blocks, as DataViewUtil builds them into the page. */
    View block(String component) {
        // addView takes a JSON array, so the single component object is wrapped in brackets to
        // make a one-element array.
        DataViewUtil.addView(box, JSON.parseArray("[" + component + "]"));
        // Runs the work that building the block posted to the main looper, so the child views
        // exist before they are looked up.
        ShadowLooper.idleMainLooper();
        // addView appends, so the newest block is the last child; the second block() call at the
        // start of the next test returns the "x" banner, not the "2.5" one.
        return box.getChildAt(box.getChildCount() - 1);
    }

    @Test
    public void bannerTakesItsStyleRatioAndOpensItsLink() {
        View pic = block("{\"type\":\"banner\",\"style\":\"2\",\"items\":[{\"pic\":\"https://p/1.jpg\",\"link\":\"https://www.app.example/a\"}]}").findViewById(R.id.pic);
        // Style "2" gives a 4:3 picture, so a width of 400 means a height of 300, with integer
        // division on both sides.
        assertEquals(pic.getLayoutParams().width * 3 / 4, pic.getLayoutParams().height);
        click(pic);
        assertEquals("https://www.app.example/a", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void bannerCustomRatioFallsBackToFourToOneWhenNotANumber() {
        View pic = block("{\"type\":\"banner\",\"style\":\"6\",\"custom_width_ratio\":\"2.5\",\"custom_height_ratio\":\"1\",\"items\":[{}]}").findViewById(R.id.pic);
        // A custom ratio of 2.5 to 1 means the height is width * 100 / 250, so a width of 500
        // gives 200.
        assertEquals(pic.getLayoutParams().width * 100 / 250, pic.getLayoutParams().height);
        // "x" does not parse as a number, so the banner falls back to 4:1 and a width of 400 gives
        // a height of 100.
        pic = block("{\"type\":\"banner\",\"style\":\"6\",\"custom_width_ratio\":\"x\",\"custom_height_ratio\":\"1\",\"items\":[{}]}").findViewById(R.id.pic);
        assertEquals(pic.getLayoutParams().width / 4, pic.getLayoutParams().height);
    }

    @Test
    public void combPicStyleOneSwapsTheMiddleTilesWithTheirLinks() {
        View block = block("{\"type\":\"comb_pic\",\"style\":1,\"items\":[{\"link\":\"https://l/0\"},{\"link\":\"https://l/1\"},{\"link\":\"https://l/2\"},{\"link\":\"https://l/3\"}]}");
        // Style 1 hides rl_second.
        assertEquals(View.GONE, block.findViewById(R.id.rl_second).getVisibility());
        // secondPic opens the link of the third item (index 2), which shows that the two middle
        // tiles trade places.
        click(block.findViewById(R.id.secondPic));
        assertEquals("https://l/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void hotBaskApplaudMarksTheRowAndTellsTheServer() {
        View block = block("{\"type\":\"hot_bask\",\"title\":\"热门\",\"title_show\":true,\"items\":[{\"id\":\"11\",\"user\":{\"name\":\"阿花\"},"
                + "\"pics_arr\":[{\"tburl\":\"https://p/a.GIF\"}]}]}");
        // The block holds a RecyclerView, and its first laid-out child is the row for the only
        // item.
        View row = ((RecyclerView) block.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("阿花", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The only picture's thumbnail URL ends in upper-case ".GIF", and the tag view is expected
        // to be visible for that row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tag).getVisibility());
        click(row.findViewById(R.id.zan));
        // The applaud request runs off the main thread, so the test waits until the server has
        // logged it before reading its parameters.
        NetTest.await(() -> !server.requests("/mag/circle/v1/show/contentAddApplaud").isEmpty());
        assertEquals("11", server.requests("/mag/circle/v1/show/contentAddApplaud").get(0).get("content_id"));
    }

    @Test
    public void topicGridShowsUpToThreeTopicsAndOpensTheTappedOne() {
        View block = block("{\"type\":\"topic_grid\",\"circle_ids\":\"4\",\"items\":[{\"name\":\"晒娃\",\"link\":\"https://t/1\"},"
                + "{\"name\":\"美食\",\"link\":\"https://t/2\"},{\"name\":\"旅行\"},{\"name\":\"多余\"}]}");
        // A topic name is shown with a "#" on each side; the third topic has no link, and the
        // fourth item is more than the grid's three topics.
        assertEquals("#旅行#", ((TextView) block.findViewById(R.id.topic3)).getText().toString());
        click(block.findViewById(R.id.topic2));
        assertEquals("https://t/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The "more" entry passes the block's circle_ids value on as the circleId extra.
        click(block.findViewById(R.id.topic_more));
        assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("circleId"));
    }

    @Test
    public void commentBarApplaudCountsOnlyWhatTheServerTook() {
        // An empty-object answer counts as a successful applaud for the bar.
        server.seed("/mag/circle/v1/show/contentAddApplaud", "{}");
        CommentApplaudView bar = new CommentApplaudView(activity);
        box.addView(bar.getRootView());
        CommentInfo info = new CommentInfo();
        info.applaudAddUrl = "https://www.app.example/mag/circle/v1/show/contentAddApplaud";
        info.applaudKey = "content_id";
        info.applaudValue = "3";
        // Starting from 5 means a successful applaud should show 6.
        info.setApplaudCount(5);
        bar.setData(info);
        click(bar.getRootView().findViewById(R.id.applauds_icon));
        final TextView count = (TextView) bar.getRootView().findViewById(R.id.zan_number);
        // The count changes only after the server's answer, so waiting on "6" also waits for the
        // request to finish.
        NetTest.await(() -> "6".equals(count.getText().toString()));
        assertTrue(info.isApplaud());
        assertEquals("3", server.requests("/mag/circle/v1/show/contentAddApplaud").get(0).get("content_id"));
    }

    @Test
    public void purchaseStaysLockedWhileTheServerAnswersUnpaid() {
        // No buyContent answer is seeded in this test; going by its name, the server then answers
        // unpaid.
        PurchaseDataView paywall = new PurchaseDataView(activity);
        box.addView(paywall.getRootView());
        paywall.setData(JSON.parseObject("{\"id\":\"8\",\"price\":\"9.9\",\"buy_url\":\"https://www.app.example/api/content/v1/buyContent\"}"));
        // The button label is "购买 ¥" followed by the price string exactly as given.
        assertEquals("购买 ¥9.9", ((TextView) paywall.getRootView().findViewById(R.id.purchase)).getText().toString());
        click(paywall.getRootView().findViewById(R.id.purchase));
        // A toast is the sign that the buy answer was handled.
        NetTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("8", server.requests("/api/content/v1/buyContent").get(0).get("id"));
        // The paywall's root stays visible, because the answer did not unlock the content.
        assertEquals(View.VISIBLE, paywall.getRootView().getVisibility());
    }

    @Test
    public void shareSheetCollectsTheItemAndOffersDeleteOnlyWhenAdded() {
        server.seed("/mag/user/v1/User/userCollectAdd", "{}");
        SharePopWindow window = new SharePopWindow(activity);
        Share share = new Share();
        share.url = "https://www.app.example/t/1";
        Collect collect = new Collect();
        collect.setTitle("嘿嘿");
        window.setShare(share);
        window.setCollect(collect);
        window.show(activity);
        // With no delete option set and a share type other than chat, both the delete and chat
        // entries are hidden.
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.share_delete).getVisibility());
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.share_chat).getVisibility());
        click(window.getContentView().findViewById(R.id.share_collect));
        NetTest.await(() -> !server.requests("/mag/user/v1/User/userCollectAdd").isEmpty());
        // The collect request sends the Collect's title as the "title" parameter.
        assertEquals("嘿嘿", server.requests("/mag/user/v1/User/userCollectAdd").get(0).get("title"));
    }

    @Test
    public void shareSheetSendsAChatShareToTheGroupList() {
        SharePopWindow window = new SharePopWindow(activity);
        Share share = new Share();
        share.url = "https://www.app.example/t/1";
        // Setting shareChat is what makes the chat entry available to click.
        share.shareType = Share.shareChat;
        window.setShare(share);
        window.show(activity);
        click(window.getContentView().findViewById(R.id.share_chat));
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), it.getComponent().getClassName());
        // The Share reaches GroupListActivity as a Serializable extra named "shareInfo", so the
        // URL survives the trip.
        assertEquals("https://www.app.example/t/1", ((Share) it.getSerializableExtra("shareInfo")).url);
    }

    @Test
    public void shareToChatSendsTheLinkThenTheWordAndTellsTheHost() {
        // A separate chat server for this test only; the finally block stops it even when an
        // assertion fails.
        ChatServerStandIn chat = ChatServerStandIn.start();
        try {
            MagappChatCore.getInstance().getLoginService().login("user1", "t", null);
            // Login completes asynchronously, and the conversation is created only once the core
            // reports it is logged in.
            NetTest.await(() -> MagappChatCore.getInstance().isLogin());
            Share share = new Share();
            share.url = "https://www.app.example/t/1";
            ShareToChatPopWindow window = new ShareToChatPopWindow(activity, share,
                    MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("g5", 2));
            // A one-element array lets the lambda set a flag that the wait condition can read.
            final boolean[] sent = {false};
            window.setmSendShareCallback(() -> sent[0] = true);
            window.show(activity);
            ((EditText) window.getContentView().findViewById(R.id.share_chat_word)).setText("看看");
            window.getContentView().findViewById(R.id.share_chat_send).performClick();
            // Waits for both the send callback and the two messages, because they arrive at
            // different times.
            NetTest.await(() -> sent[0] && chat.messages().size() == 2);
            assertEquals("g5", chat.messages().get(0).getString("to"));
            // The first message carries the shared link, and the second carries the typed word, so
            // the order is link then word.
            assertTrue(chat.messages().get(0).toJSONString().contains(share.url));
            assertTrue(chat.messages().get(1).toJSONString().contains("看看"));
        } finally {
            chat.stop();
        }
    }

    @Test
    public void reportSendsTheChosenReason() {
        server.seed("/mag/user/v1/User/userReport", "{}");
        // reportUser opens an alert dialog that lists the reasons.
        new ReportComp(activity, "12").reportUser("12");
        // Picks the second item (index 1), whose label should come back as the reason parameter.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        NetTest.await(() -> !server.requests("/mag/user/v1/User/userReport").isEmpty());
        assertEquals("12", server.requests("/mag/user/v1/User/userReport").get(0).get("user_id"));
        assertEquals("色情", server.requests("/mag/user/v1/User/userReport").get(0).get("reason"));
    }

    @Test
    public void paySheetAnswersUnpaidThroughTheServer() {
        PayInfo payInfo = new PayInfo();
        payInfo.setOrderNum("A1");
        PayPopWindow window = new PayPopWindow(activity, payInfo);
        // A one-element array so the anonymous callback can record an outcome that the test then
        // reads.
        final String[] outcome = new String[1];
        window.setPayCallBack(new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                outcome[0] = "paid";
            }

            @Override
            public void onFail(int code, String tip) {
                outcome[0] = "failed";
            }
        });
        // No answer is seeded for the pay request; the test expects onFail to be called.
        window.show(activity);
        click(window.getContentView().findViewById(R.id.pay_submit));
        NetTest.await(() -> outcome[0] != null);
        assertEquals("failed", outcome[0]);
        // After a failed payment the sheet stays open so the user can try again.
        assertTrue(window.isShowing());
    }
}
