/*
 * Butter Knife's view binding for BottomGroupPanelDialog: ButterKnife.bind in the dialog's
 * onCreate constructs it with the decor view as source. The constructor looks up each required
 * view by id, assigns the dialog's fields and attaches click listeners. Four of the listeners
 * route to onClick and one routes to removeGroupClick. Each clickable view is kept so unbind can
 * detach its listener, and unbind then clears the fields and marks the binding as spent.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class BottomGroupPanelDialog_ViewBinding<T extends BottomGroupPanelDialog> implements
    Unbinder {
  /**
   * target becomes null after unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these five fields keeps a view that was given a listener, so unbind can remove it
   * later.
   */
  private View view2131232325;

  private View view2131232321;

  private View view2131232322;

  private View view2131232326;

  private View view2131232620;

  @UiThread
  public BottomGroupPanelDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    view2131232325 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing a click on to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    view2131232321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    view2131232322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // popLayout and groupAddBlack get no listener, so no view reference is kept for them.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    view2131232326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupAddBlack = Utils.findRequiredViewAsType(source, R.id.group_add_black, "field 'groupAddBlack'", RelativeLayout.class);
    // remove_group is bound only for its click and has no field on the dialog.
    view = Utils.findRequiredView(source, R.id.remove_group, "method 'removeGroupClick'");
    view2131232620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeGroupClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.groupAddBlack = null;

    // The listeners are cleared because each one holds target, so the views would otherwise keep
    // the dialog reachable.
    view2131232325.setOnClickListener(null);
    view2131232325 = null;
    view2131232321.setOnClickListener(null);
    view2131232321 = null;
    view2131232322.setOnClickListener(null);
    view2131232322 = null;
    view2131232326.setOnClickListener(null);
    view2131232326 = null;
    view2131232620.setOnClickListener(null);
    view2131232620 = null;

    this.target = null;
  }
}
