package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image check box: each tap flips its checked state, shown as the view's selected state (so a
 * selector drawable shows the two states).
 */
public class DhCheckBox extends ImageView {
    public DhCheckBox(Context context) {
        this(context, null);
    }

    public DhCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!isChecked());
            }
        });
    }

    public boolean isChecked() {
        return isSelected();
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
