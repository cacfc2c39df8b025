/*
 * Connects a ColumnInfoDataView to its inflated layout. The constructor fills the target's three
 * view fields by id and gives R.id.layout a click listener that calls toContent. unbind may run
 * only once after construction: it nulls the fields and removes the listener, and a second call
 * throws.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binds ColumnInfoDataView's views and click handlers to its layout; unbind() undoes it, once.
 */
public class ColumnInfoDataView_ViewBinding<T extends ColumnInfoDataView> implements Unbinder {
  protected T target;
  private View view0;

  public ColumnInfoDataView_ViewBinding(final T target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // string names the field in that error.
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.priceV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.price, "field 'priceV'", TextView.class);
    view0 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'toContent'");
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.picV = null;
    target.titleV = null;
    target.priceV = null;
    view0.setOnClickListener(null);
    this.target = null;
  }
}
