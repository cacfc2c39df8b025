/*
 * Shows the pictures picked for a post as a row of 70dp tiles, followed by a "+" tile while fewer
 * than nine are held. The "+" tile starts the album picker from the hosting activity, and that
 * activity must pass its onActivityResult to onPickResult, which merges the returned paths. Every
 * change rebuilds the whole row through refresh and then reports the new count to the listener.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * The pictures picked for a post or comment, in a row, with an add tile that opens the album.
 * Tapping a picture takes it out again. The host screen forwards onActivityResult here.
 */
public class PicUploadLayout extends LinearLayout {
    /**
     * Request code sent to the album; onPickResult uses it to recognise the answer.
     */
    public static final int code_pick = 4103;
    static final int MAX = 9;
    /**
     * Picked paths in order, never more than MAX and never duplicated.
     */
    List<String> paths = new ArrayList<>();
    OnChangeListener onChangeListener;

    public PicUploadLayout(Context context) {
        this(context, null);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        refresh();
    }

    /**
     * Returns the list itself; changes made through it do not rebuild the row.
     */
    public List<String> getPaths() {
        return paths;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * The context must be an Activity, since the answer is delivered to that activity's
     * onActivityResult.
     */
    public void pick() {
        ((Activity) getContext()).startActivityForResult(new Intent(getContext(), PicPickAlbumActivity.class), code_pick);
    }

    /**
     * Takes the album's answer; returns whether it was the album's.
     */
    public boolean onPickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != code_pick) {
            return false;
        }
        // A cancelled or empty answer changes nothing, but still counts as handled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            for (String path : JSON.parseArray(data.getStringExtra("result"), String.class)) {
                // Skips duplicates and stops adding at nine; with 7 held and 4 new paths returned,
                // only the first 2 are added.
                if (paths.size() < MAX && !paths.contains(path)) {
                    paths.add(path);
                }
            }
            refresh();
        }
        // True for any answer with this request code, so the host can tell it needs no other
        // handling.
        return true;
    }

    /**
     * Rebuilds the row from paths; each picture's click removes its path and rebuilds again.
     */
    void refresh() {
        removeAllViews();
        // One size in dp, converted to pixels, for both width and height, so the tiles are square.
        int size = IUtil.dip2px(getContext(), 70);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = IUtil.dip2px(getContext(), 6);
        for (final String path : paths) {
            FrescoImageView picV = new FrescoImageView(getContext());
            addView(picV, params);
            picV.setWidthAndHeight(size, size);
            picV.loadView("file://" + path, R.color.image_def);
            picV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    paths.remove(path);
                    refresh();
                }
            });
        }
        // The add tile disappears once nine pictures are held.
        if (paths.size() < MAX) {
            TextView addV = new TextView(getContext());
            addV.setText("+");
            addV.setTextSize(28);
            addV.setGravity(Gravity.CENTER);
            addV.setBackgroundResource(R.color.grey_bg);
            addV.setId(R.id.pic_upload_add);
            addV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pick();
                }
            });
            addView(addV, params);
        }
        // When called from the constructor no listener is set yet, so the first report comes after
        // a later change.
        if (onChangeListener != null) {
            onChangeListener.onChange(paths.size());
        }
    }

    public interface OnChangeListener {
        void onChange(int count);
    }
}
