/*
 * Checks the community assistant screens against StandInServer. The tests cover the info screen
 * and its history link, and the assistant chat screen with its custom menu and sending. Each
 * screen is built from an explicit Intent made by intent(), whose extras name the assistant. After
 * a send, the test checks that a ServiceStateBean is stored for the assistant.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.chat.bean.ServiceStateBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The community assistant's screens and the sent-request confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Initialized with each test instance, so every test gets a new server.
     */
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        server.stop();
    }

    Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void infoShowsTheAssistantAndLinksItsHistory() {
        // The assistantId extra "1" is sent as the id of the detail request.
        CommunityInfoActivity a = Robolectric.buildActivity(CommunityInfoActivity.class, intent(CommunityInfoActivity.class).putExtra("assistantId", "1")).setup().get();
        NetTest.await(() -> "进入社区小助手".equals(a.goV.getText().toString()));
        assertEquals("1", server.requests("/mag/operative/v1/assistant/assistantDetail").get(0).get("id"));
        Screens.click(a.findViewById(R.id.history));
        Intent history = shadowOf(a).getNextStartedActivity();
        // The history screen is built from the Intent the info screen started, so the same id
        // reaches its request.
        CommunityHistoryActivity h = Robolectric.buildActivity(CommunityHistoryActivity.class, history).setup().get();
        NetTest.await(() -> Screens.rows(h.listView) > 0);
        assertEquals("1", server.requests("/mag/operative/v1/assistant/listHistoryAssistantMsg").get(0).get("id"));
    }

    @Test
    public void assistantShowsMessagesMenuAndIsRemembered() {
        Intent i = intent(CommunityAssistantActivity.class).putExtra("id", "1").putExtra("name", "小助手").putExtra("type", "1");
        CommunityAssistantActivity a = Robolectric.buildActivity(CommunityAssistantActivity.class, i).setup().get();
        // Waits until both the one message and the one custom menu entry have loaded.
        NetTest.await(() -> a.messages.size() == 1 && a.customlayoutV.getChildCount() == 1);
        assertEquals("活动", ((TextView) a.customlayoutV.getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, a.bottomMenuLayoutV.getVisibility());
        // Clicking the menu area shows the bottom chat bar where text can be typed.
        Screens.click(a.bottomMenuLayoutV);
        assertEquals(View.VISIBLE, a.chatLLBottomV.getVisibility());
        a.mailChatEt.setText("报名");
        Screens.click(a.chatBottomSend);
        NetTest.await(() -> server.requests("/mag/user/v1/UserNotify/cmsServiceChat").size() == 1);
        // After the send, DhDB holds a ServiceStateBean row whose id is 1, the id extra.
        assertNotNull(Ioc.get(DhDB.class).queryFrist(ServiceStateBean.class, "id=?", 1));
    }
}
