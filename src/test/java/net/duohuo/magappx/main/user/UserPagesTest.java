/*
 * Drives the user screens (another user's home, profile editing, collections, certifications,
 * timeline and forum content) under Robolectric, opening each through Screens.scheme. Each test
 * checks both what the screen shows and which requests reach the StandInServer started for its
 * test instance. firstRowOf waits until a ListView's wrapped adapter holds rows and then builds
 * row 0 through rows(), and firstRow first finds the list by id. Popups and started activities are
 * read back from Robolectric shadows. server.requests(path).get(0) gives the parameters of the
 * first call to a path. tearDown stops the server and logs out, since several tests set userId on
 * the UserPreference held by Ioc.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserPagesTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own freshly started
     * server, and tearDown stops it.
     */
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
        new UserApi(null).logout();
    }

    /**
     * Condition for await that is true once the view, which must be a TextView, shows exactly
     * text; a null text would throw rather than return false.
     */
    static Callable<Boolean> shows(final View view, final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((TextView) view).getText().toString());
            }
        };
    }

    /**
     * Casts the view found by id to ListView and hands it to firstRowOf, so this also waits for
     * data and skips header rows.
     */
    static View firstRow(Activity screen, int id) {
        return firstRowOf((ListView) screen.findViewById(id));
    }

    @Test
    public void otherUsersHomeFollowsAndOpensTheChat() {
        // Signed in as user 7 while viewing user 9, so the home belongs to someone else and the
        // edit area is expected to be hidden.
        Ioc.get(UserPreference.class).userId = 7;
        UserHomeActivity screen = scheme("userHome?userId=9");
        assertEquals(View.GONE, screen.findViewById(R.id.edit_layout).getVisibility());
        // The home's content is a ListView that is the first child of content_frame, and its first
        // data row carries the post title.
        View row = ((ViewGroup) screen.findViewById(R.id.content_frame)).getChildAt(0);
        assertEquals("周末去爬山", ((TextView) firstRowOf((ListView) row).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // the home's answer sets the follow state: it is in before the follow is tapped
        final Activity shown = screen;
        await(new Callable<Boolean>() {
            public Boolean call() {
                // contentEquals is used because getTitle returns a CharSequence, which need not be
                // a String.
                return "小红".contentEquals(shown.getTitle());
            }
        });
        // The new label is awaited rather than asserted, since it appears only after the tap is
        // handled.
        click(screen.findViewById(R.id.attention));
        await(shows(screen.findViewById(R.id.attention_text), "已关注"));
        click(screen.findViewById(R.id.chat_layout));
        // The checkChat request is awaited before the started chat screen, in the order the screen
        // is expected to follow.
        await(sent(server, "/mag/user/v1/User/checkChat"));
        final Activity home = screen;
        await(new Callable<Boolean>() {
            public Boolean call() {
                // peekNextStartedActivity leaves the intent queued so that getNextStartedActivity
                // below can still take it; calling get here would consume it.
                return shadowOf(home).peekNextStartedActivity() != null;
            }
        });
        // The chat intent carries the viewed user's id from the scheme, 9, as its uid extra.
        assertEquals("9", shadowOf(home).getNextStartedActivity().getStringExtra("uid"));
    }

    /** The first row the list's own adapter shows, once loaded (header rows aside). */
    @Test
    public void giftIsOrderedButTheStandInLeavesItUnpaid() {
        // As in the test above, user 7 views user 9's home, so the gift goes to someone else.
        Ioc.get(UserPreference.class).userId = 7;
        UserHomeActivity screen = scheme("userHome?userId=9");
        click(screen.findViewById(R.id.gift_layout));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The gift picker is a PopupWindow, and Robolectric records the latest one shown
                // on the application.
                return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
            }
        });
        ((ViewGroup) latestPopup().getContentView().findViewById(R.id.items)).getChildAt(0).performClick();
        // Picking the first gift is expected to place the order through userGivingGift before any
        // payment step.
        await(sent(server, "/mag/operative/v1/Gift/userGivingGift"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The latest popup changes here, because the check looks for pay_submit in the
                // payment popup that opens after the order, not in the gift picker.
                return latestPopup().getContentView().findViewById(R.id.pay_submit) != null;
            }
        });
        latestPopup().getContentView().findViewById(R.id.pay_submit).performClick();
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The "not paid" toast that follows the payment answer ends the flow this test
                // checks.
                return "not paid".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The order's user_id is the viewed user, 9, not the signed-in user 7.
        assertEquals("9", server.requests("/mag/operative/v1/Gift/userGivingGift").get(0).get("user_id"));
    }

    /**
     * Returns null until some popup has been shown, so callers use it only after awaiting one.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View firstRowOf(final ListView list) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter null check keeps the condition from throwing before the list is
                // given an adapter; after that, the wrapped adapter must hold at least one row.
                return list.getAdapter() != null && rows(list).getCount() > 0;
            }
        });
        // getView with a null convertView inflates a new row for data position 0, which is the
        // first item after any header rows.
        return rows(list).getView(0, null, list);
    }

    static ListAdapter rows(ListView list) {
        // ListView wraps its adapter in a HeaderViewListAdapter when headers or footers are added,
        // and this cast relies on that; the unwrapped adapter counts data items only.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void profileShowsTheUserAndSavesThePickedSex() {
        // The useredit screen loads the signed-in user's details, and the name is awaited because
        // it arrives with that load.
        UserDetailActivity screen = scheme("useredit");
        await(shows(screen.findViewById(R.id.name), "小明"));
        // Sex comes from the same load, so it is asserted directly.
        assertEquals("男", ((TextView) screen.findViewById(R.id.sex)).getText().toString());
        click(screen.findViewById(R.id.sex_line));
        // The sheet is read right after the click without waiting, so the popup must be shown
        // within the click.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) sheet.getContentView().findViewById(R.id.items)).getChildAt(1).performClick();
        await(shows(screen.findViewById(R.id.sex), "女"));
        // The entry at index 1 is saved as sex "2", whose label matches the one UserHeadsTest
        // expects for sex 2.
        assertEquals("2", server.requests("/mag/user/v1/user/updateUser").get(0).get("sex"));
    }

    @Test
    public void profileUploadsThePickedAvatarAndReloads() throws Exception {
        final UserDetailActivity screen = scheme("useredit");
        await(shows(screen.findViewById(R.id.name), "小明"));
        click(screen.findViewById(R.id.avatar_layout));
        // Tapping the avatar starts the album picker for a result, and its intent is kept so that
        // the result can be delivered back to the same request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PicPickAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // A real temp file gives the upload a path that exists.
        File head = File.createTempFile("head", ".jpg");
        // The result extra is a JSON array holding one path, for example ["/tmp/head123.jpg"],
        // built by wrapping the file path in quotes and brackets.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + head + "\"]"));
        await(sent(server, "/mag/user/v1/user/changUserHead"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Two myInfo requests mean the load made on opening plus one reload after the
                // upload.
                return server.requests("/mag/user/v1/user/myInfo").size() == 2;
            }
        });
    }

    @Test
    public void collectionsListTheSavedItemsAndOneOpensItsPage() {
        // The userId in the scheme, 7, is expected back as the user_id of the collection list
        // request.
        Activity screen = scheme("userCollection?userId=7");
        View row = firstRow(screen, R.id.listview);
        assertEquals("周末去爬山", ((TextView) row.findViewById(R.id.title2)).getText().toString());
        assertEquals("7", server.requests("/mag/user/v1/User/userCollectList").get(0).get("user_id"));
        // Tapping the row starts a page with the item's link as its url extra, and this is read
        // without waiting, so the start happens within the click.
        click(row.findViewById(R.id.collect_box));
        assertEquals("https://www.app.example/thread/31", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void certificationsListAndAGrantedOneBecomesTheCurrent() {
        Activity screen = scheme("userAuthentication");
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        assertEquals("摄影师", ((TextView) firstRowOf(list).findViewById(R.id.name)).getText().toString());
        // Row 1 is built fresh and its change button tapped, and the result is then read from the
        // adapter's item because this view is not attached to the list.
        click(rows(list).getView(1, null, list).findViewById(R.id.change));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Items are raw fastjson JSONObjects, and the second one gains is_current 1 once
                // the switch goes through.
                return ((JSONObject) rows(list).getItem(1)).getIntValue("is_current") == 1;
            }
        });
        // The request names cert 2 for the row at index 1.
        assertEquals("2", server.requests("/mag/user/v1/user/changeCurrentCert").get(0).get("cert_id"));
    }

    @Test
    public void friendTimelineListsTheUsersPosts() {
        // The userId in the scheme, 9, comes back as the user_id of userActivityPage.
        Activity screen = scheme("friendTimeline?userId=9");
        View row = firstRow(screen, R.id.listview);
        assertEquals("周末去爬山", ((TextView) row.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        // The count line combines two numbers from the row's data into one text, so the whole
        // string is compared.
        assertEquals("12阅读·2评论", ((TextView) row.findViewById(R.id.comment_count)).getText().toString());
        assertEquals("9", server.requests("/mag/user/v1/User/userActivityPage").get(0).get("user_id"));
    }

    @Test
    public void forumContentShowsPostsThenReplies() {
        // The screen opens on posts, and show_layout switches it to replies, which come from a
        // separate userReplyList request.
        Activity screen = scheme("userForumPost");
        assertEquals("我的第一帖", ((TextView) firstRow(screen, R.id.listview).findViewById(net.duohuo.core.R.id.title)).getText().toString());
        click(screen.findViewById(R.id.show_layout));
        await(sent(server, "/mag/user/v1/User/userReplyList"));
        // firstRow runs again on the same list id, now expecting a reply row with a content field.
        View reply = firstRow(screen, R.id.listview);
        assertEquals("同去", ((TextView) reply.findViewById(R.id.content)).getText().toString());
    }
}
