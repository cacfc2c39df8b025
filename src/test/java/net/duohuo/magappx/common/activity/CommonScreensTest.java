/*
 * Opens common activities directly with intents built in each test, then checks what they show,
 * send, store and return. open points the given intent at the activity class and runs its setup
 * lifecycle. setUp starts the server and tearDown stops it. Tests seed endpoints, wait for a
 * request or a view state, and then inspect views, preferences, cached strings, result intents or
 * result codes.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static net.duohuo.magappx.Screens.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {
    /**
     * This is set in setUp rather than at declaration, but each test still gets its own started
     * server.
     */
    StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setClass returns the same intent, so the extras put on it become the launch intent of the
     * built activity.
     */
    static <T extends Activity> T open(Class<T> screen, Intent it) {
        return Robolectric.buildActivity(screen, it.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void errorPageShowsTipsUnderItsTitleAndBackCloses() {
        // The tips extra appears below the fixed title. Tapping the navigator's back button
        // finishes the screen.
        ErrorActivity a = open(ErrorActivity.class, new Intent().putExtra("errorTips", "内容已删除"));
        assertEquals("出错了", a.getNavigator().getTitle());
        assertEquals("内容已删除", ((TextView) a.findViewById(R.id.error_tips)).getText().toString());
        click(a.findViewById(R.id.navi_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void fileDownloadOffersOpenThenDropsTheServerCopy() {
        server.seed("/mag/circle/v1/forum/delAttachment", "{}");
        final FileDownLoadActivity a = open(FileDownLoadActivity.class, new Intent().putExtra("url", "https://www.app.example/files/a.pdf")
                .putExtra("filename", "a.pdf").putExtra("encryptAid", "9"));
        // The wait is on the delete request. Once it is recorded, the open button must be visible,
        // and the request must carry the encryptAid "9".
        NetTest.await(() -> !server.requests("/mag/circle/v1/forum/delAttachment").isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.open).getVisibility());
        assertEquals("9", server.requests("/mag/circle/v1/forum/delAttachment").get(0).get("encryptAid"));
    }

    @Test
    public void rollingNoticeListsTheCategoryUnderItsName() {
        server.seed("/mag/info/v3/info/infoListByCatId", "[{\"content\":\"停水通知\"}]");
        // envelope adds catName to the reply beside the list. The screen takes its navigator title
        // from catName.
        server.envelope("/mag/info/v3/info/infoListByCatId", "catName", "公告");
        final RollingNoticeActivity a = open(RollingNoticeActivity.class, new Intent().putExtra("cat_id", "3"));
        NetTest.await(() -> "公告".equals(a.getNavigator().getTitle()));
        assertEquals("3", server.requests("/mag/info/v3/info/infoListByCatId").get(0).get("cat_id"));
        ListView list = a.findViewById(R.id.listview);
        // Adapter positions include header views, so the first data row sits at position
        // getHeaderViewsCount().
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("停水通知", ((TextView) row.findViewById(net.duohuo.core.R.id.content)).getText().toString());
    }

    @Test
    public void textSizeChoiceIsKeptForTheNextVisit() {
        TextSizeShowActivity a = open(TextSizeShowActivity.class, new Intent());
        // Progress 3 must give a 20sp preview and store 3 as the text size, which a fresh
        // AppPreference reads back.
        a.sizeBar.setProgress(3);
        // getTextSize returns pixels, so the expected sp value is multiplied by scaledDensity,
        // with a 0.01 tolerance.
        assertEquals(20f * a.getResources().getDisplayMetrics().scaledDensity, a.previewV.getTextSize(), 0.01);
        assertEquals(3, new AppPreference().textSize);
    }

    @Test
    public void imageZoomShrinksThePictureIntoTopath() throws Exception {
        File src = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(src)) {
            // The source is a 3000 by 1000 PNG in the cache dir. The activity writes its shrunk
            // copy to the topath file.
            Bitmap.createBitmap(3000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File to = new File(src.getParent(), "small.jpg");
        ImageZoomActivity a = open(ImageZoomActivity.class, new Intent().putExtra("file", src.getPath()).putExtra("topath", to.getPath()).putExtra("compress", "30"));
        // The result is already set by the end of setup, so no wait is needed.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Only the bounds are decoded. The output width must be 750, a quarter of the source
        // width.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(to.getPath(), o);
        assertEquals(750, o.outWidth);
    }

    @Test
    public void mentionPickerHandsBackTheTappedFanAndRemembersIt() {
        server.seed("/mag/user/v1/UserNotify/myFansList", "[{\"userId\":7,\"name\":\"小七\"}]");
        final AtFansActivity a = open(AtFansActivity.class, new Intent());
        final ListView list = a.listview;
        // The wait is on the list having a child, because rows appear only after the fans request
        // returns.
        NetTest.await(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        assertTrue(a.isFinishing());
        Intent result = shadowOf(a).getResultIntent();
        // The result carries the name and the id as the string "7" under the atUerId key. The
        // picked fan is also added to the cached mention list.
        assertEquals("小七", result.getStringExtra("atName"));
        assertEquals("7", result.getStringExtra("atUerId"));
        assertTrue(CacheUtils.getString(a, CacheUtils.addAtUsers).contains("小七"));
    }

    @Test
    public void mentionCacheKeepsFiveNewestFirstAndEachUserOnce() {
        // The cache starts full with users 1 to 5.
        CacheUtils.putString(RuntimeEnvironment.getApplication(), CacheUtils.addAtUsers,
                "[{\"userId\":1},{\"userId\":2},{\"userId\":3},{\"userId\":4},{\"userId\":5}]");
        server.seed("/mag/user/v1/UserNotify/myFansList", "[{\"userId\":6,\"name\":\"六\"}]");
        final AtFansActivity a = open(AtFansActivity.class, new Intent());
        final ListView list = a.listview;
        // The wait is for more than five children. The sixth row is then tapped, and the test
        // expects it to be the fetched user 6.
        NetTest.await(() -> list.getChildCount() > 5);
        click(list.getChildAt(5));
        List<AtFansData> cached = JSON.parseArray(CacheUtils.getString(a, CacheUtils.addAtUsers), AtFansData.class);
        // After the tap, user 6 is first, users 1 to 4 follow, and user 5 is gone. The list stays
        // at five.
        assertEquals(Arrays.asList(6, 1, 2, 3, 4), Arrays.asList(cached.get(0).getUserId(), cached.get(1).getUserId(),
                cached.get(2).getUserId(), cached.get(3).getUserId(), cached.get(4).getUserId()));
        assertEquals(5, cached.size());
    }

    @Test
    public void photoPagerCountsPicturesAndATapHidesTheBars() {
        PhotoPagerActivity a = open(PhotoPagerActivity.class, new Intent().putExtra("index", 1)
                .putExtra("pics", new String[]{"https://p/1.jpg", "https://p/2.jpg", "https://p/3.jpg"}));
        TextView count = (TextView) a.findViewById(R.id.count);
        // The index extra is zero-based and the counter is one-based, so index 1 of three shows
        // "2/3".
        assertEquals("2/3", count.getText().toString());
        a.mViewPager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
        // A tap on the bottom box hides the title bar.
        click(a.findViewById(R.id.bottom_box));
        assertEquals(View.GONE, a.findViewById(R.id.title_box).getVisibility());
    }

    @Test
    public void commentUploadsItsPictureThenSendsTextAndPictureIdAndAnswersOk() throws Exception {
        server.seed("/mag/circle/v1/comment/add", "{}");
        server.seed("/core/attachment/attachment/uploadPicNew", "{\"aid\":\"101\"}");
        final CommentActivity a = open(CommentActivity.class, new Intent().putExtra("postUrl", "https://www.app.example/mag/circle/v1/comment/add")
                .putExtra("contentKey", "content").putExtra("picsKey", "pics"));
        // Send is disabled while the comment is empty.
        assertTrue(!a.send.isEnabled());
        // createTempFile makes an empty file. Only its path is added to the upload layout's list
        // of paths.
        File pic = File.createTempFile("pic", ".jpg");
        a.picUploadLayout.getPaths().add(pic.getPath());
        a.contentV.setText("好文");
        click(a.send);
        NetTest.await(a::isFinishing);
        // The picture must be uploaded exactly once. The returned aid "101" is then sent under the
        // picsKey name, and the text under contentKey. Afterwards the screen finishes with
        // RESULT_OK.
        assertEquals(1, server.requests("/core/attachment/attachment/uploadPicNew").size());
        assertEquals("好文", server.requests("/mag/circle/v1/comment/add").get(0).get("content"));
        assertEquals("101", server.requests("/mag/circle/v1/comment/add").get(0).get("pics"));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
