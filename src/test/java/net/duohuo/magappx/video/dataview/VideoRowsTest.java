/*
 * Checks four video row views on their own. Each is built on one bare activity, filled with JSON
 * parsed into its model, and judged by widget visibility and by the intent a tap starts. No server
 * runs here, so only layout and intent extras are under test. The last test writes
 * SiteConfig.jump_to_circle and UserPreference.userId through Ioc, then builds a new tool bar to
 * see the recording entry it now offers.
 */
package net.duohuo.magappx.video.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoSearchItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoRowsTest {
    Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void gridShowsOnlyItsVideosAndOpensTheTappedOne() {
        VideoGridDataView row = new VideoGridDataView(activity);
        // The album holds two videos, so the left box is expected and the right box hidden.
        // Tapping pic_small_right starts nothing. The left title opens the second video (v/2), and
        // the album header opens the album link.
        row.setData(JSON.parseObject("{\"title\":\"纪录片\",\"link\":\"https://www.app.example/album/3\",\"list\":["
                + "{\"title\":\"a\",\"link\":\"https://www.app.example/v/1\"},{\"title\":\"b\",\"link\":\"https://www.app.example/v/2\"}]}",
                VideoGridHomeItem.class));
        View root = row.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.pic_left_box).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.pic_right_box).getVisibility());
        click(root.findViewById(R.id.pic_small_right));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(root.findViewById(R.id.pic_left_title));
        assertEquals("https://www.app.example/v/2", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        click(root.findViewById(R.id.album));
        assertEquals("https://www.app.example/album/3", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void searchRowShowsVideoAndOpensIt() {
        VideoSearchDataView row = new VideoSearchDataView(activity);
        // A duration of 75 seconds is expected as "01:15": 75 = 1 × 60 + 15, each part padded to
        // two digits.
        row.setData(JSON.parseObject("{\"title\":\"城市夜景\",\"source\":\"视频频道\",\"duration\":75,\"link\":\"https://www.app.example/video/1\"}",
                VideoSearchItem.class));
        assertEquals("视频频道", ((TextView) row.getRootView().findViewById(R.id.source)).getText().toString());
        assertEquals("01:15", ((TextView) row.getRootView().findViewById(R.id.video_time)).getText().toString());
        click(row.getRootView().findViewById(R.id.item));
        assertEquals("https://www.app.example/video/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void albumRowOpensItsAlbum() {
        AllVideoAlbumDataView row = new AllVideoAlbumDataView(activity);
        // album_id is a JSON number (3) but must arrive as the string extra "3", together with the
        // album title.
        row.setData(JSON.parseObject("{\"album_id\":3,\"title\":\"纪录片\"}", net.duohuo.magappx.video.model.AllVideoAlbumItem.class));
        click(row.getRootView().findViewById(R.id.item));
        android.content.Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals("3", it.getStringExtra("albumId"));
        assertEquals("纪录片", it.getStringExtra("title"));
    }

    @Test
    public void toolBarOpensSearchAndOffersRecordingOnlyWithACircle() {
        VideoToolsDataView bar = new VideoToolsDataView(activity);
        // With no circle configured, the record button stays hidden while search still opens
        // VideoSearchActivity.
        assertEquals(View.GONE, bar.getRootView().findViewById(R.id.recode).getVisibility());
        click(bar.getRootView().findViewById(R.id.search));
        assertEquals(net.duohuo.magappx.video.VideoSearchActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The circle setting and user id are written before a new bar is built. The existing bar
        // is not reused for the recording check.
        net.duohuo.core.ioc.Ioc.get(net.duohuo.magappx.SiteConfig.class).jump_to_circle = "{\"id\":\"9\",\"name\":\"短视频\"}";
        net.duohuo.core.ioc.Ioc.get(net.duohuo.magappx.main.login.model.UserPreference.class).userId = 5;
        VideoToolsDataView withCircle = new VideoToolsDataView(activity);
        click(withCircle.getRootView().findViewById(R.id.recode));
        org.robolectric.shadows.ShadowActivity.IntentForResult post = shadowOf(activity).getNextStartedActivityForResult();
        // The record tap must start its screen for result with request code 4099 and the circle id
        // "9" taken from jump_to_circle.
        assertEquals(4099, post.requestCode);
        assertEquals("9", post.intent.getStringExtra("circle_id"));
    }
}
