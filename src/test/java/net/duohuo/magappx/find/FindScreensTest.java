/*
 * Opens the "activitylist" scheme against a local test server and waits for the fragment in
 * R.id.container to fill its adapter from the network. It then checks the first row's name and
 * that tapping its layout starts a page with that activity's url extra.
 */
package net.duohuo.magappx.find;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import net.duohuo.core.net.NetTest;
import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FindScreensTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server, and
     * tearDown stops it.
     */
    StandInServer server = StandInServer.start();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void activityListShowsTheCityActivitiesAndOpensOne() {
        AllFindActivity screen = Screens.scheme("activitylist");
        AllFindActivityFragment list = (AllFindActivityFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // Loading is asynchronous. await polls until the adapter holds both entries, so reading
        // rows earlier would find an empty list.
        NetTest.await(() -> list.adapter.getCount() == 2);
        // A null convertView builds a fresh row outside the ListView, which is enough to read and
        // click its children.
        View row = list.adapter.getView(0, null, list.listview);
        assertEquals("江边夜跑", ((TextView) row.findViewById(R.id.name)).getText().toString());
        click(row.findViewById(R.id.find_layout));
        assertEquals("https://www.app.example/activity?id=1", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));
    }
}
