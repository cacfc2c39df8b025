/*
 * Butter Knife binding for the tag-list row. It stores the title view and builds tagVs from the
 * three tag ids. It then looks each tag up again as a click target, forwarding taps to tagClick
 * with the tapped view. unbind clears the fields and detaches every listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds InterestSearchUserDataView's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class InterestSearchUserDataView_ViewBinding<T extends InterestSearchUserDataView> implements Unbinder {
  protected T target;

  /**
   * view1 to view3 hold the click targets so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public InterestSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // The array order tag1, tag2, tag3 must match the @BindViews order, because tagClick treats
    // the slot index as the item index.
    target.tagVs = new TextView[] {Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tag1, "field 'tagVs'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tag2, "field 'tagVs'", TextView.class), Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tag3, "field 'tagVs'", TextView.class)};
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.tag1, "method 'tagClick'");
    view1 = view;
    // DebouncingOnClickListener drops further clicks from any bound view until the main thread
    // re-enables them, so a double tap opens one link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, which tagClick compares against tagVs to find the slot.
        target.tagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.tag2, "method 'tagClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.tag3, "method 'tagClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tagClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.tagVs = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    this.target = null;
  }
}
