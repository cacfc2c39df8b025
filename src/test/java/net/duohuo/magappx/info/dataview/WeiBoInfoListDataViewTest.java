/*
 * Checks how WeiBoInfoListDataView lays out an item given as a raw JSON object. Four pictures fill
 * the picture grid with a count label, and tapping one opens a pager at that picture's index. A
 * tap on the mask opens the item link. An item with a video_url shows the play mark and opens a
 * player with the video and its cover.
 */
package net.duohuo.magappx.info.dataview;

import net.duohuo.magappx.Screens;

import static net.duohuo.magappx.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiBoInfoListDataViewTest {
    Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void picturesOpenThePagerAtTheTappedOneAndAVideoItsPlayer() {
        WeiBoInfoListDataView row = new WeiBoInfoListDataView(activity);
        // Four pics select the grid and hide the single large picture, and the count label reads
        // "4图".
        row.setData(JSON.parseObject("{\"user\":{\"name\":\"小林\"},\"pics\":[{\"url\":\"a\"},{\"url\":\"b\"},{\"url\":\"c\"},{\"url\":\"d\"}],"
                + "\"link\":\"https://www.app.example/info/1\"}"));
        assertEquals(View.VISIBLE, row.picBoxV.getVisibility());
        assertEquals(View.GONE, row.bigPicV.getVisibility());
        assertEquals("4图", row.imageNumV.getText().toString());
        // pic2V is the second picture, so index 1. The whole url array is passed along, and "b"
        // sits at position 1.
        click(row.pic2V);
        Intent it = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, it.getIntExtra("index", -1));
        assertEquals("b", it.getStringArrayExtra("pics")[1]);
        click(row.maskViewV);
        assertEquals("https://www.app.example/info/1", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // The same row is reused. video_url with one pic switches to the large picture, and the
        // first pic's url "cover" is passed as urlPic.
        row.setData(JSON.parseObject("{\"video_url\":\"https://www.app.example/v.mp4\",\"pics\":[{\"url\":\"cover\"}]}"));
        assertEquals(View.VISIBLE, row.imageViewV.getVisibility());
        click(row.bigPicV);
        it = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.app.example/v.mp4", it.getStringExtra("url"));
        assertEquals("cover", it.getStringExtra("urlPic"));
    }
}
