/*
 * Covers the video screens under Robolectric: search, the video tab inside IndexTabActivity, the
 * album lists, preview, transcoding, and the picture-player screen. Before each test a fresh
 * StandInServer starts and a three-byte v.mp4 is written to the app cache dir, as the input file
 * wherever a path is needed. Tests assert on adapter counts, rendered rows, started intents,
 * result intents and written files. rows() strips the header wrapper that ListView adds, so counts
 * and positions cover data rows only.
 */
package net.duohuo.magappx.video;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static net.duohuo.magappx.Screens.open;
import static net.duohuo.magappx.Screens.scheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.util.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    StandInServer server;
    File video;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        // Three known bytes, so the preview test can check through the edited file's length of 3
        // that the bytes came through unchanged.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void searchSendsKeywordsAndListsMatches() {
        final VideoSearchActivity a = scheme("videoSearch");
        // The first load lists two matches. Typing a keyword and tapping short_search_cancel sends
        // a second request (index 1) carrying that keyword. The list then drops to one row and the
        // title echoes the keyword in “…”相关的.
        NetTest.await(() -> a.adapter.getCount() == 2);
        ((EditText) a.findViewById(R.id.short_search_edit)).setText("夜景");
        click(a.findViewById(R.id.short_search_cancel));
        NetTest.await(() -> a.adapter.getCount() == 1);
        assertEquals("夜景", server.requests("/mag/livevideo/v1/Video/videoSearch").get(1).get("keywords"));
        assertEquals("与“夜景”相关的", a.reecommendTitleV.getText().toString());
    }

    /**
     * ListView wraps its adapter in HeaderViewListAdapter once header or footer views are added,
     * so this cast only holds for lists that have them. The unwrapped DataPageAdapter counts data
     * rows only.
     */
    static DataPageAdapter rows(ListView list) {
        return (DataPageAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void videoHomeTabShowsAlbumCardsThatOpenTheirVideos() {
        server.seed("/mag/index/v2/index/config", "{tabs:[{name:'视频',link:'magapp://videoHome'}]}");
        final IndexTabActivity launcher = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        // The fragment's root view is the ListView itself, and the wait ends when two album cards
        // have loaded.
        NetTest.await(() -> rows((ListView) launcher.getSupportFragmentManager().findFragmentById(R.id.container).getView()).getCount() == 2);
        Fragment tab = launcher.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(tab instanceof VideoGridFragment);
        ListView list = (ListView) tab.getView();
        assertTrue(list.findViewById(R.id.history) != null);
        // Passing null as the convert view makes the adapter build a fresh card for position 0.
        View card = rows(list).getView(0, null, list);
        assertEquals("纪录片", ((TextView) card.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        click(card.findViewById(R.id.pic_cover));
        Intent video = shadowOf(launcher).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        // Tapping a card's cover must open VideoDetailActivity with that card's video id, here
        // "7".
        assertEquals("7", video.getStringExtra("contentId"));
    }

    @Test
    public void albumListOpensTheTappedAlbumWithItsVideos() {
        final AllVideoAlbumActivity a = scheme("videoAlbumList");
        final ListView list = a.findViewById(R.id.listview);
        NetTest.await(() -> rows(list).getCount() == 2);
        // Position 1 is the second album. Its tap must carry albumId "4", and that intent is then
        // used to build the album screen so the test can follow the chain.
        View row = rows(list).getView(1, null, list);
        assertEquals("旅行", ((TextView) row.findViewById(R.id.name)).getText().toString());
        click(row.findViewById(R.id.item));
        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoAlbumListActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("4", album.getStringExtra("albumId"));
        VideoAlbumListActivity videos = Robolectric.buildActivity(VideoAlbumListActivity.class, album).setup().get();
        final ListView videoList = videos.findViewById(R.id.listview);
        NetTest.await(() -> rows(videoList).getCount() == 1);
        // The album screen takes its title from the tapped album's name, and its single video row
        // opens that video's link through "url".
        assertEquals("旅行", videos.getTitle().toString());
        View video = rows(videoList).getView(0, null, videoList);
        assertEquals("海边小镇", ((TextView) video.findViewById(net.duohuo.core.R.id.title)).getText().toString());
        click(video.findViewById(R.id.item));
        assertEquals("https://www.app.example/video/4", shadowOf(videos).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void previewWithMusicSavesEditedVideoForCaller() {
        // The name "normal" enables the next step. The first row of the music popup is chosen
        // before tapping next. PLShortVideoEditor.save copies the source bytes unchanged, so the
        // edited file matches v.mp4's three bytes.
        VideoPreviewActivity a = open(VideoPreviewActivity.class, "path", video.getPath(), "name", "normal");
        click(a.findViewById(R.id.music_text));
        LinearLayout rows = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(rows.getChildAt(0));
        click(a.findViewById(R.id.next));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(Config.EDITED_FILE_PATH, shadowOf(a).getResultIntent().getStringExtra("video"));
        assertTrue(new File(Config.EDITED_FILE_PATH).length() == 3);
    }

    @Test
    public void stillImagePreviewOnlyOffersUse() {
        // Without a name extra, next stays hidden. concat then returns RESULT_OK and finishes the
        // screen at once.
        VideoPreviewActivity a = open(VideoPreviewActivity.class, "path", video.getPath());
        assertEquals(View.GONE, a.findViewById(R.id.next).getVisibility());
        click(a.findViewById(R.id.concat));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void transcodeCompressesUnlessOriginalIsChosen() {
        // Completing with the defaults must return the compressed output path. Choosing
        // radioButton_male before completing must return the source path unchanged.
        VideoTranscodeActivity a = open(VideoTranscodeActivity.class, "key_video_editer_path", video.getPath());
        click(a.findViewById(R.id.complete));
        assertEquals(Config.TRANSCODE_FILE_PATH, shadowOf(a).getResultIntent().getStringExtra("result"));
        VideoTranscodeActivity b = open(VideoTranscodeActivity.class, "key_video_editer_path", video.getPath());
        click(b.findViewById(R.id.radioButton_male));
        click(b.findViewById(R.id.complete));
        assertEquals(video.getPath(), shadowOf(b).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void videoPicPlaysAndClosesOnTap() {
        // The url extra goes into the intent before setup, so the screen can read it while it is
        // created. A single tap on the view must finish it.
        ActivityController<net.duohuo.magappx.video.videoplay.VideoPicActivity> c = Robolectric.buildActivity(
                net.duohuo.magappx.video.videoplay.VideoPicActivity.class,
                new Intent().putExtra("url", "https://www.app.example/v.mp4")).setup();
        click(c.get().findViewById(R.id.videoPicView));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void videoPicLongPressSavesTheVideo() {
        // Write permission is granted up front so the long-press save goes ahead. The save must
        // fetch /v.mp4 from the server exactly once and then toast 保存成功.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity a = open(net.duohuo.magappx.video.videoplay.VideoPicActivity.class, "url", "https://www.app.example/v.mp4");
        a.findViewById(R.id.videoPicView).performLongClick();
        NetTest.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.requests("/v.mp4").size());
    }
}
