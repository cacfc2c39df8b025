/*
 * Connects WordOfCommandPopwindow's fields and click handlers: picV and contentV are looked up in
 * the source view, and box, layout and close get click listeners. layout and close both call
 * layoutClicl. Each clickable view is kept in a field so unbind can remove its listener. unbind
 * works once and throws on a second call. The look button is not bound here; init sets its
 * listener.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding<T extends WordOfCommandPopwindow> implements Unbinder {
  protected T target;

  private View view2131231007;

  private View view2131231915;

  private View view2131231218;

  @UiThread
  public WordOfCommandPopwindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    // The imported R is magapp's, so the content id is qualified with core R.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
    // A second view mapped to the same handler as layout.
    view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.contentV = null;

    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    // Cleared last to mark the binding as spent.
    this.target = null;
  }
}
