package net.duohuo.magappx.circle.show.dataview;

import static net.duohuo.magappx.circle.Taps.tap;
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

    @Before
    public void signIn() {
        Ioc.get(UserPreference.class).userId = 5;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ShowItem item(String json) {
        return JSON.parseObject(json, ShowItem.class);
    }

    @Test
    public void singlePictureOfVideoPlaysIt() {
        View box = LayoutInflater.from(activity).inflate(R.layout.show_pic_box, null);
        ShowPicBoxDataView pics = new ShowPicBoxDataView(activity, box);
        pics.setVideoUrl("https://video.app.example/1.mp4");
        pics.setData(item("{pics:[{tburl:'a.jpg'}]}").getPics());
        assertEquals(View.VISIBLE, box.findViewById(R.id.pic_layout_single_play).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.pic_layout_picboxs).getVisibility());
        tap(box.findViewById(R.id.single_pic_layout));
        assertEquals("https://video.app.example/1.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
