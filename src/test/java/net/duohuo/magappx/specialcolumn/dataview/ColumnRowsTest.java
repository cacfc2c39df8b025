/*
 * Exercises the special-column row views under Robolectric. Each test builds one data view on a
 * bare activity and feeds it JSON parsed with fastjson. It then reads back the view's widgets, the
 * intents its taps start, or the requests StandInServer logged. setUp starts a fresh server and
 * sets the pay column domain before every test, and tearDown stops it, so server.requests only
 * sees calls made in the current test. The tests that take server-backed actions (liking, buying)
 * first write a user id into the shared UserPreference.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ColumnRowsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity,
     * and getNextStartedActivity only returns intents started by that test's taps.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);
    StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Runs before each test body, so every view built afterwards finds pay_column_domain
        // already set in the SiteConfig that Ioc hands out.
        Ioc.get(SiteConfig.class).update(JSON.parseObject("{\"pay_column_domain\":\"https://column.app.example/\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void contentListShowsFirstThreeEntriesThatOpenTheirLink() {
        ColumnContentListDataView list = new ColumnContentListDataView(activity);
        // Four entries go in, but only the first carries a link. The expected child count of 3
        // shows the list caps what it renders, and the tap on child 0 checks that the first
        // entry's link travels as the "url" extra.
        list.setData(JSON.parseArray("[{\"title\":\"1\",\"link\":\"https://www.app.example/c/1\"},{\"title\":\"2\"},{\"title\":\"3\"},{\"title\":\"4\"}]",
                ColumnInfoItem.class));
        LinearLayout container = (LinearLayout) list.getRootView().findViewById(R.id.container);
        assertEquals(3, container.getChildCount());
        click(container.getChildAt(0));
        assertEquals("https://www.app.example/c/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void columnCardShowsPriceAndOpensColumn() {
        SpecialColumnInforDataView card = new SpecialColumnInforDataView(activity);
        card.setData(JSON.parseObject("{\"title\":\"摄影课\",\"price_str\":\"¥9.9\",\"btn_str\":\"订阅\",\"link\":\"https://www.app.example/col/2\"}",
                ColumnInforBean.class));
        assertEquals("¥9.9", ((TextView) card.getRootView().findViewById(R.id.price)).getText().toString());
        click(card.getRootView().findViewById(R.id.layout));
        assertEquals("https://www.app.example/col/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void commentLikeCountsAfterServerAgrees() {
        // The like taps below run with a user id set in the shared UserPreference, since they send
        // applaud requests to the server.
        Ioc.get(UserPreference.class).userId = 5;
        final ColumnCommentDetailDataView row = new ColumnCommentDetailDataView(activity);
        // One reply with reply_count 1 is expected to show the reply box and render that reply as
        // "name: content", here "阿杰: 同感".
        row.setData(JSON.parseObject("{\"id\":\"31\",\"content\":\"好\",\"applauds\":2,\"replys\":[{\"user\":{\"name\":\"阿杰\"},\"content\":\"同感\"}],\"reply_count\":1}"));
        assertEquals(View.VISIBLE, row.replyLzlBox.getVisibility());
        assertEquals("阿杰: 同感", row.replyLzLs[0].getText().toString());
        click(row.applaudsIconV);
        // The count rises from the seeded 2 to 3 only after the server answers, and the first
        // logged request must carry comment_id 31.
        NetTest.await(() -> "3".equals(row.applaudsCountV.getText().toString()));
        assertEquals("31", server.requests("/api/v1/applaud/applaud").get(0).get("comment_id"));
        // After applaud is set to fail, a second tap on the already-liked row has to go to
        // cancelApplaud. The wait ends only when exactly one cancel request is logged.
        server.fail("/api/v1/applaud/applaud", "no");
        click(row.applaudsIconV);
        NetTest.await(() -> server.requests("/api/v1/applaud/cancelApplaud").size() == 1);
    }

    @Test
    public void textCourseStaysBehindItsPurchaseUntilPaid() {
        Ioc.get(UserPreference.class).userId = 5;
        // buyContent answers with an empty object, and setPaid below decides whether a buy click
        // counts as paid.
        server.seed("/api/content/v1/buyContent", new JSONObject());
        SpecialColumnTextHeadDataView head = new SpecialColumnTextHeadDataView(activity);
        final int[] refreshed = {0};
        head.setBuyRefreshCallback(() -> refreshed[0]++);
        // has_buy -1 with a price is expected to show the buy layout with price_str as its text.
        head.setData(JSON.parseObject("{\"id\":\"12\",\"has_buy\":-1,\"price_str\":\"¥3\",\"buy_type\":\"content\"}"));
        assertEquals(View.VISIBLE, head.buyLayoutV.getVisibility());
        assertEquals("¥3", head.buyDesV.getText().toString());
        click(head.getRootView().findViewById(R.id.buy));
        // The first click sends the content id ("12") to buyContent. The refresh callback stays at
        // 0 because the server has not marked the purchase paid.
        NetTest.await(() -> server.requests("/api/content/v1/buyContent").size() == 1);
        assertEquals("12", server.requests("/api/content/v1/buyContent").get(0).get("id"));
        assertEquals(0, refreshed[0]);
        // Once the server reports paid, a second click must fire the refresh callback exactly
        // once.
        server.setPaid(true);
        click(head.getRootView().findViewById(R.id.buy));
        NetTest.await(() -> refreshed[0] == 1);
    }

    @Test
    public void boughtAudioCourseSwitchesToItsNextAudio() {
        SpecialColumVoiceHeadDataView head = new SpecialColumVoiceHeadDataView(activity);
        head.setData(JSON.parseObject("{\"has_buy\":-1,\"price_str\":\"¥5\"}"));
        assertEquals(View.GONE, head.playLayoutV.getVisibility());
        // Setting new data on the same view switches it from unbought (play layout gone) to bought
        // (play layout shown). The empty pre_id leaves the previous button unclickable, so tapping
        // it reports no id. The next icon reports suf_id "14".
        head.setData(JSON.parseObject("{\"has_buy\":1,\"audio_around\":{\"pre_id\":\"\",\"suf_id\":\"14\"}}"));
        assertEquals(View.VISIBLE, head.playLayoutV.getVisibility());
        assertEquals(false, head.upV.isClickable());
        final String[] id = {null};
        head.setOnchangeMusicListener(i -> id[0] = i);
        click(head.upV);
        assertEquals(null, id[0]);
        click(head.nextIconV);
        assertEquals("14", id[0]);
    }

    @Test
    public void videoTitleNameOpensAuthorHome() {
        ColumnVideoTitleDataView title = new ColumnVideoTitleDataView(activity);
        title.setData(JSON.parseObject("{\"title\":\"第一讲\",\"user\":{\"name\":\"老王\",\"user_id\":\"8\"}}"));
        // Tapping the author name must start an activity whose "userId" extra is user.user_id,
        // here "8".
        click(title.nameV);
        assertEquals("8", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
