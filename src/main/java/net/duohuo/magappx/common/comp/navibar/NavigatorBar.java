/*
 * Controls an activity's top navigation bar: the title, the back button, up to three icon actions
 * and a text action, a bottom line, and scrolling to the top when the bar is tapped. init keeps
 * the activity and binds views through ButterKnife only when the activity's layout contains
 * navigator_bar. Otherwise every view field stays null, and the view methods depend on that
 * layout. Most setters return this so calls can be chained. A ScollerTopCallback, when set,
 * replaces the default ListView scroll on bar taps.
 */
package net.duohuo.magappx.common.comp.navibar;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.ScollerTopCallback;
import net.duohuo.magappx.common.view.ScrollToTopHelper;

public class NavigatorBar implements ScrollToTopHelper {

    @Nullable
    @BindView(R.id.navi_action_third)
    ImageView naviActionThirdV;
    @BindView(R.id.navigator_bar)
    View navigatorBar;
    @BindView(R.id.navi_back)
    LinearLayout naviBackV;
    @Nullable
    @BindView(R.id.navi_title_more)
    ImageView naviTitleMoreV;
    @BindView(R.id.navi_title)
    TextView naviTitleV;
    @BindView(R.id.navi_action)
    ImageView naviActionV;
    @Nullable
    @BindView(R.id.navi_action_second)
    ImageView naviActionSecondV;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.navi_back_text)
    TextView naviBackTextV;
    @Nullable
    @BindView(R.id.navi_action_text)
    TextView naviActionTextV;
    @Nullable
    @BindView(R.id.navi_bar)
    RelativeLayout naviBarV;
    @BindView(R.id.navi_line)
    View lineV;
    Activity activity;
    /**
     * Set by init only when the activity's layout has blank_for_statue.
     */
    View blankForStatueV;
    /**
     * Set through setScollerToTopCallback. While it is non-null it handles bar taps.
     */
    ScollerTopCallback scollerTopCallback;

    /**
     * Always returns an instance with the activity set, even when no views were bound.
     */
    public static NavigatorBar init(Activity activity) {
        NavigatorBar instance = new NavigatorBar();
        instance.activity = activity;
        // Without navigator_bar no binding is attempted, so the required lookups in the binding
        // cannot fail for layouts that have no bar.
        if (null == activity.findViewById(R.id.navigator_bar)) {
            return instance;
        }
        ButterKnife.bind(instance, activity);
        if (null != activity.findViewById(R.id.blank_for_statue)) {
            instance.blankForStatueV = activity.findViewById(R.id.blank_for_statue);
        }
        IUtil.touchAlpha(instance.naviActionV);
        IUtil.touchAlpha(instance.naviBackV);
        IUtil.touchAlpha(instance.naviActionSecondV);
        IUtil.touchAlpha(instance.naviActionTextV);
        return instance;
    }

    /**
     * A set callback takes priority. Otherwise the activity is searched for R.id.listview, which
     * is smoothly scrolled to position 0, and nothing happens if no such view exists.
     */
    @OnClick(R.id.navi_bar)
    public void naviBarClick() {
        if (null != scollerTopCallback) {
            scollerTopCallback.scollToTop();
        } else {
            ListView lv = (ListView) activity.findViewById(R.id.listview);
            if (null != lv) {
                lv.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * show and hide change only the inner navi_bar view; navigator_bar keeps its own visibility.
     */
    public void show() {
        naviBarV.setVisibility(View.VISIBLE);
    }

    public void hide() {
        naviBarV.setVisibility(View.GONE);
    }

    public void setBackgroundColor(int color) {
        navigatorBar.setBackgroundColor(color);
    }

    public String getTitle() {
        return naviTitleV.getText().toString();
    }

    public TextView getTitleView() {
        return naviTitleV;
    }

    public TextView getNaviBackTextView(){
        return naviBackTextV;
    }

    /**
     * Skips the text update when the title view is not bound, so this is the one setter that works
     * after init found no bar.
     */
    public NavigatorBar setTitle(CharSequence title) {
        if (null != naviTitleV) {
            naviTitleV.setText(title);
        }
        return this;
    }

    /**
     * Hides the title's more indicator while attaching the listener.
     */
    public NavigatorBar setTitleClick(View.OnClickListener listener) {
        naviTitleMoreV.setVisibility(View.GONE);
        naviTitleV.setOnClickListener(listener);
        return this;
    }

    /**
     * Both setAction forms make the action visible. The form without an icon keeps whatever image
     * the layout already gives it.
     */
    public NavigatorBar setAction(int icon, View.OnClickListener listener) {
        naviActionV.setImageResource(icon);
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setAction(View.OnClickListener listener) {
        naviActionV.setOnClickListener(listener);
        naviActionV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setSecondAction(int icon, View.OnClickListener listener) {
        naviActionSecondV.setImageResource(icon);
        naviActionSecondV.setOnClickListener(listener);
        naviActionSecondV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setThirdAction(int icon, View.OnClickListener listener) {
        naviActionThirdV.setImageResource(icon);
        naviActionThirdV.setOnClickListener(listener);
        naviActionThirdV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setActionText(String text, View.OnClickListener listener) {
        naviActionTextV.setText(text);
        naviActionTextV.setOnClickListener(listener);
        naviActionTextV.setVisibility(View.VISIBLE);
        return this;
    }

    public NavigatorBar setNaviBackTitle(String string) {
        naviBackTextV.setText(string);
        return this;
    }

    /**
     * Casts navi_bar's layout params to LinearLayout.LayoutParams, so navi_bar must sit inside a
     * LinearLayout. The height is in pixels or is a LayoutParams constant.
     */
    public NavigatorBar setNaviBarHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout
                .LayoutParams) naviBarV.getLayoutParams();
        layoutParams.height = height;
        naviBarV.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Bound to navi_back. It finishes the activity passed to init.
     */
    @OnClick(R.id.navi_back)
    public void finish() {
        activity.finish();
    }

    public NavigatorBar setIconNaviBack(int resId) {
        iconNaviBackV.setImageResource(resId);
        return this;
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public NavigatorBar setIconNaviBackVisible(int visible) {
        iconNaviBackV.setVisibility(visible);
        return this;
    }

    public void hideAction() {
        naviActionV.setVisibility(View.GONE);
    }

    public void showAction() {
        naviActionV.setVisibility(View.VISIBLE);
    }


    /**
     * Changes only the text. The listener and visibility set by the two-argument setActionText
     * stay as they are.
     */
    public void setActionText(String text) {
        naviActionTextV.setText(text);
    }

    public void hideBack() {
        naviBackV.setVisibility(View.GONE);
    }


    public void hideLineV() {
        lineV.setVisibility(View.GONE);
    }


    public void setVisible(boolean visible){
        naviBarV.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    /**
     * Returns navi_bar's visibility constant, not that of navigator_bar.
     */
    public int getNavigatorVisible() {
        return naviBarV.getVisibility();
    }

    public void setNaviLineBackgroundColor(int color) {
        lineV.setBackgroundColor(color);
    }

    /**
     * Adds the view only when navigator_bar is bound and is a ViewGroup; otherwise the call is
     * ignored.
     */
    public void addView(View view) {
        if (null != navigatorBar && navigatorBar instanceof ViewGroup) {
            ((ViewGroup) (navigatorBar)).addView(view);
        }

    }

    public ImageView getNaviActionV() {
        return naviActionV;
    }

    public ImageView getNaviSecondActionV() {
        return naviActionSecondV;
    }

    public ImageView getNaviIconBackV() {
        return iconNaviBackV;
    }

    /**
     * Passing null brings back the default ListView scroll on bar taps.
     */
    @Override
    public void setScollerToTopCallback(ScollerTopCallback callback) {
        this.scollerTopCallback = callback;
    }
}
