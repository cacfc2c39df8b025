/*
 * Covers the paid-column screens (column home, purchased list, and text, audio and video content
 * pages) against a server started around each test, with pay_column_domain set in SiteConfig. Each
 * test opens a screen by scheme link and waits for a value filled from the server's answer. It
 * then taps and checks recorded request parameters, the next started activity or whether the
 * waiting dialog has closed. seedBoughtAudio swaps in a bought audio content and registers its
 * length with ShadowMediaPlayer, so playback runs without real media.
 */
package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.Screens.text;
import static net.duohuo.magappx.Screens.click;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.TimeUnit;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.WebActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ColumnScreensTest {
    /**
     * The content detail path shared by the text and audio screens; content_id carries the id.
     */
    static final String CONTENT = "/api/content/v2/contentView";
    StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        Ioc.get(SiteConfig.class).update(JSON.parseObject("{\"pay_column_domain\":\"https://column.app.example/\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Takes the next started intent off the activity, asserts that it targets screen, and returns
     * it for checks on its extras.
     */
    static Intent next(Activity a, Class<?> screen) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), it.getComponent().getClassName());
        return it;
    }

    /** A bought audio content, 90 seconds long, with an audio after it. */
    void seedBoughtAudio() {
        // The lenient JSON names the neighbouring audios: pre_id 12 before and suf_id 16 after.
        server.seed(CONTENT, "{id:'13',title:'第二讲：用光',has_buy:1,audio_url:'https://www.app.example/c/13.mp3',audio_around:{pre_id:'12',suf_id:'16'}}");
        // MediaInfo(90000, 0) gives this URL a 90000 ms duration and no preparation delay, which
        // the screen shows as 01:30.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://www.app.example/c/13.mp3"), new ShadowMediaPlayer.MediaInfo(90000, 0));
    }

    @Test
    public void columnHomeShowsItsCardAndFirstContentsThatOpenTheirScreenAndTheRestBehindMore() {
        final ColumnInfoActivity a = scheme("columnHome?columnId=2");
        final ViewGroup contents = a.findViewById(R.id.container);
        // The home is ready once three contents are listed and the info card's price reads ¥9.90.
        NetTest.await(() -> contents.getChildCount() == 3 && "¥9.90".equals(text(a.inforDataView.getRootView(), R.id.price)));
        assertEquals("2", server.requests("/api/column/v1/getColumnInfo").get(0).get("column_id"));
        // The first content opens TextCourseDetailActivity with contentId 12.
        click(contents.getChildAt(0));
        assertEquals("12", next(a, TextCourseDetailActivity.class).getStringExtra("contentId"));
        // the fourth and later contents are behind 查看全部
        click(a.findViewById(R.id.more));
        assertEquals("https://www.app.example/column/2/contents", next(a, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void purchasedColumnsOpenTheirColumn() {
        final PurchasedColumnActivity a = scheme("columnPurchased");
        final ListView list = a.findViewById(R.id.listview);
        // Header views make the list wrap its adapter in a HeaderViewListAdapter; the rows are
        // counted on the wrapped DataPageAdapter, so headers are left out of the count.
        final DataPageAdapter rows = (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        NetTest.await(() -> rows.getCount() == 1);
        View row = rows.getView(0, null, list);
        assertEquals("摄影入门", text(row, net.duohuo.core.R.id.title));
        click(row.findViewById(R.id.layout));
        assertEquals("2", next(a, ColumnInfoActivity.class).getStringExtra("columnId"));
    }

    @Test
    public void unboughtTextContentAsksTheServerToBuyIt() {
        // Set before the screen opens, so the screen sees a signed-in user id.
        Ioc.get(UserPreference.class).userId = 5;
        final TextCourseDetailActivity a = scheme("columnArticleView?contentId=12");
        // The unbought content 12 shows its price ¥3.00 in the head; tapping buy must post
        // buyContent with id 12.
        NetTest.await(() -> "¥3.00".equals(text(a.headDataView.getRootView(), R.id.buy_des)));
        assertEquals("12", server.requests(CONTENT).get(0).get("content_id"));
        click(a.findViewById(R.id.buy));
        NetTest.await(sent(server, "/api/content/v1/buyContent"));
        assertEquals("12", server.requests("/api/content/v1/buyContent").get(0).get("id"));
        // the answer (unpaid) is in once its waiting dialog is gone
        NetTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void audioContentStepsToTheNextAudio() {
        seedBoughtAudio();
        final VoiceCourseDetailActivity a = scheme("columnAudioView?contentId=13");
        NetTest.await(() -> "第二讲：用光".equals(text(a.headDataView.getRootView(), net.duohuo.core.R.id.title)));
        // next_icon must load the suf_id content 16 as the second content request.
        click(a.findViewById(R.id.next_icon));
        NetTest.await(() -> server.requests(CONTENT).size() == 2);
        assertEquals("16", server.requests(CONTENT).get(1).get("content_id"));
        NetTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void boughtAudioPlaysAndPausesShowingItsTimes() {
        seedBoughtAudio();
        final VoiceCourseDetailActivity a = scheme("columnAudioView?contentId=13");
        NetTest.await(() -> a.headDataView.getData() != null);
        ImageView play = a.findViewById(R.id.play);
        // Playing shows the 90000 ms length as 01:30 and switches the icon to pause.
        click(play);
        assertEquals("01:30", text(a.headDataView.getRootView(), R.id.all_time));
        assertEquals(R.drawable.icon_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // Idling the main looper for 2500 ms advances the player, and the elapsed time shows whole
        // seconds: 2.5 s reads 00:02.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:02", text(a.headDataView.getRootView(), R.id.begin_time));
        // After the pause, another 2500 ms must leave the time at 00:02 and the icon back on play.
        click(play);
        assertEquals(R.drawable.icon_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("00:02", text(a.headDataView.getRootView(), R.id.begin_time));
    }

    @Test
    public void videoContentShowsItsTitleAndOpensItsAuthor() {
        final VideoCourseDetailActivity a = scheme("columnVideoView?contentId=14");
        // Video content 14 is ready when its title reads 第一讲：构图; tapping the name opens the author
        // with userId 8.
        NetTest.await(() -> "第一讲：构图".equals(text(a.titleDataView.getRootView(), net.duohuo.core.R.id.title)));
        click(a.findViewById(R.id.name));
        assertEquals("8", shadowOf(a).getNextStartedActivity().getStringExtra("userId"));
    }
}
