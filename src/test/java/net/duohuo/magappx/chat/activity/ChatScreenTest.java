/*
 * Drives ChatView with its own chat server and HTTP server for each test. The first test sends
 * text, receives a message from a peer on a raw TCP socket, then uses the peer panel's block
 * action and the clear-messages and share controls. The other tests cover removing a group chat
 * member through the confirm dialog and a send made while the chat server is stopped. Messages
 * arrive on socket threads, so adapter counts are checked through NetTest.await. The peer speaks
 * newline-ended JSON commands to the port given in the magapp.chat.server property.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.net.Socket;

import net.duohuo.magapp.R;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ChatServerStandIn;
import server.StandInServer;

/** The chat screen (ChatView) with its messages adapter and the one-to-one chat panel. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    ChatServerStandIn chat = ChatServerStandIn.start();
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        chat.stop();
        server.stop();
    }

    @Test
    public void sendsReceivesAndOpensThePanelOfThePeer() throws Exception {
        // Signs in user 3 with token "t" the way a login answer does, so ChatView can sign in to
        // the chat.
        new UserApi(null).loginSuccess(new Result("{\"success\":true,\"data\":{\"user_id\":3,\"token\":\"t\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatView.class)
                .putExtra("id", "user9").putExtra("group", false).putExtra("name", "小九");
        // ChatView is built but held as MagSocketChatActivity, whose fields (etInputV, adapter,
        // listV, conversation) the test reads.
        MagSocketChatActivity a = Robolectric.buildActivity(ChatView.class, intent).setup().get();
        // Sending only starts after the chat sign-in has completed.
        NetTest.await(() -> MagappChatCore.getInstance().isLogin());
        a.etInputV.setText("你好");
        Screens.click(a.findViewById(R.id.send));
        NetTest.await(() -> a.adapter.getCount() == 1);
        // The outgoing message goes to the id extra, "user9".
        assertEquals("user9", chat.messages().get(0).getString("to"));

        Socket peer = new Socket("127.0.0.1", Integer.parseInt(System.getProperty("magapp.chat.server").split(":")[1]));
        OutputStream out = peer.getOutputStream();
        // The peer first logs in as user9, then sends a text addressed to the app's own chat user
        // id; each command ends with a newline.
        out.write("{\"cmd\":\"login\",\"uid\":\"user9\"}\n".getBytes("UTF-8"));
        JSONObject msg = JSONObject.parseObject("{\"cmd\":\"msg\",\"mid\":\"m1\",\"type\":1,\"body\":{\"kind\":\"text\",\"text\":\"在的\"}}");
        msg.put("to", MagappChatCore.getInstance().getUserId());
        out.write((msg.toJSONString() + "\n").getBytes("UTF-8"));
        NetTest.await(() -> a.adapter.getCount() == 2);
        peer.close();

        // Position 1 is the peer's message, after the one sent at position 0; clicking it opens
        // the peer's panel dialog.
        a.listV.performItemClick(null, 1, 1);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        Screens.click(panel.findViewById(R.id.panel_addBlack));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(() -> !panel.isShowing());
        // The blocked id is "9", the number from the peer id "user9".
        assertEquals("9", server.requests("/mag/user/v1/User/blackAdd").get(0).get("black_id"));

        // A separate ChatBottomDialog is built for the same peer and adapter, and its clear button
        // is clicked without showing the dialog.
        Screens.click(new net.duohuo.magappx.chat.view.dialog.ChatBottomDialog(a, "user9", a.adapter).findViewById(R.id.panel_clearMsg));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(() -> a.adapter.getCount() == 0);
        Screens.click(a.findViewById(R.id.clear_all));
        Screens.click(a.findViewById(R.id.shareClick));
        // Share starts a system chooser rather than a named screen.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void aGroupChatsMemberIsRemovedFromThatGroup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatView.class).putExtra("id", "g5").putExtra("group", true);
        MagSocketChatActivity a = Robolectric.buildActivity(ChatView.class, intent).setup().get();
        // The message is made and received locally, with no chat server traffic; from "user51",
        // the confirm text names "51".
        MagappChatConversation.Message message = a.conversation.getMessageCreater().createTextMessage("大家好");
        message.setFrom("user51");
        a.conversation.receive(message);
        a.listV.performItemClick(null, 0, 0);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.remove_group));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认将用户\"51\"移出群聊么？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTest.await(Screens.sent(server, "/mag/easemob/ChatGroups/removeGroupsUser"));
        assertEquals("g5", server.requests("/mag/easemob/ChatGroups/removeGroupsUser").get(0).get("id"));
    }

    @Test
    public void withoutTheChatServerASendFailsAndShowsNothing() {
        // Stopped before the screen opens, so the send fails: a toast appears and no message is
        // added.
        chat.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatView.class).putExtra("id", "user5");
        MagSocketChatActivity a = Robolectric.buildActivity(ChatView.class, intent).setup().get();
        a.etInputV.setText("在吗");
        Screens.click(a.findViewById(R.id.send));
        NetTest.await(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, a.adapter.getCount());
    }
}
