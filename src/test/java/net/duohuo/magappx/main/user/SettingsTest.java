/*
 * Works the settings screens against a local test server. Logout after confirmation clears the
 * stored user both here and on the server, and clearing chat records empties a conversation. The
 * privacy choice keeps a value only once the server accepts it, a blacklist long press removes a
 * user, and the card wallet in select mode passes its from extra on to card selection. Teardown
 * stops the server and logs out.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
        new UserApi(null).logout();
    }

    /**
     * Taps the positive button of the latest AlertDialog, which each confirmed action waits on.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmedLogoutSignsOutHereAndOnTheServer() {
        // Setting fields on the Ioc UserPreference makes the screen see a signed-in user with a
        // role and manage flag, all of which logout must reset.
        Ioc.get(UserPreference.class).userId = 7;
        Ioc.get(UserPreference.class).role = 2;
        Ioc.get(UserPreference.class).isManage = true;
        SettingActivity screen = scheme("setting");
        click(screen.findViewById(R.id.logout));
        confirm();
        await(sent(server, "/mag/user/v1/User/logout"));
        assertEquals(0, Ioc.get(UserPreference.class).getUserId());
        // New UserPreference instances read the stored values, so the reset was persisted as well
        // as applied to the Ioc instance.
        assertEquals(0, new UserPreference().getRole());
        assertEquals(false, new UserPreference().isManage);
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void confirmedChatRecordClearEmptiesTheChats() {
        Ioc.get(UserPreference.class).userId = 7;
        // A conversation with one received message gives the clear action something to remove.
        MagappChatConversation chat = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user9", 1);
        chat.receive(chat.getMessageCreater().createTextMessage("你好"));
        SettingActivity screen = scheme("setting");
        click(screen.findViewById(R.id.chat_record_item));
        confirm();
        await(() -> chat.getMessages().isEmpty());
    }

    @Test
    public void homeVisibilityIsKeptOnceTheServerTakesIt() {
        PrivacySettingActivity screen = scheme("privacySetting");
        click(screen.findViewById(R.id.fans_see_layout));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Privacy 3 is stored only after the server answers the fans_see choice.
                return Ioc.get(UserPreference.class).getPrivacy() == 3;
            }
        });
        // With homePageSetting failing, the self_see choice does not stick: the fans icon stays
        // visible and the self icon invisible.
        server.fail("/mag/user/v1/user/homePageSetting", "busy");
        click(screen.findViewById(R.id.self_see_layout));
        await(() -> screen.fansSeeIcon.getVisibility() == View.VISIBLE && screen.selfSeeIcon.getVisibility() == View.INVISIBLE);
        click(screen.findViewById(R.id.monthLayout));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return Ioc.get(UserPreference.class).getRole() == 2;
            }
        });
        click(screen.findViewById(R.id.blacklist_layout));
        assertEquals(BlackListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blackListLongPressRemovesTheUser() {
        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 4;
            }
        });
        // Long-pressing position 2 picks the user whose black_id "22" is checked at the end.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
        // The blacks list is reseeded with a single user before confirming, so the reload after
        // deletion shows a shorter list.
        server.seed("/mag/user/v1/User/blacks", "[{\"user_id\":\"21\",\"name\":\"路人甲\"}]");
        confirm();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 3;
            }
        });
        assertEquals("22", server.requests("/mag/user/v1/User/blackDelete").get(0).get("black_id"));
    }

    @Test
    public void cardWalletInSelectModePicksACard() {
        // type=select hides shopping_mall_ticket, and the card entry then starts
        // SelectCardActivity with from passed through.
        CardPackageActivity screen = scheme("cardwallet?type=select&from=single");
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.shopping_mall_ticket).getVisibility());
        click(screen.findViewById(R.id.card));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("single", next.getStringExtra("from"));
    }
}
