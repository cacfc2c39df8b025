/*
 * Follows a picture through the group info editor: tapping the head view opens a popup, and its
 * last item starts the album picker for a single picture. The picked path goes to a zoom screen,
 * the zoomed file is uploaded, and a submit then sends the upload's aid as the group picture.
 * Activity results are returned by hand with receiveResult, so the test writes real JPEG files at
 * the paths the editor passes and expects.
 */
package net.duohuo.magappx.chat.view;

import net.duohuo.core.net.NetTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import net.duohuo.magapp.R;
import net.duohuo.magappx.Screens;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The group editor's picture: picked from the album, zoomed, shown, uploaded, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class ChatPicUpLoadTest {
    StandInServer server = StandInServer.start();

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writes a blank 300x300 ARGB bitmap as a JPEG at quality 90 and returns the same file, so any
     * path handed to the editor points at a decodable image.
     */
    static File picture(File file) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    @Test
    public void albumPictureIsZoomedUploadedAndSubmitted() throws Exception {
        // The upload answers with aid "88", the value the final assertion expects as the submitted
        // "pic".
        server.seed("/core/attachment/attachment/uploadPicNew", "{\"aid\":\"88\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupInforUpdateActivity.class).putExtra("id", "5");
        GroupInforUpdateActivity a = Robolectric.buildActivity(GroupInforUpdateActivity.class, open).setup().get();
        // The audit request and a non-empty name together show that the editor has finished
        // loading before the picture flow starts.
        NetTest.await(() -> server.requests("/mag/easemob/ChatGroups/getChatGroupAudit").size() == 1 && ((EditText) a.findViewById(R.id.group_name)).length() > 0);
        Screens.click(a.findViewById(R.id.group_head));
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.items);
        // The last entry of the popup's items container must start the picker that is checked
        // next.
        Screens.click(items.getChildAt(items.getChildCount() - 1));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(true, pick.getBooleanExtra("single", false));
        File source = picture(new File(a.getCacheDir(), "album.jpg"));
        // The picker's result is a JSON array of paths under "result"; here it holds the one file
        // just written.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + source + "\"]"));
        Intent zoom = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(source.getPath(), zoom.getStringExtra("file"));
        // The zoom screen's output is produced by writing an image at the "topath" the editor
        // asked for; RESULT_OK is then reported with an empty Intent.
        picture(new File(zoom.getStringExtra("topath")));
        shadowOf(a).receiveResult(zoom, Activity.RESULT_OK, new Intent());
        NetTest.await(() -> server.requests("/core/attachment/attachment/uploadPicNew").size() == 1);
        // the upload's answer may still be on its way: until it is in, submit finds nothing changed
        NetTest.await(() -> {
            // Clicking inside the condition repeats submit on every poll until an edit request is
            // recorded.
            Screens.click(a.findViewById(R.id.submit));
            return !server.requests("/mag/easemob/ChatGroups/editOrCreateChatGroup").isEmpty();
        });
        assertEquals("88", server.requests("/mag/easemob/ChatGroups/editOrCreateChatGroup").get(0).get("pic"));
    }
}
