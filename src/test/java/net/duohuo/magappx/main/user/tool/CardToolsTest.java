/*
 * Checks the card and coupon picking screens, card sending, and the comment red packet rule
 * screen, each built with Robolectric from an intent holding its inputs. pick waits for a
 * three-row list on a select screen, taps row 1 and returns the intent that the tap starts. The
 * send test catches the send_card_success event with an EventBus listener that stores the event's
 * first parameter in given. It then compares that object with the request the StandInServer
 * recorded.
 */
package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.util.concurrent.Callable;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CardToolsTest {
    StandInServer server = StandInServer.start();
    /**
     * Set by the send_card_success listener and null until the event arrives, which is what the
     * await checks.
     */
    JSONObject given;

    @After
    public void tearDown() {
        server.stop();
    }

    Intent pick(Activity screen) {
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // More than two rows is awaited and then exactly three is asserted, so a fourth
                // row would fail the test.
                return list.getAdapter().getCount() > 2;
            }
        });
        assertEquals(3, list.getAdapter().getCount());
        // Row 1 is built fresh and its own click handler runs; the count comes from getAdapter as
        // returned, including any header rows.
        list.getAdapter().getView(1, null, list).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void pickedCardOrCouponOpensTheSendScreen() {
        // The from extra "single" is expected to reach the send screen together with the picked
        // card.
        Intent card = pick(Robolectric.buildActivity(SelectCardActivity.class, new Intent().putExtra("from", "single")).setup().get());
        assertEquals("金卡", ((Card) card.getSerializableExtra("card")).getName());
        assertEquals("single", card.getStringExtra("from"));
        // The ticket screen passes type "ticket" instead of a card.
        Intent ticket = pick(Robolectric.buildActivity(SelectTicketActivity.class).setup().get());
        assertEquals("ticket", ticket.getStringExtra("type"));
    }

    @Test
    public void sendRefusesMoreThanHeldThenGivesTheCard() {
        Card card = new Card();
        card.setId("61");
        // Three cards are held, so asking to send 5 is refused and sending 2 goes ahead.
        card.setNum(3);
        Ioc.get(EventBus.class).registerListener("send_card_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                given = (JSONObject) event.getParams()[0];
                return false;
            }
        });
        Intent intent = new Intent().putExtra("type", "card").putExtra("card", card).putExtra("from", "");
        SendTicketActivity screen = Robolectric.buildActivity(SendTicketActivity.class, intent).setup().get();
        TextView num = (TextView) screen.findViewById(R.id.num);
        num.setText("5");
        click(screen.findViewById(R.id.send));
        // The toast is read without waiting, so the quantity check runs within the click, before
        // any request.
        assertEquals("超出数量!", ShadowToast.getTextOfLatestToast());
        num.setText("2");
        click(screen.findViewById(R.id.send));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return given != null;
            }
        });
        assertEquals("2", server.requests("/mag/user/v1/Card/cardGiveSend").get(0).get("num"));
        // give_type "1" is checked alongside num "2" on the same first request.
        assertEquals("1", server.requests("/mag/user/v1/Card/cardGiveSend").get(0).get("give_type"));
        // The event's object has id 71, not the card's 61, so the check is not simply the card
        // echoed back.
        assertEquals("71", given.getString("id"));
    }

    @Test
    public void redPackRuleSavedWithoutChoiceStartsNow() {
        CommentRedPackRuleActivity screen = Robolectric.buildActivity(CommentRedPackRuleActivity.class).setup().get();
        // Seconds since the epoch, taken before the save.
        long now = System.currentTimeMillis() / 1000;
        click(screen.findViewById(R.id.save));
        long begin = Long.parseLong(shadowOf(screen).getResultIntent().getStringExtra(CommentRedPackRuleActivity.BEGIN_TIME_KEY));
        // The result's begin time must be now or one second later, which allows the clock to tick
        // between the two reads; with now 1000, both 1000 and 1001 pass, while 999 and 1002 fail.
        assertTrue(begin - now <= 1 && begin >= now);
        assertTrue(screen.isFinishing());
    }
}
