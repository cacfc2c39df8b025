/*
 * Exercises the picture album, gallery row and photo pager screens under Robolectric, against a
 * server started and stopped around each test. Screens open through scheme links and the tests
 * wait for their data, then check texts, recorded request parameters, like state and started
 * activities. The last test seeds a VIP-only gallery answer.
 */
package net.duohuo.magappx.picspecial;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static net.duohuo.magappx.Screens.scheme;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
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
    public void albumShowsItsInfoAndPairsOfGalleries() {
        final PicSpecialDetailActivity a = scheme("galleryAlbum?albumId=4");
        // Album 4 lists 3 galleries in two adapter rows, 2 and then 1, so the second row's
        // JSONArray holds a single gallery.
        NetTest.await(() -> a.adapter.getCount() == 2);
        assertEquals("4", server.requests("/mag/info/v1/pics/albumDetail").get(0).get("album_id"));
        assertEquals("城市影像", a.titleV.getText().toString());
        assertEquals("3图集", a.numV.getText().toString());
        assertEquals(1, ((com.alibaba.fastjson.JSONArray) a.adapter.getItem(1)).size());
    }

    @Test
    public void galleryPairRowOpensTappedGalleryAndKeepsHalfWidthForOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PicSpecialDataView row = new PicSpecialDataView(activity);
        // With a single gallery, the second slot is INVISIBLE rather than GONE, so the first keeps
        // half width; tapping it starts an activity with the link under url.
        row.setData(JSON.parseArray("[{\"desc\":\"老街\",\"link\":\"https://www.app.example/gallery/1\"}]"));
        assertEquals(View.INVISIBLE, row.layouts[1].getVisibility());
        click(row.layouts[0]);
        assertEquals("https://www.app.example/gallery/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void photosPageThroughAndLike() {
        // A user id of 5 is set in the shared UserPreference before the like is tried.
        Ioc.get(UserPreference.class).userId = 5;
        final PhotosActivity a = scheme("gallery?galleryId=5");
        NetTest.await(() -> a.data != null);
        // A two-photo gallery shows index 1 and total /2; moving the pager to item 1 shows that
        // photo's text 落叶 and the browse-recommend group.
        assertEquals("1", a.photoIndexV.getText().toString());
        assertEquals("/2", a.photoTotalV.getText().toString());
        a.viewPager.setCurrentItem(1);
        assertEquals("落叶", a.tvContentV.getText().toString());
        assertEquals(View.VISIBLE, a.browseRecommendGroup.getVisibility());
        click(a.applaudsIconV);
        // The like count is polled until it reads 5, and the icon must then be selected.
        NetTest.await(() -> "5".equals(a.zanNumberV.getText().toString()));
        assertTrue(a.applaudsIconV.isSelected());
    }

    @Test
    public void aSecondTapOnTheLikeCancelsIt() {
        Ioc.get(UserPreference.class).userId = 5;
        final PhotosActivity a = scheme("gallery?galleryId=5");
        NetTest.await(() -> a.data != null);
        click(a.applaudsIconV);
        NetTest.await(() -> a.applaudsIconV.isSelected());
        click(a.applaudsIconV);
        NetTest.await(() -> !a.applaudsIconV.isSelected());
        // The second tap must post contentCancelApplaud with id 5, and contentAddApplaud is called
        // only once.
        assertEquals("5", server.requests("/mag/info/v1/pics/contentCancelApplaud").get(0).get("id"));
        assertEquals(1, server.requests("/mag/info/v1/pics/contentAddApplaud").size());
    }

    @Test
    public void vipGalleryShowsOnlyTheVipBox() {
        // seed replaces the picsDetail answer: need_vip 1 shows vipBoxV, and the pager gets no
        // pages even though one pic is listed.
        server.seed("/mag/info/v1/pics/picsDetail", JSON.parseObject("{\"need_vip\":1,\"pics\":[{\"url\":\"u\"}]}"));
        final PhotosActivity a = scheme("gallery?galleryId=6");
        NetTest.await(() -> a.data != null);
        assertEquals(View.VISIBLE, a.vipBoxV.getVisibility());
        assertEquals(0, a.viewPager.getAdapter().getCount());
    }
}
