/*
 * Wires a ToolDataView to its layout. text and icon are looked up through the core library's R,
 * and delete_icon and box through the app's R. delete_icon is stored and given a debounced click
 * listener that calls deleteIconClick. unbind nulls the four fields, detaches that listener and
 * refuses a second call.
 */
package net.duohuo.magappx.find.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class ToolDataView_ViewBinding<T extends ToolDataView> implements Unbinder {
  protected T target;

  /**
   * Holds delete_icon so unbind can detach its listener.
   */
  private View view2131231357;

  @UiThread
  public ToolDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.textV = Utils.findRequiredViewAsType(source, R.id.text, "field 'textV'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.delete_icon, "field 'deleteIcon' and method 'deleteIconClick'");
    // castView checks that the view already found is an ImageView, so the view is not looked up a
    // second time.
    target.deleteIcon = Utils.castView(view, net.duohuo.magapp.R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteIconClick();
      }
    });
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind ends by nulling this.target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textV = null;
    target.icon = null;
    target.deleteIcon = null;
    target.box = null;

    // Clearing the listener drops the anonymous handler, which captured target.
    view2131231357.setOnClickListener(null);
    view2131231357 = null;

    this.target = null;
  }
}
