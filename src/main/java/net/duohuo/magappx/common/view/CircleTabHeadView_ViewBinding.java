/*
 * Connects a CircleTabHeadView to its layout through ButterKnife. The constructor finds the
 * required child views by id and writes them into the target's fields. It also gathers the three
 * tab containers, titles and underline views into arrays, points all three containers at one
 * debounced layoutClick handler, and reads two theme colors. unbind undoes the wiring: it clears
 * the target's fields and removes the click listeners. unbind can run only once, since a second
 * call throws.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Keeps the target and the three clickable containers, so unbind can reach them after the
 * constructor has finished.
 */
public class CircleTabHeadView_ViewBinding<T extends CircleTabHeadView> implements Unbinder {
  protected T target;

  private View view2131231916;

  private View view2131231917;

  private View view2131231918;

  /**
   * Each findRequired call throws if its id is absent from source, so a layout that lacks any of
   * these views fails here instead of leaving a null field.
   */
  @UiThread
  public CircleTabHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", ViewGroup.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view;
    // All three tabs call the same layoutClick, so the target tells them apart only by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'layoutClick'");
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'layoutClick'");
    view2131231917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'layoutClick'");
    view2131231918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    // Array order matters: index i of layouts, titles and lines all refer to the same tab, with 0
    // to 2 mapping to layout1 to layout3. layouts looks up the same views that were wired for
    // clicks above.
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", ViewGroup.class));
    target.titles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.title_line1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line3, "field 'lines'"));
    // The colors resolve through the source view's context theme, so they follow that theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.item = null;
    target.line = null;
    target.layouts = null;
    target.titles = null;
    target.lines = null;

    // Removing the listeners stops these views from calling layoutClick on a target that has been
    // released.
    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    view2131231917.setOnClickListener(null);
    view2131231917 = null;
    view2131231918.setOnClickListener(null);
    view2131231918 = null;

    this.target = null;
  }
}
