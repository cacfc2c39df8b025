/*
 * Checks the user header views and one list row outside any screen. Each is built on a
 * MagBaseActivity set up per test and given parsed JSON through setData. Sign-in state comes from
 * userId on the UserPreference held by Ioc, so the same data renders differently before and after
 * userId is set, and tearDown logs out after each test. Taps are checked through the activity's
 * next started intent, through toasts and through the requests the StandInServer records.
 */
package net.duohuo.magappx.main.user.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.text;
import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.Callable;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserHeadsTest {
    StandInServer server = StandInServer.start();
    /**
     * Created fresh for each test; the views use it as their context, and it receives the
     * activities they start.
     */
    MagBaseActivity activity = Robolectric.setupActivity(MagBaseActivity.class);

    @After
    public void tearDown() {
        server.stop();
        new UserApi(null).logout();
    }

    @Test
    public void userCentreHeadAsksToSignInUntilSignedIn() {
        // The JSON has a name, a fans count, uc_statistics and a head but no signature, which the
        // signed-in checks below rely on.
        UserInfo info = JSON.parseObject("{\"name\":\"小明\",\"fans_count\":3,\"uc_statistics\":\"1\",\"head\":\"h.png\"}", UserInfo.class);
        UserInfoHeadView head = new UserInfoHeadView(activity);
        head.setData(info);
        // With no userId set, the name and signature fields show sign-in prompts instead of the
        // data.
        assertEquals("点击登录", text(head.getRootView(), R.id.name));
        assertEquals("登录后查看更多", text(head.getRootView(), R.id.signature));
        // While signed out, tapping fans starts LoginActivity.
        click(head.getRootView().findViewById(R.id.fans_layout));
        assertEquals("net.duohuo.magappx.main.login.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // setData runs a second time after signing in so the view is rendered with the new state.
        Ioc.get(UserPreference.class).userId = 7;
        head.setData(info);
        assertEquals("3", text(head.getRootView(), R.id.fans_count));
        // The placeholder appears because the JSON has no signature.
        assertEquals("暂无签名", text(head.getRootView(), R.id.signature));
        // Rendering while signed in also stores the head, h.png, in UserPreference.
        assertEquals("h.png", Ioc.get(UserPreference.class).getHead());
    }

    @Test
    public void profileHeadShowsTheUserAndLeadsToRenaming() {
        UserInfoHeadDataView head = new UserInfoHeadDataView(activity);
        // sex 2 is expected to show the same label that UserPagesTest expects after saving sex
        // "2".
        head.setData(JSON.parseObject("{\"name\":\"小明\",\"sex\":2}", UserInfo.class));
        assertEquals("女", text(head.getRootView(), R.id.sex));
        // The data has no labels, so the label area is hidden.
        assertEquals(View.GONE, head.getRootView().findViewById(R.id.label_layout).getVisibility());
        click(head.getRootView().findViewById(R.id.name_layout));
        // Only the ending of the class name is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().endsWith("ChangeNameActivity"));
    }

    @Test
    public void postEntryShowsForForumAndHidesForNothing() {
        UserPostHeadDataView entry = new UserPostHeadDataView(activity);
        // A null type hides the post entry, and "forum" shows it.
        entry.setData(null);
        assertEquals(View.GONE, entry.getRootView().findViewById(R.id.user_post_box).getVisibility());
        entry.setData("forum");
        assertEquals(View.VISIBLE, entry.getRootView().findViewById(R.id.user_post_box).getVisibility());
    }

    @Test
    public void applaudCountsUpAndOwnForumPostsCannotBeApplauded() {
        // User 7 is signed in, so the second item, whose user id is 7, is that user's own post.
        Ioc.get(UserPreference.class).userId = 7;
        BeanAdapter adapter = new BeanAdapter(activity, UserForumDataView.class);
        adapter.getValues().addAll(JSON.parseArray("[{\"id\":\"41\",\"tid\":\"41\",\"type\":\"forum\",\"applaud_count\":4,\"user\":{\"id\":9}},"
                + "{\"id\":\"42\",\"tid\":\"42\",\"type\":\"forum\",\"user\":{\"id\":7}}]", FriendDynamicBean.class));
        // The applaud endpoint is given an empty object as its answer, and that answer is enough
        // for the count to go up.
        server.seed("/mag/circle/v1/Forum/contentAddApplaud", "{}");
        // A FrameLayout is passed to getView as the parent, in the way a list passes itself.
        FrameLayout parent = new FrameLayout(activity);
        final View row = adapter.getView(0, null, parent);
        click(row.findViewById(R.id.applaudbox));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // applaud_count 4 plus one tap gives "5".
                return "5".equals(text(row, R.id.applauds_count));
            }
        });
        // content_id is the item's id, 41.
        assertEquals("41", server.requests("/mag/circle/v1/Forum/contentAddApplaud").get(0).get("content_id"));
        // The own item is shown through FriendDynamicDataView instead of the adapter's
        // UserForumDataView, and its refusal toast is read right after the click without waiting.
        FriendDynamicDataView own = new FriendDynamicDataView(activity);
        own.setData((FriendDynamicBean) adapter.getValues().get(1));
        click(own.getRootView().findViewById(R.id.applaudbox));
        assertEquals("不能给自己点赞", ShadowToast.getTextOfLatestToast());
    }
}
