/*
 * Drives ChatTestActivity's buttons against ChatServerStandIn. One test goes through login,
 * one-to-one and group conversation creation, the conversation list screen, reconnect, clearing
 * conversations and logout. The other checks that a login with no user id is refused and shows the
 * server's message. Both tests work on the MagappChatCore singleton held in a field.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.test.ConversationListActivity;
import net.duohuo.magappx.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ChatServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatTestActivityTest {
    ChatServerStandIn chat = ChatServerStandIn.start();
    MagappChatCore core = MagappChatCore.getInstance();

    @After
    public void stop() {
        chat.stop();
    }

    @Test
    public void logsInOpensConversationsPingsAndLogsOut() {
        ChatTestActivity a = Robolectric.setupActivity(ChatTestActivity.class);
        // Conversations stored before this test are removed, so the list count below sees only the
        // two made here.
        core.getConversationService().deleteAllConversation();
        a.useridV.setText("user7");
        a.tokenV.setText("t7");
        Screens.click(a.findViewById(R.id.login));
        NetTest.await(() -> "dengluchengong".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, chat.isOnline("user7"));

        a.touseridV.setText("user8");
        Screens.click(a.findViewById(R.id.extablish));
        a.touseridV.setText("g1");
        Screens.click(a.findViewById(R.id.extablish_group));
        // The call returns the existing "g1" conversation; the test expects type 2 for the one
        // made by the group button.
        assertEquals(2, core.getConversationService().createConversatinIfNotExist("g1", 1).getType());
        Screens.click(a.findViewById(R.id.conversation_list));
        Intent next = shadowOf(a).getNextStartedActivity();
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class, next).setup().get();
        // The conversation list is the first child of the content view.
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // Two conversations: "user8" and "g1".
        assertEquals(2, listView.getAdapter().getCount());

        // The pong time is taken before reconnecting; a later value shows a new ping got its
        // answer.
        long before = core.getLastPong();
        Screens.click(a.findViewById(R.id.reconnect));
        NetTest.await(() -> core.getLastPong() > before);
        Screens.click(a.findViewById(R.id.delete_all_conversation));
        assertEquals(0, core.getConversationService().getConversations().size());
        Screens.click(a.findViewById(R.id.loginout));
        NetTest.await(() -> !chat.isOnline("user7"));
    }

    @Test
    public void refusedLoginShowsServersMessage() {
        ChatTestActivity a = Robolectric.setupActivity(ChatTestActivity.class);
        // No user id is typed, so the server refuses the login and its message shows as a toast.
        Screens.click(a.findViewById(R.id.login));
        NetTest.await(() -> "用户id不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, core.isLogin());
    }
}
