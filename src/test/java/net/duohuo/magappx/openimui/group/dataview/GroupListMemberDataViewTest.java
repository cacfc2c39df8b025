/*
 * Checks that tapping a group row in GroupListMemberDataView, when its adapter carries a shared QR
 * picture, sends that picture to the group as a chat message. A chat server runs for each test,
 * and the test signs the chat core in and waits for the login before the tap.
 */
package net.duohuo.magappx.openimui.group.dataview;

import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import net.duohuo.core.adapter.BeanAdapter;
import server.ChatServerStandIn;

/** Sharing a picture (the QR code case) into a group picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class GroupListMemberDataViewTest {
    /**
     * JUnit makes a new instance for each test, so this initializer starts one chat server per
     * test, and stop() shuts it down.
     */
    ChatServerStandIn chat = ChatServerStandIn.start();

    @After
    public void stop() {
        chat.stop();
    }

    @Test
    public void tapSendsTheSharedPictureToTheGroup() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        MagappChatCore.getInstance().getLoginService().login("user1", "t", null);
        NetTest.await(() -> MagappChatCore.getInstance().isLogin());
        File pic = new File(activity.getCacheDir(), "qr.png");
        FileOutputStream out = new FileOutputStream(pic);
        // Writes a 2000 by 1000 PNG to the cache dir; the message body must report 1028 by 514,
        // still 2 to 1, so the picture is sent scaled down.
        Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Share share = new Share();
        share.typeText = "shareRrcode";
        share.pic = pic.getAbsolutePath();
        // The row gets the Share through the adapter's shareInfo value, not through the bean
        // passed to setData; typeText shareRrcode marks the QR code case.
        BeanAdapter adapter = new BeanAdapter(activity, GroupListMemberDataView.class);
        adapter.set("shareInfo", share);
        GroupListBean group = new GroupListBean();
        group.setGroupId("g5");
        group.setGroupName("跑步群");
        GroupListMemberDataView row = new GroupListMemberDataView(activity);
        row.setData(group, 0, adapter);
        Screens.click(row.getRootView().findViewById(R.id.group_list_layout));
        NetTest.await(() -> chat.messages().size() == 1);
        // The message must be addressed to the group id g5.
        assertEquals("g5", chat.messages().get(0).getString("to"));
        assertEquals(1028, chat.messages().get(0).getJSONObject("body").getIntValue("width"));
        assertEquals(514, chat.messages().get(0).getJSONObject("body").getIntValue("height"));
    }
}
