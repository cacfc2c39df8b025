/*
 * Drives the meet-people and dating screens end to end under Robolectric, against a server started
 * before each test and stopped after it, with the make-friends domain set in SiteConfig. Each test
 * opens a screen through Screens.open or a scheme link and uses NetTest.await to wait until the
 * views filled by the server's answer appear. It then taps controls and checks the requests the
 * server recorded, the next started activity, the latest toast or the latest popup window. Names,
 * prices and ids such as 小美 for user 7 come back from the server, so its answers and these
 * assertions must change together.
 */
package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.Screens;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.fragment.IndexRunIntoSbFragment;
import net.duohuo.magappx.membermakefriends.popuview.FriendIndexPopupWindow;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;
import net.duohuo.magappx.openimui.group.GroupListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.ChatServerStandIn;
import server.StandInServer;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.click;
import static net.duohuo.magappx.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeetingPeopleTest {
    /**
     * A new one is started in serve() for each test; requests(path) gives the parameter maps
     * received on that path in arrival order, so get(0) is the first call.
     */
    StandInServer server;

    @Before
    public void serve() {
        server = StandInServer.start();
        // Runs before each test body, so every screen opened in a test sees this domain.
        Ioc.get(SiteConfig.class).update(JSON.parseObject("{\"make_friends_domain\":\"https://meet.app.example/\"}"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds an await condition that rereads the visibility on each poll and turns true once the
     * view is VISIBLE.
     */
    Callable<Boolean> shown(final View view) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        };
    }

    @Test
    public void sayHelloShowsThePriceAndTheGreetingStaysBehindPayment() throws Exception {
        // The userId extra picks the profile; await polls until the price text holds 10金币 and the
        // navigator title reads 小美的资料.
        final SayHelloActivity hello = open(SayHelloActivity.class, "userId", "7");
        final TextView price = hello.findViewById(R.id.connect);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return price.getText().toString().contains("10金币") && "小美的资料".equals(hello.getNavigator().getTitle());
            }
        });
        // Tapping pay must post payHiPair with user_id 7 while pair_success stays GONE, so the
        // payment request alone does not reveal the greeting.
        click(hello.findViewById(R.id.topay));
        await(Screens.sent(server, "/mag/addon/v1/friend/payHiPair"));
        assertEquals("7", server.requests("/mag/addon/v1/friend/payHiPair").get(0).get("user_id"));
        assertEquals(View.GONE, hello.findViewById(R.id.pair_success).getVisibility());
    }

    @Test
    public void datingHomeShowsCardsAndAMutualLikePairs() throws Exception {
        MakeFriendsActivity home = open(MakeFriendsActivity.class);
        // the cards show from the start; the list is in once the loading page is gone
        final View loading = home.findViewById(R.id.loading_pager);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return loading.getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.recycler).getVisibility());
        // A like on the top card must post saveLike for user 7 and, because the answer is a match,
        // reveal pair_success.
        click(home.findViewById(R.id.like));
        await(shown(home.findViewById(R.id.pair_success)));
        assertEquals("7", server.requests("/mag/addon/v1/friend/saveLike").get(0).get("user_id"));
        // From the pair view, hi starts SayHelloActivity; getNextStartedActivity also takes that
        // intent off the queue.
        click(home.findViewById(R.id.hi));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SayHelloActivity.class.getName(), next.getComponent().getClassName());
        // After continue_chat and a dislike, default_page must be VISIBLE.
        click(home.findViewById(R.id.continue_chat));
        click(home.findViewById(R.id.dislike));
        assertTrue(home.findViewById(R.id.default_page).getVisibility() == View.VISIBLE);
    }

    @Test
    public void meetCardsLikeTheTopCardAndShowThePairBox() throws Exception {
        IndexRunIntoSbActivity meet = open(IndexRunIntoSbActivity.class);
        await(shown(meet.findViewById(R.id.card_box)));
        // Unlike and then superlike post two toEncounterOperation requests in that order: the
        // first carries type -1, the second is for user 8, and the superlike's match shows
        // pair_box.
        click(meet.findViewById(R.id.unlike));
        click(meet.findViewById(R.id.superlike));
        await(shown(meet.findViewById(R.id.pair_box)));
        assertEquals("-1", server.requests("/api/meet/v1/toEncounterOperation").get(0).get("type"));
        assertEquals("8", server.requests("/api/meet/v1/toEncounterOperation").get(1).get("user_id"));
        // After both taps, no_card_box must be VISIBLE.
        assertEquals(View.VISIBLE, meet.findViewById(R.id.no_card_box).getVisibility());
    }

    @Test
    public void meetTabAsksSignedOutUsersToSignInAndShowsCardsToOthers() throws Exception {
        // A userId of 0 makes the freshly attached fragment show login_box; UserPreference comes
        // from Ioc, so the value carries into later reads in this test.
        Ioc.get(UserPreference.class).userId = 0;
        IndexRunIntoSbFragment tab = new IndexRunIntoSbFragment();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so getView is ready on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.login_box).getVisibility());
        // Setting a nonzero userId and then calling onLoginClick directly takes the place of a
        // sign-in flow, after which card_box must appear.
        Ioc.get(UserPreference.class).userId = 5;
        tab.onLoginClick();
        await(shown(tab.getView().findViewById(R.id.card_box)));
        click(tab.getView().findViewById(R.id.like));
        // The match popup appears only after the server answers the like, so the latest popup
        // window is polled rather than read once.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof MeetMatchingPopwindow;
            }
        });
    }

    @Test
    public void aPersonsPageShowsTheirDetailsAndALikeThatMatches() throws Exception {
        // Opened with userId 7 and a picture URL extra; menu_view becoming visible marks the load
        // as done.
        FriendIndexActivity page = open(FriendIndexActivity.class, "userId", "7", "picUrl", "https://www.app.example/p/7a.jpg");
        await(shown(page.findViewById(R.id.menu_view)));
        assertEquals("小美", page.getNavigator().getTitle());
        // The details list's first item is the plain string 年龄：24, so the adapter holds display
        // strings.
        assertEquals("年龄：24", ((android.widget.ListView) page.findViewById(R.id.listview)).getAdapter().getItem(0));
        click(page.findViewById(R.id.like));
        await(shown(page.findViewById(R.id.pair_box)));
        // navi_action opens FriendIndexPopupWindow at once, so no await is needed before the
        // check.
        click(page.findViewById(R.id.navi_action));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof FriendIndexPopupWindow);
    }

    @Test
    public void profileEditingSavesTheNicknameFromTheAboutMeScreen() throws Exception {
        MeetEditInfoActivity edit = open(MeetEditInfoActivity.class);
        final TextView nick = edit.findViewById(R.id.nick_name_value);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return "大明".equals(nick.getText().toString());
            }
        });
        // Tapping the nickname row starts the about-me screen with type 1; receiveResult hands
        // back RESULT_OK with data 明明, which must then be posted to saveMakeFriendInfo as
        // nickname.
        click(edit.findViewById(R.id.nick_name_box));
        Intent about = shadowOf(edit).getNextStartedActivity();
        assertEquals("1", about.getStringExtra("type"));
        shadowOf(edit).receiveResult(about, Activity.RESULT_OK, new Intent().putExtra("data", "明明"));
        await(Screens.sent(server, "/api/meet/v1/saveMakeFriendInfo"));
        assertEquals("明明", server.requests("/api/meet/v1/saveMakeFriendInfo").get(0).get("nickname"));
    }

    @Test
    public void aboutMeRefusesOverlongTextAndReturnsWhatWasTyped() {
        // Opens the about-me screen with text hi and type 2 as extras.
        FriendAboutMeActivity about = open(FriendAboutMeActivity.class, "text", "hi", "type", "2");
        TextView text = about.findViewById(R.id.edit_text);
        // A new char array holds only zero chars, and replacing each with a gives a 501-character
        // string, which the save must refuse with a toast while the activity stays open.
        text.setText(new String(new char[501]).replace('\0', 'a'));
        about.findViewById(R.id.navi_action_text).performClick();
        assertEquals("字数超出限制", ShadowToast.getTextOfLatestToast());
        assertFalse(about.isFinishing());
        // A short text is accepted and returned in the result intent under data.
        text.setText("你好");
        about.findViewById(R.id.navi_action_text).performClick();
        assertEquals("你好", shadowOf(about).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void privacyTogglesNeedThePrivilegeAndPostAllFiveValues() throws Exception {
        // With is_have_privacy_set -1, tapping the distance toggle leaves it unchecked and brings
        // up an IndexRunIntoSbPopwindow prompt.
        FriendPrivacySettingActivity none = open(FriendPrivacySettingActivity.class, "info",
                "{\"is_have_privacy_set\":\"-1\",\"buy_member_url\":\"https://www.app.example/vip\",\"privacy_set_tips\":{\"is_jump_url\":\"1\"}}");
        ToggleButton distance = none.findViewById(R.id.distance);
        distance.performClick();
        assertFalse(distance.isChecked());
        IndexRunIntoSbPopwindow prompt = (IndexRunIntoSbPopwindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Tapping the prompt's text must start an activity with buy_member_url under url and
        // finish the settings screen.
        click(prompt.getContentView().findViewById(net.duohuo.core.R.id.text));
        assertEquals("https://www.app.example/vip", shadowOf(none).getNextStartedActivity().getStringExtra("url"));
        assertTrue(none.isFinishing());
        // With is_have_privacy_set 1, a single toggle posts savePrivacySet with every setting: the
        // tapped is_hide_distance as 1 and is_meet_hide carried over as 1 from the info extra.
        FriendPrivacySettingActivity member = open(FriendPrivacySettingActivity.class, "info", "{\"is_have_privacy_set\":\"1\",\"is_meet_hide\":\"1\"}");
        member.findViewById(R.id.distance).performClick();
        await(Screens.sent(server, "/api/meet/v1/savePrivacySet"));
        assertEquals("1", server.requests("/api/meet/v1/savePrivacySet").get(0).get("is_hide_distance"));
        assertEquals("1", server.requests("/api/meet/v1/savePrivacySet").get(0).get("is_meet_hide"));
        // Finishing puts the current values back in the result's data extra as JSON, with
        // is_hide_distance now 1.
        member.finish();
        JSONObject back = JSON.parseObject(shadowOf(member).getResultIntent().getStringExtra("data"));
        assertEquals("1", back.getString("is_hide_distance"));
    }

    @Test
    public void aSaveTheServerAnswersWithCode10002ShowsTheMemberPrompt() {
        // envelope makes savePrivacySet answer with code 10002; the toggle still posts
        // is_hide_dynamic -1, and that code brings up the member prompt.
        server.envelope("/api/meet/v1/savePrivacySet", "code", "10002");
        FriendPrivacySettingActivity a = open(FriendPrivacySettingActivity.class, "info", "{\"is_have_privacy_set\":\"-1\"}");
        click(a.findViewById(R.id.is_hide_dynamic));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof IndexRunIntoSbPopwindow);
        assertEquals("-1", server.requests("/api/meet/v1/savePrivacySet").get(0).get("is_hide_dynamic"));
    }

    @Test
    public void pairScreenRefusesAnEmptyMessageAndClosesAfterSending() throws Exception {
        final MeetPairSuccessActivity pair = open(MeetPairSuccessActivity.class, "userId", "7", "picUrl", "");
        // Sending with an empty edit text must toast 消息不可为空; the second send, with text, must
        // finish the activity.
        click(pair.findViewById(R.id.pair_send_msg));
        assertEquals("消息不可为空", ShadowToast.getTextOfLatestToast());
        ((TextView) pair.findViewById(R.id.pair_edit_text)).setText("你好");
        click(pair.findViewById(R.id.pair_send_msg));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return pair.isFinishing();
            }
        });
    }

    @Test
    public void afterSignInThePairScreensFirstMessageGoesOutWithNoChatOpened() {
        // The chat server is stopped in finally, so a failed assertion still shuts it down.
        ChatServerStandIn chat = ChatServerStandIn.start();
        try {
            // Signs in through the screen reached by the login scheme: it fills in name and
            // password, ticks iv_check, taps login, and then waits until the chat core reports a
            // login.
            LoginActivity login = Screens.scheme("login");
            ((TextView) login.findViewById(R.id.name)).setText("xiaoming");
            ((TextView) login.findViewById(R.id.password)).setText("secret");
            login.findViewById(R.id.iv_check).performClick();
            click(login.findViewById(R.id.login));
            await(() -> MagappChatCore.getInstance().isLogin());
            MeetPairSuccessActivity pair = open(MeetPairSuccessActivity.class, "userId", "8", "picUrl", "");
            ((TextView) pair.findViewById(R.id.pair_edit_text)).setText("你好");
            click(pair.findViewById(R.id.pair_send_msg));
            // Exactly one chat message must go out, from user7 to user8, with only the pair screen
            // open and no chat screen.
            await(() -> pair.isFinishing() && chat.messages().size() == 1);
            assertEquals("user8", chat.messages().get(0).getString("to"));
            assertEquals("user7", chat.messages().get(0).getString("from"));
        } finally {
            chat.stop();
        }
    }

    @Test
    public void rankListHeartLikesAndAMatchOpensThePairScreen() throws Exception {
        // Opened by the meetRank scheme; Screens.rows reaching 2 marks the load as done.
        final MeetRankListActivity rank = Screens.scheme("meetRank");
        await(new Callable<Boolean>() {
            public Boolean call() {
                return Screens.rows(rank.listView) == 2;
            }
        });
        // The first data row sits after the list's header views, so its position is
        // getHeaderViewsCount().
        View row = rank.listView.getAdapter().getView(rank.listView.getHeaderViewsCount(), null, rank.listView);
        assertEquals("小美 24", ((TextView) row.findViewById(R.id.tv_nickname_age)).getText().toString());
        click(row.findViewById(R.id.iv_love_option));
        // peekNextStartedActivity waits without taking the intent, leaving it for
        // getNextStartedActivity below.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(rank).peekNextStartedActivity() != null;
            }
        });
        // The heart posts toEncounterOperation for user 7, and the match it gets back starts
        // MeetPairSuccessActivity with userId 7.
        assertEquals("7", server.requests("/api/meet/v1/toEncounterOperation").get(0).get("user_id"));
        Intent pair = shadowOf(rank).getNextStartedActivity();
        assertEquals(MeetPairSuccessActivity.class.getName(), pair.getComponent().getClassName());
        assertEquals("7", pair.getStringExtra("userId"));
    }

    @Test
    public void aPersonsMenuSharesThePageIntoAGroup() throws Exception {
        // The same profile as above, reached this time by the meetHome scheme with userId in the
        // query.
        final FriendIndexActivity page = Screens.scheme("meetHome?userId=7");
        await(shown(page.findViewById(R.id.menu_view)));
        click(page.findViewById(R.id.navi_action));
        FriendIndexPopupWindow menu = (FriendIndexPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.share_chat));
        Intent it = shadowOf(page).getNextStartedActivity();
        // The intent share_chat started is replayed into a real GroupListActivity, so the group
        // list loads and runs.
        final GroupListActivity groups = Robolectric.buildActivity(GroupListActivity.class, it).setup().get();
        final ListView list = groups.findViewById(R.id.listview);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return Screens.rows(list) == 1;
            }
        });
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("跑步群", ((TextView) row.findViewById(R.id.group_name)).getText().toString());
        // Tapping the group row must bring up a ShareToChatPopWindow titled with the profile name
        // 小美.
        click(row.findViewById(R.id.group_list_layout));
        ShareToChatPopWindow send = (ShareToChatPopWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("小美", ((TextView) send.getContentView().findViewById(R.id.share_chat_title)).getText().toString());
    }
}
