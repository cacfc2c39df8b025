/*
 * Looks up the header's three views in the inflated source and stores them in the target's fields,
 * failing at once if one is missing. It also hooks the layout's taps to target.toInfo. unbind
 * clears the fields and the listener so the views stop referencing the target.
 */
package net.duohuo.magappx.info.dataview;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binds InfoHeadDataView's views and click handlers to its layout; unbind() undoes it, once.
 */
public class InfoHeadDataView_ViewBinding<T extends InfoHeadDataView> implements Unbinder {
  protected T target;
  private View view0;

  public InfoHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.layoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.layout, "field 'layoutV'", View.class);
    // The same layout view bound to layoutV is looked up again here, only to attach the click
    // handler.
    view0 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'toInfo'");
    // DebouncingOnClickListener drops taps that follow one another too quickly, so one fast double
    // tap opens the link once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInfo();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.titleV = null;
    target.layoutV = null;
    // Removing the listener breaks the view's link to the anonymous class, which holds the target.
    view0.setOnClickListener(null);
    this.target = null;
  }
}
