/*
 * Lets the user pick the reading text size from four steps on a seek bar, with a sample line drawn
 * at the chosen size. The bar's position is an index into the sp sizes and is the value kept in
 * the shared AppPreference. Each move of the bar updates the sample and commits the preference at
 * once, so there is no separate save step.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;


import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * Picks the reading text size from four steps, showing a sample at the chosen size; the choice
 * is kept in AppPreference.
 */
public class TextSizeShowActivity extends MagBaseActivity {
    /**
     * Sizes in sp, indexed by the bar's progress and by preference.textSize, so a stored value
     * must stay within 0..3; for example progress 2 gives 18sp.
     */
    static final int[] SIZES = {14, 16, 18, 20};

    TextView previewV;
    SeekBar sizeBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_size);
        previewV = (TextView) findViewById(R.id.text_size_preview);
        sizeBar = (SeekBar) findViewById(R.id.text_size_bar);
        setTitle(getString(R.string.text_size_title));
        final AppPreference preference = Ioc.get(AppPreference.class);
        // Max is SIZES.length - 1 (3), so the bar has exactly one position per size and progress
        // can always index SIZES.
        sizeBar.setMax(SIZES.length - 1);
        sizeBar.setProgress(preference.textSize);
        previewV.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZES[preference.textSize]);
        // The listener is attached after the initial setProgress, so showing the stored value does
        // not trigger a commit.
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                previewV.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZES[progress]);
                // The index, not the sp value, is stored; readers map it through the same table.
                preference.textSize = progress;
                preference.commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
