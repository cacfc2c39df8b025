/*
 * Binds the container of a ColumnContentListDataView and sends taps on the more view to toMore.
 * The constructor sets up both; unbind clears the field and the listener and may run only once.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ColumnContentListDataView_ViewBinding<T extends ColumnContentListDataView> implements Unbinder {
  protected T target;

  /**
   * The more view has no field on the target, so it is kept here only for unbind.
   */
  private View view2131232129;

  @UiThread
  public ColumnContentListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.containerV = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerV'", LinearLayout.class);
    // The message names only the method, since more fills no field. The view must still exist in
    // source, or binding throws.
    view = Utils.findRequiredView(source, R.id.more, "method 'toMore'");
    view2131232129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerV = null;

    // Taking the listener off stops the view from holding target through it.
    view2131232129.setOnClickListener(null);
    view2131232129 = null;

    this.target = null;
  }
}
