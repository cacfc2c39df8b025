/*
 * Bottom popup that lists background-music choices as a vertical column of text rows. Row 0 is
 * "none" with a null path, and row i+1 is the i-th entry that File.listFiles returns for the music
 * folder, in that method's unspecified order. The position passed in marks one row red. Tapping a
 * row marks it, stores its index, reports the path and index to the optional listener, and closes
 * the popup.
 */
package net.duohuo.magappx.video.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;

import net.duohuo.magappx.video.util.Config;

/**
 * Picks the background music of a video: "无" (none) first, then each file in Config.MUSIC_DIR.
 * The chosen row is marked; the host gets the music path (null for none) and its position.
 */
public class MusicPopWindow extends PopupWindow {
    LinearLayout listV;
    /**
     * Index of the marked row: 0 means no music, and n means the n-th file.
     */
    int position;
    AddOnClickListener addOnClickListener;

    public MusicPopWindow(Activity activity, int position) {
        super(activity);
        this.position = position;
        listV = new LinearLayout(activity);
        listV.setOrientation(LinearLayout.VERTICAL);
        listV.setBackgroundColor(Color.parseColor("#cc000000"));
        setContentView(listV);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // listFiles returns null when the folder is missing or unreadable; the loop guard then
        // leaves only the "none" row.
        File[] files = new File(Config.MUSIC_DIR).listFiles();
        addRow(activity, "无", null, 0);
        for (int i = 0; files != null && i < files.length; i++) {
            addRow(activity, files[i].getName(), files[i].getPath(), i + 1);
        }
    }

    private void addRow(Activity activity, String name, final String path, final int index) {
        TextView row = new TextView(activity);
        row.setText(name);
        // Colours the row red if its index matches the position passed to the constructor, so the
        // current choice shows when the popup opens.
        row.setTextColor(index == position ? Color.parseColor("#ff4a4a") : Color.WHITE);
        row.setPadding(40, 30, 40, 30);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child index equals row index because rows are added in order from 0, so this
                // loop recolours every row and marks only the tapped one.
                for (int i = 0; i < listV.getChildCount(); i++) {
                    ((TextView) listV.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#ff4a4a") : Color.WHITE);
                }
                position = index;
                // The listener is optional; with none set, the tap still updates position and
                // closes the popup.
                if (addOnClickListener != null) addOnClickListener.addOnClickListener(path, index);
                dismiss();
            }
        });
        listV.addView(row);
    }

    public void show(Activity activity) {
        // Anchored to the activity's decor view at the bottom, with zero offset, across the full
        // width.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    public interface AddOnClickListener {
        void addOnClickListener(String path, int position);
    }
}
