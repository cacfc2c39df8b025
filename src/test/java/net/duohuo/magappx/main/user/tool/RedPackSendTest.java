/*
 * Checks choosing a red packet type, sending a packet, and picking a cover, each screen built with
 * Robolectric. to builds the intent that the type and send screens start from: a RedPackSendTO
 * with the given type and id 31 under TO_NAME. Payment runs through a PopupWindow found on the
 * application shadow. Results are read from toasts, started intents, result intents and the
 * requests the StandInServer recorded.
 */
package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.concurrent.Callable;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity.RedPackSendTO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RedPackSendTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    static Intent to(String type) {
        RedPackSendTO to = new RedPackSendTO();
        to.setType(type);
        to.setId("31");
        return new Intent().putExtra(RedPackSendTO.TO_NAME, to);
    }

    @Test
    public void chatPacketsOfferNoCommentPacketAndShareOpensTheSendScreen() {
        // Type "3" with isSelf true hides the comment packet choice.
        SelectRedPackTypeActivity screen = Robolectric.buildActivity(SelectRedPackTypeActivity.class, to("3").putExtra("isSelf", true)).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.comment).getVisibility());
        click(screen.findViewById(R.id.share));
        // The share choice passes the TO on with content type 1.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, ((RedPackSendTO) next.getSerializableExtra(RedPackSendTO.TO_NAME)).getContentType());
    }

    @Test
    public void packetIsSentOnlyWhenPaidAndTheStandInAnswersUnpaid() {
        final RedPackSendActivity screen = Robolectric.buildActivity(RedPackSendActivity.class, to("1")).setup().get();
        // With nothing filled in, tapping pay stops at a check and shows a toast.
        click(screen.findViewById(R.id.to_pay));
        assertEquals("请填写红包个数", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.money)).setText("10");
        ((TextView) screen.findViewById(R.id.num)).setText("5");
        // With money 10 and count 5 filled in, the tap goes on to the payment popup.
        click(screen.findViewById(R.id.to_pay));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
            }
        });
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The payment is answered with "not paid", and the screen stays open.
        pay.getContentView().findViewById(R.id.pay_submit).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "not paid".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The packet request was still made with num "5", even though payment failed.
        assertEquals("5", server.requests("/mag/circle/v1/redPacketShare/sendRedPacket").get(0).get("num"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void coverPickerGivesBackThePickedCoverAndAddingOneReloadsIt() {
        final RedPackCoverActivity screen = Robolectric.buildActivity(RedPackCoverActivity.class).setup().get();
        final ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The cover screen's first load gives two pages.
                return pager.getAdapter().getCount() == 2;
            }
        });
        // The add screen runs alongside the cover screen within the same test.
        AddRedPackCoverActivity add = Robolectric.buildActivity(AddRedPackCoverActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.edit)).setText("CODE1");
        // Code CODE1 is looked up through getCoverByCode.
        click(add.findViewById(R.id.submit));
        await(sent(server, "/mag/redpacketcover/v1/cover/getCoverByCode"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // A second request for the cover list means the cover screen reloaded after the
                // add.
                return server.requests("/mag/redpacketcover/v1/cover/getUserRedPacketCover").size() == 2;
            }
        });
        // Page 1 is selected and confirmed, and its cover id, 81, is returned as COVER_ID.
        pager.setCurrentItem(1);
        click(screen.findViewById(R.id.navi_action_text));
        assertEquals("81", shadowOf(screen).getResultIntent().getStringExtra(RedPackCoverActivity.COVER_ID));
    }
}
