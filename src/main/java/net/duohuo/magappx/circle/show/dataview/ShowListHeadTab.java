/*
 * Builds a list header from show_list_head_tabs in one of two modes: the one-argument constructor
 * shows the two nearby tabs and hides the post tab row, while the varargs constructor labels up to
 * four post tabs and hides the nearby row. Taps reach the registered OnTabChangeListener as a
 * position. Post-tab taps also store that position in tab and repaint through bindTab, which
 * colors the selected label and shows its bar. tabsAddTo and nearTabsAddTo move a tab row into
 * another container, and the reset methods move it back into tabsBox. isOutParent reports when
 * tabsBox has scrolled above its parent's top edge.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.magapp.R;

/**
 * 帖子列表头部tab
 */
public class ShowListHeadTab implements View.OnClickListener {

    //帖子tab
    @BindView(R.id.tabs)
    ViewGroup tabsLayout;

    //附近tab
    @BindView(R.id.near_tabs)
    ViewGroup nearTabs;

    @BindView(R.id.nearby_dynamic)
    TextView nearbyDynamic;//附近动态

    @BindView(R.id.nearby_user)
    TextView nearbyUser;//附近用户

    @BindView(R.id.list_line_left)
    View listLineLeft;

    @BindView(R.id.list_line_right)
    View listLineRight;

    @BindColor(R.color.grey_dark)
    int grey;

    @BindColor(R.color.grey_shallow)
    int grey_shallow;

    /**
     * Root of the inflated layout. It is inflated with a null parent, so a caller must add it to a
     * container (getRootView returns it).
     */
    public ViewGroup tabsBox;
    TextView[] filterVs;
    View[] filterLines;
    OnTabChangeListener onTabChangeListener;
    OnScreenListener onScreenListener;

    /**
     * Selected post tab position. -1 matches no tag in bindTab, so no tab counts as selected there
     * until a click or setTab.
     */
    private int tab = -1;

    public ShowListHeadTab(Context context) {
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        // Binding has to come before the visibility calls below, since tabsLayout and nearTabs
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this, tabsBox);

        //初始化附近tab
        tabsLayout.setVisibility(View.GONE);
        nearTabs.setVisibility(View.VISIBLE);
    }
    /**
     * Selects the nearby-user tab: the user label turns grey_dark, the dynamic label turns
     * grey_shallow, and position 1 is reported.
     */
    @OnClick(R.id.nearby_user)
    public void rightClick(){
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        nearbyDynamic.setTextColor(grey_shallow);
        nearbyUser.setTextColor(grey);
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(1);
        }
    }
    /**
     * Counterpart of rightClick for the nearby-dynamic tab, reporting position 0. Neither nearby
     * handler changes the tab field or calls bindTab.
     */
    @OnClick(R.id.nearby_dynamic)
    public void leftClick(){
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        nearbyDynamic.setTextColor(grey);
        nearbyUser.setTextColor(grey_shallow);
        if(onTabChangeListener != null){
            onTabChangeListener.onTabChange(0);
        }
    }
    public void setVisible(int visible){
        tabsBox.setVisibility(visible);
    }


    @OnClick(R.id.screen)
    public void screenClick(){
        if(onScreenListener != null){
            onScreenListener.onScreen();
        }
    }

    public void setOnTabChangeListener(OnTabChangeListener onTabChangeListener) {
        this.onTabChangeListener = onTabChangeListener;
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public ShowListHeadTab(Context context, String ...textes){
        tabsBox = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.show_list_head_tabs, null);
        ButterKnife.bind(this, tabsBox);

        //初始化帖子列表tab
        tabsLayout.setVisibility(View.VISIBLE);
        nearTabs.setVisibility(View.GONE);

        // filterVs only supplies a length here: bindTab loops over the smaller of filterVs.length
        // and the row's child count.
        filterVs = new TextView[textes.length];
        filterLines = new View[filterVs.length];

        // At most four tabs are used. Each surplus pass removes the child now at index len; for
        // example, 2 labels give len 2, and two passes each remove index 2, dropping the third and
        // fourth child groups.
        int len = (textes.length > 4 ? 4 : textes.length);
        for (int i = 0; i < 4 - len; i++) {
            ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(len);
            tabsLayout.removeView(viewGroup);
        }
        for (int i = 0; i < len; i++) {
            ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(i);
            TextView textView =(TextView) viewGroup.getChildAt(0);

            textView.setText(textes[i]);
            // The tag is the position that onClick reports and that bindTab compares against tab.
            textView.setTag(i);
            textView.setOnClickListener(this);
        }

        //设置默认显示选择中 第1个
        ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(0);
        if (viewGroup != null) {
            TextView tab =(TextView) viewGroup.getChildAt(0);
            View bar = viewGroup.getChildAt(1);
            tab.setTextColor(grey);
            bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Repaints each tab: the one whose tag equals tab gets grey_dark text and a visible bar, and
     * every other tab gets grey_shallow text and an INVISIBLE bar, which still keeps its space.
     */
    public void bindTab() {
        for (int i = 0; i < Math.min(filterVs.length, tabsLayout.getChildCount()); i++) {
            ViewGroup viewGroup = (ViewGroup) tabsLayout.getChildAt(i);
            TextView tab =(TextView) viewGroup.getChildAt(0);
            View bar = viewGroup.getChildAt(1);

            int tag = (int) tab.getTag();

            if (this.tab == tag) {
                tab.setTextColor(grey);
                bar.setVisibility(View.VISIBLE);
            }else{
                tab.setTextColor(grey_shallow);
                bar.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * For post tab taps, the listener hears the tapped position before tab is updated and the row
     * is repainted.
     */
    @Override
    public void onClick(View v) {
        Integer tag = (Integer) v.getTag();
        if(this.onTabChangeListener != null){
            onTabChangeListener.onTabChange(tag);
        }
        this.tab = (int) v.getTag();
        bindTab();
    }



    /**
     * Selects a position and repaints without notifying the listener.
     */
    public void setTab(int tab) {
        this.tab = tab;
        bindTab();
    }

    public View getTabs() {
        return tabsLayout;
    }

    public void resetTabs() {
        tabsAddTo(tabsBox);
    }

    /**
     * Reparents tabsLayout under layout, and does nothing if it is already there.
     */
    public void tabsAddTo(ViewGroup layout){
        ViewGroup parent = (ViewGroup) tabsLayout.getParent();
        if(layout == parent){
            return;
        }
        // Before detaching, fixes the old parent's height to the row height plus one pixel so the
        // parent keeps that size once the row leaves. An unmeasured row (height 0) leaves the
        // parent's height unchanged.
        if(tabsLayout.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.height = tabsLayout.getHeight() + 1;
            parent.setLayoutParams(layoutParams);
        }
        parent.removeView(tabsLayout);
        layout.addView(tabsLayout);
    }

    public void nearResetTabs() {
        nearTabsAddTo(tabsBox);
    }

    public void nearTabsAddTo(ViewGroup layout){
        ViewGroup parent = (ViewGroup) nearTabs.getParent();
        if(layout == parent){
            return;
        }
        if(nearTabs.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.height = nearTabs.getHeight() + 1;
            parent.setLayoutParams(layoutParams);
        }
        parent.removeView(nearTabs);
        // Unlike tabsAddTo, this clears every existing child of layout, so nearTabs ends up as its
        // only child.
        layout.removeAllViews();
        layout.addView(nearTabs);
    }

    public boolean isOutParent(){
        return isOutParent(0);
    }


    /**
     * 是否脱离父布局
     */
    public boolean isOutParent(int marginTop){
        // True once tabsBox is measured and its bottom, in parent coordinates, is at most height -
        // 1 + marginTop. For example, height 100 with marginTop 0 needs bottom ≤ 99, which puts
        // its top at -1, above the parent's top edge.
        return tabsBox.getHeight() > 0 &&
                getRootView().getBottom() <= tabsBox.getHeight() - 1 + marginTop;
    }

    public View getRootView(){
        return tabsBox;
    }

    public interface OnScreenListener {
        void onScreen();
    }
    public interface OnTabChangeListener{
        void onTabChange(int position);
    }
}
