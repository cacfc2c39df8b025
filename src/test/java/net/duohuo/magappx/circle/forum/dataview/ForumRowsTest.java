/*
 * Drives the forum row views against their real layouts inside a Robolectric activity. Each test
 * checks what a row shows after setData and which screen or server request a tap produces. Rows
 * are built from JSON parsed with fastjson, mostly through the thread helper. The test then clicks
 * a view and reads either the next intent started from the activity's shadow or the requests the
 * server recorded. Applaud tests set a user id and seed or fail the applaud endpoint before the
 * click, then wait for the asynchronous reply before asserting.
 */
package net.duohuo.magappx.circle.forum.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ForumRowsTest {
    /**
     * JUnit makes a new instance for every test, so these initializers give each test its own
     * activity and its own started server.
     */
    Activity activity = Robolectric.setupActivity(NewPostSquareActivity.class);
    StandInServer server = StandInServer.start();

    /**
     * Stops the server that the field initializer started for this test.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a thread with id 3, author 31 and 5 applauds, plus the requested number of pictures.
     * The loop writes a comma before every entry except the first, so 3 yields picture objects 0
     * to 2 and 0 yields an empty pics array.
     */
    static ForumDataItem thread(int pics) {
        StringBuilder json = new StringBuilder("{tid:'3',title:'火锅',user_id:'31',link:'https://www.app.example/t?id=3',applaud_count:5,pics:[");
        for (int i = 0; i < pics; i++) {
            json.append(i > 0 ? "," : "").append("{tburl:'https://img.app.example/").append(i).append(".jpg'}");
        }
        return JSON.parseObject(json.append("]}").toString(), ForumDataItem.class);
    }

    /**
     * Robolectric's shadow queues the started intents, and each call hands the next one out once.
     */
    Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * With three pictures the single-picture layout must stay GONE. Tapping the second grid cell
     * opens the pager at zero-based index 1 and passes all three picture urls.
     */
    @Test
    public void cardOpensTappedPictureOfGrid() {
        ForumItemDataView row = new ForumItemDataView(activity);
        row.setData(thread(3));
        assertEquals(View.GONE, row.getRootView().findViewById(R.id.pic_layout_single_pic).getVisibility());
        click(row.getRootView().findViewById(R.id.pic2));
        Intent pager = next();
        assertEquals(1, pager.getIntExtra("index", -1));
        assertEquals(3, pager.getStringArrayExtra("pics").length);
    }

    @Test
    public void cardLikesTheThreadThroughTheServer() {
        // The applaud needs a signed-in user, so the shared preference gets id 5 before the click.
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/circle/v1/Forum/contentAddApplaud", "{}");
        ForumItemDataView row = new ForumItemDataView(activity);
        row.setData(thread(0));
        click(row.getRootView().findViewById(R.id.thumbs_up));
        // The reply arrives asynchronously, so the test waits on the model's applaud flag before
        // reading the count. The count should go from the seeded 5 to "6", and the request should
        // carry the thread id 3.
        NetTest.await(() -> row.getData().isApplaud());
        assertEquals("3", server.requests("/mag/circle/v1/Forum/contentAddApplaud").get(0).get("content_id"));
        assertEquals("6", ((TextView) row.getRootView().findViewById(R.id.applauds_count)).getText().toString());
    }

    @Test
    public void memberRowShowsNameAndOpensHome() {
        ForumMemeberDataView row = new ForumMemeberDataView(activity);
        row.setData(JSON.parseObject("{user_id:'31',name:'阿青'}", ForumMemberItem.class));
        assertEquals("阿青", ((TextView) row.getRootView().findViewById(R.id.name)).getText().toString());
        click(row.getRootView().findViewById(R.id.item_member));
        assertEquals("31", next().getStringExtra("userId"));
    }

    /**
     * The friend style shows its count in pic_zan. The count starts at the thread's 5 and must
     * read "6" once the server accepts the applaud.
     */
    @Test
    public void friendStyleApplaudsThroughServerAndCounts() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/circle/v1/Forum/contentAddApplaud", "{}");
        FroumDataViewStyleFriend row = new FroumDataViewStyleFriend(activity);
        row.setData(thread(1));
        TextView count = (TextView) row.getRootView().findViewById(R.id.pic_zan);
        assertEquals("5", count.getText().toString());
        click(row.getRootView().findViewById(R.id.thumbs_up));
        NetTest.await(() -> "6".equals(count.getText().toString()));
        assertEquals("3", server.requests("/mag/circle/v1/Forum/contentAddApplaud").get(0).get("content_id"));
    }

    /**
     * When the server answers with an error the count must stay at 5. The wait is on the single
     * recorded request rather than on a text change, because nothing on screen is expected to
     * change. With zero pictures, the picture box is GONE.
     */
    @Test
    public void friendStyleKeepsCountWhenServerRefuses() throws Exception {
        Ioc.get(UserPreference.class).userId = 5;
        server.fail("/mag/circle/v1/Forum/contentAddApplaud", "busy");
        FroumDataViewStyleFriend row = new FroumDataViewStyleFriend(activity);
        row.setData(thread(0));
        click(row.getRootView().findViewById(R.id.thumbs_up));
        NetTest.await(() -> server.requests("/mag/circle/v1/Forum/contentAddApplaud").size() == 1);
        assertEquals("5", ((TextView) row.getRootView().findViewById(R.id.pic_zan)).getText().toString());
        assertEquals(View.GONE, row.getRootView().findViewById(R.id.pic_box).getVisibility());
    }

    /**
     * Five pictures show three cells and mask the rest, so the counter reads "+2". Tapping the
     * mask opens the pager at index 2, which is the third picture.
     */
    @Test
    public void weiBoStyleMasksPicturesPastThreeAndOpensThem() {
        FroumDataViewStyleWeiBo row = new FroumDataViewStyleWeiBo(activity);
        row.setData(thread(5));
        assertEquals("+2", ((TextView) row.getRootView().findViewById(R.id.image_num)).getText().toString());
        click(row.getRootView().findViewById(R.id.mask_view));
        assertEquals(2, next().getIntExtra("index", -1));
    }

    /**
     * The row takes a list of threads. With one thread the second slot is INVISIBLE. A second
     * setData with two threads reuses the same row, and tapping the second slot sends that
     * thread's link as the url extra.
     */
    @Test
    public void twoSlotRowHidesSecondSlotForOneThreadAndOpensEach() {
        FroumDataView row = new FroumDataView(activity);
        List<ForumDataItem> one = JSON.parseArray("[{title:'a',link:'https://www.app.example/t?id=1'}]", ForumDataItem.class);
        row.setData(one);
        assertEquals(View.INVISIBLE, row.getRootView().findViewById(R.id.big_pic_list_two).getVisibility());
        row.setData(JSON.parseArray("[{title:'a'},{title:'b',link:'https://www.app.example/t?id=2'}]", ForumDataItem.class));
        click(row.getRootView().findViewById(R.id.big_pic_list_two));
        assertEquals("https://www.app.example/t?id=2", next().getStringExtra("url"));
    }
}
