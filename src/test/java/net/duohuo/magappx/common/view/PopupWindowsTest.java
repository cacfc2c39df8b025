/*
 * Tests popups that ask the server for something: the picture captcha, the red packet, the comment
 * red packet, the share code word, the word of command and the push prompt. @Before turns
 * ButterKnife's click debouncing back on and then starts a server and an Activity. @After advances
 * the main looper by one second so animations end and clicks are re-enabled, then stops the
 * server. Tests observe results through the popup's views, the server's request log, the
 * clipboard, EventBus or the next started Intent. PopupLike lets a lambda stand for "find this
 * view in the popup" so text() can read labels.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.WebActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.model.RedPacketItem;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PopupWindowsTest {
    StandInServer server;
    Activity activity;
    /**
     * Set either by the captcha EventBus listener or by the push popup's callback.
     */
    boolean fired;

    /** Clears ButterKnife's click debouncing, which an earlier test may have left off. */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so setBoolean takes null as its target.
        enabled.setBoolean(null, true);
    }

    @Before
    public void start() throws Exception {
        enableClicks();
        server = StandInServer.start();
        activity = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stop() {
        // ends the popups' animations and lets ButterKnife's click debouncing re-enable clicks
        // before the next test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.stop();
    }

    static String text(PopupLike p, int id) {
        return ((TextView) p.view(id)).getText().toString();
    }

    /**
     * A single-method interface, so a lambda over getContentView().findViewById can be passed in
     * its place.
     */
    interface PopupLike {
        View view(int id);
    }

    @Test
    public void picCaptchaShowsErrorForRejectedCodeAndFiresSuccessForAccepted() {
        String path = "/mag/user/v1/User/verifyPicSecurityCode";
        final PicCaptchaWindow window = new PicCaptchaWindow(activity);
        window.show();
        ((TextView) window.getContentView().findViewById(R.id.edit)).setText("ab12");
        // The next answer is an error, so the window should show its error view.
        server.fail(path, "验证码错误");
        window.getContentView().findViewById(R.id.next).performClick();
        NetTest.await(() -> window.getContentView().findViewById(R.id.error).getVisibility() == View.VISIBLE);
        // Registered before the accepted attempt so the success event is not missed.
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired = true;
                return false;
            }
        });
        // An empty-object answer is taken as an accepted code.
        server.seed(path, new JSONObject());
        window.getContentView().findViewById(R.id.next).performClick();
        NetTest.await(() -> fired);
        assertEquals(View.GONE, window.getContentView().findViewById(R.id.error).getVisibility());
        // The second request (index 1) still sends the typed code, so the text stays in the field
        // after a rejection.
        assertEquals("ab12", server.requests(path).get(1).get("security_code"));
    }

    @Test
    public void redPacketGrabShowsSenderAndAmount() {
        String path = "/mag/circle/v1/redPacketShare/grabRedPacket";
        // status 1 with a money value is a successful grab; receive_detail_link is relative.
        server.seed(path, JSON.parseObject("{status:1,money:'1.50',explain:'已存入',button_str:'看手气',red_packet:{user_name:'Ann',red_type:1},receive_detail_link:'/mag/circle/v1/redPacketShare/detail?id=9'}"));
        RedPacketItem item = new RedPacketItem();
        item.type = "show";
        item.type_value = "9";
        final RedPacketPopupWindow window = new RedPacketPopupWindow(activity, item);
        window.show(activity);
        final PopupLike p = id -> window.getContentView().findViewById(id);
        p.view(R.id.open).performClick();
        // openlayout appears only after the grab answer arrives.
        NetTest.await(() -> p.view(R.id.openlayout).getVisibility() == View.VISIBLE);
        assertEquals("1.50", text(p, R.id.money));
        // The title is built as "来自" + user_name + "的红包".
        assertEquals("来自Ann的红包", text(p, R.id.name));
        assertEquals(View.GONE, p.view(R.id.end).getVisibility());
        assertEquals("9", server.requests(path).get(0).get("type_value"));
        p.view(R.id.detail).performClick();
        // The relative detail link is resolved against the app's host before it is passed as the
        // "url" extra.
        assertEquals("https://www.app.example/mag/circle/v1/redPacketShare/detail?id=9", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void commentRedPacketAllTakenKeepsPopupAndDetailOpensLink() {
        String path = "/mag/replyreward/v1/replyRedpacket/receiveRedPacket";
        // status 0 means nothing was left to take, and the answer's link is used for the detail
        // page.
        server.seed(path, JSON.parseObject("{status:0,link:'https://www.app.example/red?id=3'}"));
        final CommentRedPacketPopupWindow window = new CommentRedPacketPopupWindow(activity,
                JSON.parseObject("{reply_redpacket_key:'k1',user_name:'Bo',des:'恭喜发财'}"), CommentRedPacketPopupWindow.TYPE_COMMENT);
        window.show(activity);
        final PopupLike p = id -> window.getContentView().findViewById(id);
        assertEquals("Bo", text(p, R.id.name));
        p.view(R.id.open).performClick();
        NetTest.await(() -> p.view(R.id.detail).getVisibility() == View.VISIBLE);
        // With status 0 the description is replaced by the "all taken" text.
        assertEquals("手慢了，红包派完了", text(p, R.id.des));
        assertEquals("k1", server.requests(path).get(0).get("reply_redpacket_key"));
        p.view(R.id.detail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Detail opens WebActivity with the link from the answer.
        assertEquals("https://www.app.example/red?id=3", next.getStringExtra("url"));
    }

    @Test
    public void shareWordOfCommandCopiesTheServersCodeWord() {
        String path = "/mag/operative/v1/CodeWord/getCodeWord";
        server.seed(path, JSON.parseObject("{code_word:'#abc#'}"));
        Share share = new Share();
        share.url = "https://www.app.example/t/1";
        share.title = "帖子";
        // The window asks for the code word in its constructor; show is never called in this test.
        final ShareWordOfCommandPopwindow window = new ShareWordOfCommandPopwindow(activity, share);
        final ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The answer arrives asynchronously, so the test waits until the clipboard holds the
        // returned code word.
        NetTest.await(() -> cm.hasPrimaryClip() && "#abc#".equals(cm.getPrimaryClip().getItemAt(0).getText().toString()));
        assertEquals("口令复制成功！", text(id -> window.getContentView().findViewById(id), R.id.title));
        // The share URL is sent as the "link" parameter.
        assertEquals(share.url, server.requests(path).get(0).get("link"));
    }

    @Test
    public void wordOfCommandEmptiesClipboardAndLookOpensLink() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, "#abc#"));
        WordOfCommandPopwindow window = new WordOfCommandPopwindow(activity,
                JSON.parseObject("{title:'好帖',link:'https://www.app.example/t/1'}"));
        // Building the window replaces the clipboard text with an empty string, so the same code
        // word is not acted on twice.
        assertEquals("", cm.getPrimaryClip().getItemAt(0).getText().toString());
        window.show(activity);
        assertEquals("好帖", text(id -> window.getContentView().findViewById(id), R.id.content));
        window.getContentView().findViewById(R.id.look).performClick();
        // Look opens the link from the given JSON as the "url" extra.
        assertEquals("https://www.app.example/t/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void pushPopupReportsTheOpenChoice() {
        PushPopupWindow window = new PushPopupWindow(activity);
        // The listener stores the boolean it receives, so fired is true only if the open choice
        // reports true.
        window.setListener(open -> fired = open);
        window.show(activity);
        window.getContentView().findViewById(R.id.open).performClick();
        assertTrue(fired);
    }
}
