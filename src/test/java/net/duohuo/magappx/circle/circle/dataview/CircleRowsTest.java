/*
 * Tests three row views (user circle, join circle and praise) directly, without a list. Each row
 * is built on a NewPostSquareActivity, given a model that fastjson parses from a literal, and
 * checked through its root view. The effects of tapping a row are read from the database, the
 * server's request log or the Intent recorded by the activity.
 */
package net.duohuo.magappx.circle.circle.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CircleRowsTest {
    /**
     * Field initializers run in order for every test instance, so the host activity is set up
     * before that test's server starts.
     */
    Activity activity = Robolectric.setupActivity(NewPostSquareActivity.class);
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The literals below use unquoted keys and single quotes, which fastjson's parser accepts.
     */
    CircleItem circle(String json) {
        return JSON.parseObject(json, CircleItem.class);
    }

    @Test
    public void userCircleCapsBadgeAndTapStoresSeenCountAndOpensLink() {
        CircleUserDataView row = new CircleUserDataView(activity);
        // An update_count of 150 is above 99, so the badge is capped at "99+".
        row.setData(circle("{id:'7',name:'摄影圈',update_count:150,totalcount:42,link:'https://www.app.example/c?id=7',list:[{title:'晚霞'}]}"));
        TextView badge = (TextView) row.getRootView().findViewById(R.id.updatecount);
        assertEquals("99+", badge.getText().toString());
        click(row.getRootView().findViewById(R.id.item_view));
        // Tapping stores totalcount 42 as the seen count for catid "7", which is the row the
        // joined list later compares against.
        assertEquals(42, Ioc.get(DhDB.class).queryFrist(CircleUpdateCount.class, "catid=?", "7").count);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("https://www.app.example/c?id=7", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void joinTapJoinsSignedInUserAndHidesAddButton() {
        Ioc.get(UserPreference.class).userId = 5;
        server.seed("/mag/circle/v1/show/circleAttention", "{}");
        JoinCircleDataView row = new JoinCircleDataView(activity);
        // joined false leaves the add button shown, and has_new_msg true shows the message dot.
        row.setData(circle("{id:'7',name:'摄影圈',joined:false,has_new_msg:true}"));
        View add = row.getRootView().findViewById(R.id.add);
        assertEquals(View.VISIBLE, row.getRootView().findViewById(R.id.msg_dot).getVisibility());
        click(add);
        // Checked before the await: the add button hides as soon as it is tapped, before the
        // request arrives.
        assertEquals(View.GONE, add.getVisibility());
        NetTest.await(() -> server.requests("/mag/circle/v1/show/circleAttention").size() == 1);
        assertEquals("7", server.requests("/mag/circle/v1/show/circleAttention").get(0).get("circle_id"));
    }

    @Test
    public void praiseRowShowsBadgeAndOpensUserHome() {
        PraiseDataView row = new PraiseDataView(activity);
        // A non-empty cert_pic_url makes the certification tag on the head visible.
        row.setData(JSON.parseObject("{user_id:'31',user:{name:'阿青',cert_pic_url:'https://img.app.example/c.png'}}", PraiseItem.class));
        assertEquals(View.VISIBLE, row.getRootView().findViewById(R.id.head_tag).getVisibility());
        click(row.getRootView().findViewById(R.id.item_member));
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
