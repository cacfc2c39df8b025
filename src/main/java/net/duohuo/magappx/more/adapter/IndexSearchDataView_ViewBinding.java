/*
 * Looks up the two required views of an IndexSearchDataView in its layout and stores them into its
 * fields; unbind nulls them again.
 */
package net.duohuo.magappx.more.adapter;

import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds IndexSearchDataView's views and click handlers to its layout; unbind() undoes it, once.
 */
public class IndexSearchDataView_ViewBinding<T extends IndexSearchDataView> implements Unbinder {
  protected T target;

  public IndexSearchDataView_ViewBinding(final T target, View source) {
    this.target = target;
    target.layoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.layout, "field 'layoutV'", View.class);
    target.containerV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.container, "field 'containerV'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutV = null;
    target.containerV = null;
    this.target = null;
  }
}
