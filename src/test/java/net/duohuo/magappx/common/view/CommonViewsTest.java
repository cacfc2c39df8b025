/*
 * Checks the shared custom views on their own in a Robolectric Activity, with no server: action
 * sheet indexes, face insertion at the cursor, verification-code completion, tab highlighting,
 * LinearListView following its adapter, FlowLayout wrapping and SwipeMenuLayout dragging. Each
 * test builds one view, drives it with setters, clicks, an explicit measure and layout, or
 * synthetic touches, and then asserts the view's state. drag() supplies the down, move and up
 * touch sequence that the swipe test uses.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonViewsTest {
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * Activity.
     */
    Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void actionSheetReportsRowIndexCountingAddedViewsAndCloses() {
        ActionSheet sheet = new ActionSheet(activity);
        final List<Integer> actions = new ArrayList<>();
        View title = LayoutInflater.from(activity).inflate(R.layout.action_sheet_item, null);
        // The added view sits at child 0 of items, so the two text rows end up at indexes 1 and 2.
        sheet.addItemView(title);
        sheet.setItems(new String[]{"取消关注", "取消关注并删除"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                actions.add(action);
            }
        });
        sheet.show(activity);
        ViewGroup items = (ViewGroup) sheet.getContentView().findViewById(R.id.items);
        assertEquals("取消关注并删除", ((TextView) items.getChildAt(2).findViewById(R.id.name)).getText().toString());
        items.getChildAt(2).performClick();
        // The reported action is the child index, title row included, so tapping the second text
        // row reports 2, not 1.
        assertEquals(Arrays.asList(2), actions);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void faceLayoutPutsTappedFaceAtCursorOfBoundInput() {
        FaceLayout faces = new FaceLayout(activity);
        EditText input = new EditText(activity);
        input.setText("ab");
        // Puts the cursor between "a" and "b".
        input.setSelection(1);
        faces.bindContentView(input);
        faces.show();
        // Reads the face string at adapter position 3 before the click, so the test can compare
        // against the exact text that gets inserted.
        String face = (String) faces.getAdapter().getItem(3);
        faces.performItemClick(null, 3, 3);
        // The face goes in at the cursor, not at the end, so "ab" with the cursor at 1 becomes "a"
        // + face + "b".
        assertEquals("a" + face + "b", input.getText().toString());
        faces.hide();
        assertEquals(View.GONE, faces.getVisibility());
    }

    @Test
    public void codeViewCompletesOnceFullCodeIsTyped() {
        VerificationCodeView codeView = new VerificationCodeView(activity);
        final List<String> done = new ArrayList<>();
        codeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onTextChange(View view, String content) {
            }

            @Override
            public void onComplete(View view, String content) {
                done.add(content);
            }
        });
        // Three digits are not a full code, so onComplete is not called yet.
        codeView.setText("123");
        assertTrue(done.isEmpty());
        codeView.append("45");
        // Appending "45" gives "12345", but onComplete reports "1234" exactly once, so completion
        // carries only the first four characters.
        assertEquals(Arrays.asList("1234"), done);
    }

    @Test
    public void circleTabHeadHighlightsTappedTab() throws Exception {
        // Resets ButterKnife's static click flag, which an earlier test may have left off.
        PopupWindowsTest.enableClicks();
        CircleTabHeadView head = new CircleTabHeadView(activity);
        // attached, so ButterKnife's click debouncing can re-enable clicks (it posts to the view)
        activity.setContentView(head);
        head.findViewById(R.id.layout2).performClick();
        // Runs the posted work, which includes the debouncer switching clicks back on.
        ShadowLooper.idleMainLooper();
        int link = activity.getResources().getColor(R.color.link);
        assertEquals(link, ((TextView) head.findViewById(R.id.title2)).getCurrentTextColor());
        assertTrue(link != ((TextView) head.findViewById(R.id.title1)).getCurrentTextColor());
        // The tapped tab shows its underline; the others keep theirs INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, head.findViewById(R.id.title_line2).getVisibility());
        assertEquals(View.INVISIBLE, head.findViewById(R.id.title_line1).getVisibility());
    }

    @Test
    public void linearListViewFollowsItsAdapter() {
        LinearListView list = new LinearListView(activity);
        // The list is wrapped in a new ArrayList because ArrayAdapter.add on a fixed-size
        // Arrays.asList list throws UnsupportedOperationException.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a")));
        list.setAdapter(adapter);
        // Adding to the adapter after setAdapter must show up as a second child, which shows the
        // list watches the adapter for changes.
        adapter.add("b");
        assertEquals(2, list.getChildCount());
        assertEquals("b", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void flowLayoutWrapsChildThatDoesNotFit() {
        FlowLayout flow = new FlowLayout(activity);
        for (int i = 0; i < 3; i++) {
            // Three children 40 wide by 10 high, inside a layout 100 wide.
            flow.addView(new View(activity), new ViewGroup.MarginLayoutParams(40, 10));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
        // Two children fit (40 + 40 = 80), but a third would reach 120, so it wraps to a second
        // row and the height is 10 + 10 = 20.
        assertEquals(20, flow.getMeasuredHeight());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(10, flow.getChildAt(2).getTop());
    }

    @Test
    public void swipeMenuOpensPastHalfAndStaysShutWhenSwipingIsOff() {
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        row.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
        // The second child is the 50-pixel-wide menu behind the content.
        row.addView(new View(activity), new ViewGroup.LayoutParams(50, 40));
        row.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 100, 40);
        // A 35-pixel drag to the left is more than half of the 50-pixel menu, so the row settles
        // fully open at scrollX 50.
        drag(row, 90, 55);
        assertEquals(50, row.getScrollX());
        row.setSwipeEnable(false);
        // Turning swiping off closes an open menu at once.
        assertEquals(0, row.getScrollX());
        // With swiping off, even a 70-pixel drag leaves the row shut.
        drag(row, 90, 20);
        assertEquals(0, row.getScrollX());
    }

    static void drag(View v, float from, float to) {
        // All three events share y = 20 and go 10 ms apart, so only the x values move the row.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 20, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, to, 20, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, to, 20, 0));
    }
}
