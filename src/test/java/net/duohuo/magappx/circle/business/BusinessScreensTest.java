/*
 * Opens the business info, business homepage and business circle list screens by URL scheme, and
 * checks the views filled from server answers, the requests sent and the Intents started by taps.
 * Each test waits with NetTest.await for a text or count that proves the data has arrived, then
 * asserts on views found by id, either in the activity or in a row built with the adapter's
 * getView. A server is started per test instance and stopped in tearDown.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessScreensTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads the text of the view with the given id; it throws if that id is missing or is not a
     * TextView, which fails the test.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void infoWithForumShowsHeadSubForumsAndJoinState() {
        // With fid in the scheme, the info screen shows the forum head, its sub-forums and the
        // join state; the next test leaves fid out.
        BusinessInfoActivity info = scheme("businessInfo?circle_id=7&fid=3&type_share=1");
        NetTest.await(() -> "美食版".equals(text(info, R.id.thread_name)));
        // Two child views under childs mean two sub-forums were rendered, and the child_title
        // header is shown with them.
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.childs)).getChildCount());
        assertEquals(View.VISIBLE, info.findViewById(R.id.child_title).getVisibility());
        assertEquals("已加入", text(info, R.id.join_text));
        // The fid from the scheme query reaches forumDetail as "fid".
        assertEquals("3", server.requests("/mag/circle/v1/forum/forumDetail").get(0).get("fid"));
    }

    @Test
    public void infoWithoutForumShowsShowCircle() {
        BusinessInfoActivity info = scheme("businessInfo?circle_id=7&type_share=1");
        NetTest.await(() -> "摄影圈".equals(text(info, R.id.name)));
        // Without fid, the thread box is hidden and the circle head in show_top is used instead.
        assertEquals(View.GONE, info.findViewById(R.id.thread_box).getVisibility());
        ViewGroup top = (ViewGroup) info.findViewById(R.id.show_top);
        // The join text sits in show_top's second child, index 1.
        assertEquals("加入圈子", ((TextView) top.getChildAt(1).findViewById(R.id.join_text)).getText().toString());
    }

    @Test
    public void homepageLoadsMerchantAndLikesIt() {
        // A signed-in user 5 and a seeded addLike answer let the like request go through and be
        // answered.
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/user/v1/Merchant/addLike", "{}");
        BusinessHomepageActivity home = scheme("userBussinessHome?userId=41");
        NetTest.await(() -> "街角咖啡".equals(text(home, R.id.store_name)));
        assertEquals("5喜欢", text(home, R.id.click_count));
        click(home.findViewById(R.id.like_view));
        // The count text moves from "5喜欢" to "6喜欢" only after the like has been handled, so the
        // test waits for it.
        NetTest.await(() -> "6喜欢".equals(text(home, R.id.click_count)));
        // The liked merchant is userId 41 from the scheme, sent as "user_id".
        assertEquals("41", server.requests("/mag/user/v1/Merchant/addLike").get(0).get("user_id"));
    }

    @Test
    public void homeShopShowsOfferedLabelsAndOpensShop() {
        BusinessHomepageActivity home = scheme("userBussinessHome?userId=41");
        NetTest.await(() -> "街角咖啡外卖".equals(text(home, R.id.shop_name)));
        // For this shop, the coupon label is shown and the promotion label stays hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.coupon).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.promotion).getVisibility());
        click(home.findViewById(R.id.order));
        // The order button opens a web page whose "url" extra carries the merchant id 41.
        assertEquals("https://www.app.example/shop?id=41", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Waits until the adapter holds both merchants, then builds the first row with the list view
     * as parent, for the tests to read or click.
     */
    ViewGroup merchants(BusinessListActivity list) {
        ViewGroup listView = (ViewGroup) list.findViewById(R.id.listview);
        NetTest.await(() -> list.adapter.getCount() == 2);
        return (ViewGroup) list.adapter.getView(0, null, listView);
    }

    @Test
    public void businessCircleListsItsMerchantsAndOpensDetails() {
        BusinessListActivity list = scheme("businessCircle?circleId=7");
        merchants(list);
        // navi_action_third opens the circle details with circle_id "7" from the scheme's
        // circleId, and type_share "0", unlike the "1" passed in the info tests.
        click(list.findViewById(R.id.navi_action_third));
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("7", details.getStringExtra("circle_id"));
        assertEquals("0", details.getStringExtra("type_share"));
    }

    @Test
    public void merchantRowShowsTagsAndOpensBusinessHome() {
        BusinessListActivity list = scheme("businessCircle?circleId=7");
        ViewGroup row = merchants(list);
        assertEquals("12喜欢", ((TextView) row.findViewById(R.id.like)).getText().toString());
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.topic_flow_layout)).getChildCount());
        // Tapping a row opens the business home with userId "41" and openBusinessHome "1".
        click(row.findViewById(R.id.merchantLayout));
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals("41", home.getStringExtra("userId"));
        assertEquals("1", home.getStringExtra("openBusinessHome"));
    }
}
