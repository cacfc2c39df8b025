/*
 * Drives the video detail screen and the short-video shot screen under Robolectric, with a
 * StandInServer started and stopped around each test. The detail tests open the screen through a
 * scheme link and wait for its data to load. They then check the pay box, the try-see button and
 * the playing flag, before and after main-looper time passes. The shot test records one section by
 * tapping the suspend icon twice, two seconds of looper time apart. It then follows the preview
 * round trip: the started-for-result intent, then the result fed back to the caller.
 */
package net.duohuo.magappx.video;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static net.duohuo.magappx.Screens.scheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.time.Duration;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailAndShotTest {
    /**
     * Path of the detail request; server.requests reads back the parameters each call sent to it.
     */
    static final String DETAIL = "/mag/livevideo/v2/Video/videoDetail";
    StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unboughtVideoStaysBehindPayBoxAfterItsTrial() {
        final VideoDetailActivity a = scheme("videoContent?contentId=7");
        NetTest.await(() -> a.data != null);
        // The contentId from the scheme link must reach the server as content_id.
        assertEquals("7", server.requests(DETAIL).get(0).get("content_id"));
        // No detail is seeded in this test, and the expected state is an unbought one: pay box
        // shown, nothing playing.
        assertEquals(View.VISIBLE, a.videoPayBoxV.getVisibility());
        assertFalse(a.playing);
        click(a.trySeeV);
        assertTrue(a.playing);
        // Advances the main looper's clock by ten seconds, running the delayed tasks due in that
        // span. The trial must have ended by then: playback stopped, the pay box back, and try-see
        // gone so the trial cannot be restarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(a.playing);
        assertEquals(View.VISIBLE, a.videoPayBoxV.getVisibility());
        assertEquals(View.GONE, a.trySeeV.getVisibility());
    }

    @Test
    public void boughtVideoPlaysAtOnce() {
        // A seeded detail with has_buy 1 and a video_url must start playing as soon as data
        // arrives, with the pay box hidden.
        server.seed(DETAIL, JSON.parseObject("{\"has_buy\":1,\"video_url\":\"https://www.app.example/8.mp4\"}"));
        final VideoDetailActivity a = scheme("videoContent?contentId=8");
        NetTest.await(() -> a.data != null);
        assertTrue(a.playing);
        assertEquals(View.GONE, a.videoPayBoxV.getVisibility());
    }

    @Test
    public void recordedSectionsGoToPreviewAndItsResultToCaller() {
        ShotVideoActivity a = scheme("seniorShortVideo");
        click(a.findViewById(R.id.video_shot_icon_suspend));
        // Robolectric moves SystemClock with the looper, so the section between the two taps lasts
        // exactly 2000 ms. That is why shot_time reads "2.0秒".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        click(a.findViewById(R.id.video_shot_icon_suspend));
        assertEquals("2.0秒", ((android.widget.TextView) a.findViewById(R.id.shot_time)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.concat).getVisibility());
        click(a.findViewById(R.id.concat));
        // Tapping concat after one section must start VideoPreviewActivity for a result, with the
        // record path and the name "normal".
        ShadowActivity.IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VideoPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(Config.RECORD_FILE_PATH, preview.intent.getStringExtra("path"));
        assertEquals("normal", preview.intent.getStringExtra("name"));
        // An OK result carrying a "video" extra must be passed on as the shot screen's own result,
        // and the screen must then finish.
        shadowOf(a).receiveResult(preview.intent, Activity.RESULT_OK, new Intent().putExtra("video", "x.mp4"));
        assertEquals("x.mp4", shadowOf(a).getResultIntent().getStringExtra("video"));
        assertTrue(a.isFinishing());
    }
}
