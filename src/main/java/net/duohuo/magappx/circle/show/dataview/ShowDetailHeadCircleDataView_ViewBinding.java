/*
 * Binds a ShowDetailHeadCircleDataView to its layout views. The constructor fills four view fields
 * and attaches one click listener, on the item view, that calls moreClick. unbind nulls those
 * fields and detaches the listener, and throws if the bindings were already cleared.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailHeadCircleDataView_ViewBinding<T extends ShowDetailHeadCircleDataView> implements Unbinder {
  protected T target;

  private View itemView;

  @UiThread
  public ShowDetailHeadCircleDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", FrescoImageView.class);
    // The title is looked up with the core module's id, so the inflated layout must contain that
    // id rather than an app-level one.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.connectV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connectV'", TextView.class);
    // Stored as a plain View; the box is only shown or hidden, so no type check is needed.
    target.boxV = Utils.findRequiredView(source, R.id.circle_box, "field 'boxV'");
    View view;
    // The item view is kept only so unbind can detach its listener; the target has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.item, "method 'moreClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pic = null;
    target.titleV = null;
    target.connectV = null;
    target.boxV = null;

    // The listener is removed before the reference is dropped, so later clicks cannot reach
    // moreClick.
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
