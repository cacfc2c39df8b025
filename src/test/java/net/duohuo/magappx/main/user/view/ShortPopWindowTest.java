/*
 * Checks under Robolectric that tapping an entry in a ShortPopWindow shown over a bare activity
 * passes that entry's text to the registered AddOnClickListener and dismisses the popup.
 */
package net.duohuo.magappx.main.user.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortPopWindowTest {
    @Test
    public void tappedFilterIsHandedOnAndThePopupCloses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final List<String> picked = new ArrayList<>();
        // The arguments 2 and 1 are passed as they stand; the test relies only on the content view
        // being a ViewGroup with a second child at index 1.
        ShortPopWindow popup = new ShortPopWindow(activity, 2, 1);
        popup.show(activity);
        popup.setAddOnClickListener(new ShortPopWindow.AddOnClickListener() {
            @Override
            public void addOnClickListener(String name) {
                picked.add(name);
            }
        });
        TextView second = (TextView) ((ViewGroup) popup.getContentView()).getChildAt(1);
        second.performClick();
        assertEquals(second.getText().toString(), picked.get(0));
        assertFalse(popup.isShowing());
    }
}
