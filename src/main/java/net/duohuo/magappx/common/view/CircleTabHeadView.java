/*
 * Inflates a three-tab header into itself and binds it with ButterKnife. The selection lives only
 * in the views' colours: a click finds the tapped layout's index, and select repaints every tab
 * from that index. No selected index is stored, and this class notifies no one of a change.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * A circle's head row of three tabs. The tapped tab is the selected one: its title in the link
 * colour with its underline shown, the others grey without. The first tab starts selected.
 */
public class CircleTabHeadView extends LinearLayout {
    @BindView(R.id.tab_layout)
    ViewGroup tabsLayout;
    @BindView(R.id.item)
    ViewGroup item;
    @BindView(R.id.line)
    View line;
    /**
     * The three arrays are bound in the same order, so index i in layouts, titles and lines always
     * refers to one tab.
     */
    @BindViews({R.id.layout1, R.id.layout2, R.id.layout3})
    ViewGroup[] layouts;
    @BindViews({R.id.title1, R.id.title2, R.id.title3})
    TextView[] titles;
    @BindViews({R.id.title_line1, R.id.title_line2, R.id.title_line3})
    View[] lines;
    @BindColor(R.color.grey_dark)
    int grey;
    @BindColor(R.color.link)
    int link;

    public CircleTabHeadView(Context context) {
        this(context, null);
    }

    public CircleTabHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.circle_tab_head_view, this);
        // Binding must follow inflation, and select(0) must follow binding, because select reads
        // the bound arrays and colours.
        ButterKnife.bind(this);
        select(0);
    }

    @OnClick({R.id.layout1, R.id.layout2, R.id.layout3})
    public void layoutClick(View view) {
        for (int i = 0; i < layouts.length; i++) {
            // Matching by identity against the bound layouts turns the clicked view into its
            // index; for example, a tap on layout2 selects 1.
            if (layouts[i] == view) select(i);
        }
    }

    void select(int index) {
        for (int i = 0; i < layouts.length; i++) {
            titles[i].setTextColor(i == index ? link : grey);
            // INVISIBLE keeps each underline's space, so switching tabs does not shift the row.
            lines[i].setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }
}
