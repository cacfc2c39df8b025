/*
 * Checks opening a red packet. open builds RedPackOpenActivity with the INFOS JSON as its infos
 * extra, checks the sender name and taps open. The two tests differ in the answer receiveRedPacket
 * gets from the StandInServer. One answer finishes the screen with a detail link; the other keeps
 * the screen open with the empty message.
 */
package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.Callable;

import net.duohuo.magapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RedPackTest {
    /**
     * Packet id 5 and sender user_id 9, with a user_name that the name field shows.
     */
    static final String INFOS = "{\"id\":\"5\",\"key\":\"k\",\"user_id\":\"9\",\"msgId\":\"m1\",\"user_name\":\"小红\",\"des\":\"恭喜发财\"}";
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    RedPackOpenActivity open() {
        final RedPackOpenActivity screen = Robolectric.buildActivity(RedPackOpenActivity.class, new Intent().putExtra("infos", INFOS)).setup().get();
        assertEquals("小红", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        click(screen.findViewById(R.id.open));
        return screen;
    }

    @Test
    public void openedRedPacketGoesBackWithItsDetailPage() {
        final RedPackOpenActivity screen = open();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String link = JSON.parseObject(shadowOf(screen).getResultIntent().getStringExtra("infos")).getString("link");
        // The link is built from the packet id, 5.
        assertEquals("https://app.example/mag/operative/v1/redPacket/redpacket?id=5", link);
        // Besides going back in the result, the same link is also opened as a page.
        assertEquals(link, shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        // send_userid is the user_id from INFOS, 9.
        assertEquals("9", server.requests("/mag/operative/v1/redPacket/receiveRedPacket").get(0).get("send_userid"));
    }

    @Test
    public void emptyRedPacketSaysSoAndOffersTheDetails() {
        // An answer of 0 sets up the empty case.
        server.seed("/mag/operative/v1/redPacket/receiveRedPacket", 0);
        final RedPackOpenActivity screen = open();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.findViewById(R.id.detail).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("手慢了，红包派完了", ((TextView) screen.findViewById(R.id.des)).getText().toString());
        // In the empty case the screen stays open and shows the detail entry.
        assertTrue(!screen.isFinishing());
    }
}
