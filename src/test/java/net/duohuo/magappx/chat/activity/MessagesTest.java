/*
 * Drives the letter chat, the service chat and the send-apply confirmation screen under
 * Robolectric, checking what each shows and what it sends. Each test opens a screen, then uses
 * NetTest.await to wait until either the screen's list adapter or the server's request log reaches
 * the expected state. It then types or clicks, and asserts on the recorded request parameters or
 * the screen state. JUnit builds a new instance per test, so every test gets the server started by
 * the field initializer, and stop shuts it afterwards.
 */
package net.duohuo.magappx.chat.activity;

import static net.duohuo.magappx.Screens.open;
import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;

import android.widget.HeaderViewListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.chat.bean.ServiceChatBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** Private letters, the service chat and the sent-request confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void letterChatLoadsAndSends() {
        // The controller is kept, not only the activity, because the test must destroy the screen
        // itself at the end.
        ActivityController<LetterChatActivity> screen = Screens.controller(LetterChatActivity.class, "uid", "41", "name", "阿四");
        LetterChatActivity letter = screen.get();
        // Waiting for the first row means the send below happens only after the initial load has
        // filled the list.
        NetTest.await(() -> letter.mailChatLv.getAdapter().getCount() > 0);
        letter.mailChatEt.setText("好的");
        Screens.click(letter.chatBottomSend);
        // The condition is equality with one, so it fails to hold if the screen sends the message
        // twice.
        NetTest.await(() -> server.requests("/mag/user/v1/UserNotify/userMessageSendMsg").size() == 1);
        assertEquals("好的", server.requests("/mag/user/v1/UserNotify/userMessageSendMsg").get(0).get("content"));
        // leaving the chat stops its 5-second refresh, which would otherwise go on into later tests
        screen.destroy();
    }

    @Test
    public void serviceChatSortsByTimeAndSends() {
        ServiceChatActivity service = open(ServiceChatActivity.class, "name", "客服");
        // The adapter count includes the ListView's header and footer views, so the wait ends only
        // once at least one real message row exists; with one header and one footer, that needs a
        // count of 3 or more.
        NetTest.await(() -> service.mailChatLv.getAdapter().getCount() > service.mailChatLv.getHeaderViewsCount() + service.mailChatLv.getFooterViewsCount());
        // The first data row sits just after the headers, at index getHeaderViewsCount(); checking
        // its text checks the ordering named in the test.
        assertEquals("订单有问题", ((ServiceChatBean) service.mailChatLv.getAdapter().getItem(service.mailChatLv.getHeaderViewsCount())).getMessage());
        service.mailChatEt.setText("谢谢");
        Screens.click(service.chatBottomSend);
        NetTest.await(() -> server.requests("/mag/user/v1/UserNotify/cmsServiceChat").size() == 1);
    }

    @Test
    public void aFailedServiceChatReloadKeepsTheMessages() {
        ServiceChatActivity service = open(ServiceChatActivity.class, "name", "客服");
        NetTest.await(() -> service.mailChatLv.getAdapter().getCount() > service.mailChatLv.getHeaderViewsCount() + service.mailChatLv.getFooterViewsCount());
        // With headers present, getAdapter returns the HeaderViewListAdapter wrapping the screen's
        // own adapter; unwrapping it reaches the DataPageAdapter that owns loading and refresh.
        DataPageAdapter page = (DataPageAdapter) ((HeaderViewListAdapter) service.mailChatLv.getAdapter()).getWrappedAdapter();
        List<Integer> answers = new ArrayList<>();
        // Collects the page value passed to each load-success callback from this point on.
        page.addOnLoadSuccessCallBack((task, p) -> answers.add(p));
        // From here on, the page endpoint answers with a failure carrying the message "busy", so
        // the refresh below fails.
        server.fail("/mag/user/v1/UserNotify/cmsServiceChatPage", "busy");
        page.refresh();
        // Two requests to the page endpoint are the first load plus the refresh, and the second
        // half of the condition waits until the collected callback count also reaches two.
        NetTest.await(() -> server.requests("/mag/user/v1/UserNotify/cmsServiceChatPage").size() == 2 && answers.size() == 2);
        // After the failed refresh, the adapter still holds the 2 messages from the first load.
        assertEquals(2, page.getCount());
    }

    @Test
    public void sendApplyShowsTheTextsAndFiresOnFinish() {
        // A one-element array lets the anonymous listener set a flag the test method can read,
        // since captured locals must be effectively final.
        final boolean[] fired = {false};
        // Registered before the screen opens, so an event posted by the finish click cannot be
        // missed.
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0] = true;
                return false;
            }
        });
        SendApplyActivity a = open(SendApplyActivity.class, "content", "申请已发送", "des", "请等待");
        assertEquals("请等待", a.desV.getText().toString());
        // The finish click must both post the "apply_add_group" event and finish the activity;
        // await covers delivery that happens later on the UI thread.
        Screens.click(a.findViewById(R.id.finish));
        NetTest.await(() -> fired[0]);
        assertEquals(true, a.isFinishing());
    }
}
