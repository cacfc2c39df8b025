/*
 * Builds the launcher under Robolectric with native graphics and lets the network answers come in.
 * If a scheme name is given, it turns that name into an app link, reads the Intent the launcher
 * tried to start and builds that screen from it. It then prints the visible texts of the resulting
 * screen and renders its decor view into a bitmap. Both servers run once for the whole class.
 */
package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.ChatServerStandIn;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app under Robolectric against the server stand-in seeded from
 * stubs/server/data. Opens the launcher, or then the screen that a scheme name (-Dscheme, with
 * -Dextras="a=1&b=2") names through UrlScheme, prints the texts it shows and saves it as a PNG
 * (-Dpng, default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static StandInServer server;
    static ChatServerStandIn chat;

    @BeforeClass
    public static void serve() {
        server = StandInServer.start();
        chat = ChatServerStandIn.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        chat.stop();
    }

    @Test
    public void start() throws Exception {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the decor view has a size to draw at.
        Activity screen = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        settle();
        String scheme = System.getProperty("scheme", "");
        if (!scheme.isEmpty()) {
            String extras = System.getProperty("extras", "");
            // For scheme "fanslist" and extras "user_id=7", the link is appcode +
            // "://fanslist?user_id=7"; with no extras, no "?" is added.
            UrlScheme.toUrl(screen, UrlScheme.appcode + "://" + scheme + (extras.isEmpty() ? "" : "?" + extras));
            // Robolectric records started activities instead of opening them, so the link's target
            // is read from the shadow; the scheme must lead to an activity start for the next line
            // to have a component.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Passing the recorded Intent keeps the link's query values as the new screen's
            // extras.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            settle();
        }
        System.out.println("== " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        print(decor);
        // The bitmap takes the laid-out size of the decor view, so the image matches the screen as
        // Robolectric measured it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
    }

    /** Runs the main looper until the answers of the server have come in. */
    static void settle() throws InterruptedException {
        // Twenty rounds of running the queued main-looper tasks and sleeping 50 ms give about one
        // second for answers on other threads to be posted and run; the count is fixed and checks
        // no condition.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first, parent before children; isShown() is false for anything under a hidden parent,
     * so a hidden branch is skipped whole.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts print as well; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
