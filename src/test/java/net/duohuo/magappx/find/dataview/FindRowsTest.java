/*
 * Drives two data views directly, without a list. FindItemDataView sets its state label, click
 * count and picture visibility from a parsed FindItem. ToolDataView either opens its link on a
 * click or, once a shared EditState is switched to edit, toggles the tool with its delete icon.
 * Parsing from JSON with fastjson goes through the same field names the server sends.
 */
package net.duohuo.magappx.find.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.find.model.FindItem;
import net.duohuo.magappx.find.model.ToolItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FindRowsTest {
    /**
     * One plain activity is the context for every view here, and the place where started intents
     * are recorded for both tests.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void activityRowShowsItsStateAndOpensIt() {
        FindItemDataView row = new FindItemDataView(activity);
        // is_dated 2 gives the state label asserted next, and the missing cover_pic_url keeps the
        // picture hidden.
        row.setData(JSON.parseObject("{\"title\":\"露营\",\"click_show\":12,\"is_dated\":2,\"link\":\"https://www.app.example/act/1\"}", FindItem.class));
        assertEquals("即将开始", row.processV.getText().toString());
        assertEquals("12", row.clickCountV.getText().toString());
        assertEquals(View.GONE, row.picV.getVisibility());
        click(row.findLayoutV);
        assertEquals("https://www.app.example/act/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The same view is reused with is_dated 0 and an empty cover url, which checks that
        // setData hides what the previous item showed.
        row.setData(JSON.parseObject("{\"is_dated\":0,\"cover_pic_url\":\"\"}", FindItem.class));
        assertEquals(View.GONE, row.processV.getVisibility());
        assertEquals(View.GONE, row.picV.getVisibility());
    }

    @Test
    public void toolOpensItsLinkOutsideEditModeAndTogglesInIt() {
        ToolItem tool = JSON.parseObject("{\"title\":\"天气\",\"link\":\"https://www.app.example/weather\"}", ToolItem.class);
        ToolDataView cell = new ToolDataView(activity);
        // other shows the same ToolItem but is never given the edit state, so its icon is checked
        // without edit mode turned on for it.
        ToolDataView other = new ToolDataView(activity);
        cell.setData(tool);
        other.setData(tool);
        ToolItem.EditState state = new ToolItem.EditState();
        cell.setState(state);
        cell.getRootView().performClick();
        assertEquals("https://www.app.example/weather", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        state.isEdit = true;
        // isEdit is followed by notifyChange before the delete icon is checked.
        state.notifyChange();
        assertEquals(View.VISIBLE, cell.deleteIcon.getVisibility());
        cell.getRootView().performClick();
        // In edit mode a root click starts nothing, so the next started intent is null.
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(cell.deleteIcon);
        // Tapping the icon flips isAdd on the ToolItem instance that both views hold.
        assertEquals(true, tool.isAdd);
        assertEquals(R.drawable.discover_addon_manage_icon_minus_n, shadowOf(other.deleteIcon.getDrawable()).getCreatedFromResId());
        assertFalse(other.deleteIcon.getVisibility() == View.VISIBLE);
    }
}
