/*
 * Checks two lists fed by a local test server. The card list shows member cards, opens a card's
 * page, and switches to used cards through text_right. The tag list groups tags in rows of three,
 * with the group title only on a group's first row. Reading rows starts at position 1, because
 * loaded waits for two adapter entries beyond the data rows.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.text;
import static net.duohuo.core.net.NetTest.await;
import static net.duohuo.magappx.Screens.scheme;
import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.concurrent.Callable;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UserListsTest {
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
        new UserApi(null).logout();
    }

    /**
     * count is the number of data rows, and the adapter reports count + 2; for example, one card
     * gives 3 entries, with the card at position 1.
     */
    static ListView loaded(Activity screen, final int count) {
        final ListView list = (ListView) screen.findViewById(R.id.listview);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter is checked for null first, because the loop may run before any
                // adapter is set.
                return list.getAdapter() != null && list.getAdapter().getCount() == count + 2;
            }
        });
        return list;
    }

    @Test
    public void memberCardsThenUsedCardsAndACardOpensItsPage() {
        Activity screen = scheme("cardlist");
        ListView list = loaded(screen, 1);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("金卡", text(row, R.id.name));
        row.performClick();
        assertEquals("https://www.app.example/card/51", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
        // text_right reloads the list with used cards, so it is awaited again and still holds one
        // row.
        click(screen.findViewById(R.id.text_right));
        list = loaded(screen, 1);
        assertEquals("银卡", text(list.getAdapter().getView(1, null, list), R.id.name));
    }

    @Test
    public void tagGroupsComeInRowsOfThreeWithTheGroupTitleFirst() {
        Ioc.get(UserPreference.class).userId = 7;
        // One group gives two rows: the first has the title and three tags ending in "读书". The
        // second has the title GONE, one tag, and tag2 left INVISIBLE.
        Activity screen = scheme("findtaglist?type=1");
        ListView list = loaded(screen, 2);
        View first = list.getAdapter().getView(1, null, list);
        assertEquals("爱好", text(first, net.duohuo.core.R.id.title));
        assertEquals("读书", text(first, R.id.tag3));
        View second = list.getAdapter().getView(2, null, list);
        assertEquals(View.GONE, second.findViewById(net.duohuo.core.R.id.title).getVisibility());
        assertEquals("旅行", text(second, R.id.tag1));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.tag2).getVisibility());
        assertEquals("全部标签", screen.getTitle().toString());
    }
}
