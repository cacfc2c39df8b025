/*
 * Checks single rows of the user lists by putting parsed items into a BeanAdapter with a chosen
 * DataView class and building rows outside any list. adapter fills the values, and row builds
 * position i inside a FrameLayout. confirmAndWait presses the positive button of the latest
 * AlertDialog and waits until the adapter holds a given number of items. Each delete test
 * therefore runs a tap or long press, then the confirmation, then the count check, then a look at
 * the request the StandInServer recorded.
 */
package net.duohuo.magappx.main.user.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.sent;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.concurrent.Callable;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.main.user.model.ReplyModel;
import net.duohuo.magappx.main.user.model.UserCollectItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserRowsTest {
    StandInServer server = StandInServer.start();
    /**
     * A plain Activity set up per test acts as the rows' context and records the activities they
     * start.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);

    @After
    public void tearDown() {
        server.stop();
    }

    /** A list of the given rows; returns the adapter, its row i is shown by row(). */
    BeanAdapter adapter(Class<? extends DataView> view, List items) {
        BeanAdapter adapter = new BeanAdapter(activity, view);
        adapter.getValues().addAll(items);
        return adapter;
    }

    View row(BeanAdapter adapter, int i) {
        FrameLayout parent = new FrameLayout(activity);
        // The row is added to a new FrameLayout, as it would be to a list, and getChildAt(0)
        // returns that same view with its parent set.
        parent.addView(adapter.getView(i, null, parent));
        return parent.getChildAt(0);
    }

    void confirmAndWait(final BeanAdapter adapter, final int left) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // For example, two items with one deleted gives left 1; the removal is awaited because it
        // does not happen within the click.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return adapter.getCount() == left;
            }
        });
    }

    @Test
    public void collectionWithPictureUsesTheFirstBoxAndLongPressDeletesIt() {
        BeanAdapter adapter = adapter(UserCollectDataView.class, JSON.parseArray(
                "[{\"key\":\"k1\",\"title\":\"山\",\"pic\":\"https://www.app.example/1.png\"},{\"key\":\"k2\",\"title\":\"水\"}]", UserCollectItem.class));
        // The first item has a pic, so the picture box shows and the user area is hidden; the
        // second item has no pic.
        View row = row(adapter, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.box1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.toUserLayout).getVisibility());
        // A long press on the row opens the delete confirmation.
        row.findViewById(R.id.collect_box).performLongClick();
        confirmAndWait(adapter, 1);
        // The cancel request names the removed item by its key, k1.
        assertEquals("k1", server.requests("/mag/user/v1/User/cancelCollect").get(0).get("key"));
    }

    @Test
    public void blockedUserIsRemovedOnceTheServerAgrees() {
        // sex 3 hides the sex view.
        BeanAdapter adapter = adapter(UserBlackListDataView.class, JSON.parseArray("[{\"user_id\":\"21\",\"name\":\"路人甲\",\"sex\":3}]", BlackAlls.class));
        View row = row(adapter, 0);
        assertEquals(View.GONE, row.findViewById(R.id.sex).getVisibility());
        click(row.findViewById(R.id.delete));
        confirmAndWait(adapter, 0);
        assertEquals("21", server.requests("/mag/user/v1/User/blackDelete").get(0).get("black_id"));
    }

    @Test
    public void grantedCertificationBecomesTheCurrentOne() {
        // The items are raw JSONObjects: item 1 has status 1 and is current, item 2 has status 1,
        // and item 3 has status 0.
        final BeanAdapter adapter = adapter(UserAuthenticationDataView.class, JSON.parseArray(
                "[{\"id\":\"1\",\"status\":1,\"is_current\":1},{\"id\":\"2\",\"status\":1},{\"id\":\"3\",\"status\":0}]"));
        // A certification with status 0 offers no change button.
        assertEquals(View.GONE, row(adapter, 2).findViewById(R.id.change).getVisibility());
        click(row(adapter, 1).findViewById(R.id.change));
        await(sent(server, "/mag/user/v1/user/changeCurrentCert"));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The switch is checked on the adapter's own item, which gains is_current 1.
                return ((JSONObject) adapter.getValues().get(1)).getIntValue("is_current") == 1;
            }
        });
        assertEquals("2", server.requests("/mag/user/v1/user/changeCurrentCert").get(0).get("cert_id"));
        // Row 0 is rebuilt after the switch and, no longer current, shows the switch label.
        assertEquals("切换身份", ((TextView) row(adapter, 0).findViewById(R.id.change)).getText().toString());
    }

    @Test
    public void replyOpensThePostItAnswers() {
        BeanAdapter adapter = adapter(ReplyDataView.class, JSON.parseArray("[{\"content\":\"同去\",\"link\":\"https://www.app.example/thread/31\"}]", ReplyModel.class));
        // Tapping the reply starts a page whose url extra is the reply's link.
        click(row(adapter, 0).findViewById(R.id.reply_box));
        assertEquals("https://www.app.example/thread/31", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
