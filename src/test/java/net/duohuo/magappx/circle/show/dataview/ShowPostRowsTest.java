/*
 * Checks the show post row views on their real layouts. Each row is built from ShowItem JSON
 * through the item helper. signIn gives every test user id 5. Tests that applaud or vote seed the
 * endpoint, click, and then wait until the shown count or label changes, because the reply is
 * asynchronous. Each test also checks the recorded request parameters.
 */
package net.duohuo.magappx.circle.show.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.text;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShowPostRowsTest {
    Activity activity = Robolectric.setupActivity(NewPostSquareActivity.class);
    StandInServer server = StandInServer.start();

    /**
     * Runs before each test, so any row that applauds or votes already has a user id.
     */
    @Before
    public void signIn() {
        Ioc.get(UserPreference.class).userId = 5;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static ShowItem item(String json) {
        return JSON.parseObject(json, ShowItem.class);
    }

    @Test
    public void postFoldsLongTextListsCommentsAndApplauds() {
        server.seed("/mag/circle/v1/show/contentAddApplaud", "{}");
        ShowItemDataView row = new ShowItemDataView(activity);
        // new char[120] holds 120 NUL characters, and replace turns each one into the same visible
        // character. The result is a 120-character text, long enough to be folded.
        String longText = new String(new char[120]).replace('\0', '字');
        // comment_count is 6, but only two comments are inlined. The test expects the third
        // comment slot hidden and the more-link to name all 6.
        row.setData(item("{id:'501',content:'" + longText + "',comment_count:6,comments:[{user_name:'小明',content:'好'},{user_name:'阿青',content:'赞'}]}"));
        View root = row.getRootView();
        // One tap on content_more unfolds the text and switches its label to the collapse text.
        click(root.findViewById(R.id.content_more));
        assertEquals("收起", text(root, R.id.content_more));
        assertEquals(View.GONE, root.findViewById(R.id.third_comment).getVisibility());
        assertEquals("查看全部6条评论", text(root, R.id.comment_more));
        // The applaud count starts empty and must read "1" once the server accepts. The request
        // carries id "501".
        click(root.findViewById(R.id.thumbs_view));
        NetTest.await(() -> "1".equals(text(root, R.id.thumbs_num)));
        assertEquals("501", server.requests("/mag/circle/v1/show/contentAddApplaud").get(0).get("content_id"));
    }

    @Test
    public void jigsawShowsAllPicturesAndVotes() {
        server.seed("/mag/circle/v1/show/addVote", "{}");
        ShowJigsawViewHolder row = new ShowJigsawViewHolder(activity);
        // Four pictures are shown without the cover, and the counter reads "+1" for the picture
        // beyond three. The vote must render one child per option in vote_options.
        row.setData(item("{id:'502',pics:[{tburl:'a'},{tburl:'b'},{tburl:'c'},{tburl:'d'}],"
                + "vote_content:{content_id:'502',title:'去哪',options:[{id:'1',title:'海边'},{id:'2',title:'山顶'}]}}"));
        View root = row.getRootView();
        assertEquals(View.GONE, root.findViewById(R.id.covepic).getVisibility());
        assertEquals("+1", text(root, R.id.image_num));
        ViewGroup options = (ViewGroup) root.findViewById(R.id.vote_options);
        // Tapping the second option sends option_id "2". Its label must then end with a one-vote
        // count.
        click(options.getChildAt(1));
        NetTest.await(() -> ((TextView) options.getChildAt(1)).getText().toString().endsWith("1票"));
        assertEquals("2", server.requests("/mag/circle/v1/show/addVote").get(0).get("option_id"));
    }

    @Test
    public void singlePictureOfVideoPlaysIt() {
        View box = LayoutInflater.from(activity).inflate(R.layout.show_pic_box, null);
        ShowPicBoxDataView pics = new ShowPicBoxDataView(activity, box);
        // In this test the video url is set before the pictures. With it set, a single picture
        // shows the play badge instead of the grid, and a tap opens the video url.
        pics.setVideoUrl("https://video.app.example/1.mp4");
        pics.setData(item("{pics:[{tburl:'a.jpg'}]}").getPics());
        assertEquals(View.VISIBLE, box.findViewById(R.id.pic_layout_single_play).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.pic_layout_picboxs).getVisibility());
        click(box.findViewById(R.id.single_pic_layout));
        assertEquals("https://video.app.example/1.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void waterfallRowShowsTwoPostsAndApplaudsTheSecond() {
        server.seed("/mag/circle/v1/show/contentAddApplaud", "{}");
        ShowCircleVideoDataView row = new ShowCircleVideoDataView(activity);
        // show_item carries the two posts of one waterfall row. The second slot shows a play icon
        // because its post has video_url.
        row.setData(item("{show_item:[{id:'601',content:'海边',user_id:'31'},{id:'602',content:'山顶',user_id:'32',video_url:'v.mp4'}]}"));
        View root = row.getRootView();
        assertEquals("山顶", text(root, R.id.des2));
        assertEquals(View.VISIBLE, root.findViewById(R.id.icon_play2).getVisibility());
        // The second head opens user 32's home. The second applaud box sends id "602", and its
        // count goes to "1".
        click(root.findViewById(R.id.headView_two));
        assertEquals("32", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
        click(root.findViewById(R.id.applaudbox_two));
        NetTest.await(() -> "1".equals(text(root, R.id.applauds_count_two)));
        assertEquals("602", server.requests("/mag/circle/v1/show/contentAddApplaud").get(0).get("content_id"));
    }
}
