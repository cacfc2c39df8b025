package net.duohuo.magappx.chat.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomDataViewTest {
    Activity activity = Robolectric.setupActivity(Activity.class);

    Intent tap(boolean joined) {
        ChatRoomBean room = new ChatRoomBean();
        room.setId("8");
        room.setGroupid("g8");
        room.setGroupname("夜跑");
        room.setJoined(joined);
        ChatRoomDataView row = new ChatRoomDataView(activity);
        row.setData(room);
        assertEquals("夜跑", row.nameV.getText().toString());
        Screens.click(row.getRootView().findViewById(R.id.itemlayout));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void joinedRoomOpensTheGroupChatElseItsIntro() {
        Intent chat = tap(true);
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals("g8", chat.getStringExtra("id"));
        Intent intro = tap(false);
        assertEquals("8", intro.getStringExtra("id"));
        assertEquals("夜跑", intro.getStringExtra("name"));
    }
}
