package net.duohuo.magappx.circle.business;

import static net.duohuo.magappx.circle.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.model.UserPreference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessScreensTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void infoWithForumShowsHeadSubForumsAndJoinState() {
        BusinessInfoActivity info = open(BusinessInfoActivity.class, "circle_id", "7", "fid", "3", "type_share", "1");
        NetTest.await(() -> "美食版".equals(text(info, R.id.thread_name)));
        assertEquals(2, ((ViewGroup) info.findViewById(R.id.childs)).getChildCount());
        assertEquals(View.VISIBLE, info.findViewById(R.id.child_title).getVisibility());
        assertEquals("已加入", text(info, R.id.join_text));
        assertEquals("3", server.requests("/mag/circle/v1/forum/forumDetail").get(0).get("fid"));
    }

    @Test
    public void infoWithoutForumShowsShowCircle() {
        BusinessInfoActivity info = open(BusinessInfoActivity.class, "circle_id", "7", "type_share", "1");
        NetTest.await(() -> "摄影圈".equals(text(info, R.id.name)));
        assertEquals(View.GONE, info.findViewById(R.id.thread_box).getVisibility());
        ViewGroup top = (ViewGroup) info.findViewById(R.id.show_top);
        assertEquals("加入圈子", ((TextView) top.getChildAt(1).findViewById(R.id.join_text)).getText().toString());
    }
}
