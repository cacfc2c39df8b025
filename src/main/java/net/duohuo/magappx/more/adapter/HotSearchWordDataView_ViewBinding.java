/*
 * Looks up three required views in the source layout and stores them in a HotSearchWordDataView's
 * fields, then nulls them again on unbind. The title view's id comes from the core module's
 * resources, and the other two come from the app's resources.
 */
package net.duohuo.magappx.more.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds HotSearchWordDataView's views and click handlers to its layout; unbind() undoes it, once.
 */
public class HotSearchWordDataView_ViewBinding<T extends HotSearchWordDataView> implements Unbinder {
  protected T target;

  /**
   * Each lookup casts the view to the stated type. The quoted field name only labels the error
   * raised when a view is missing or has the wrong type.
   */
  public HotSearchWordDataView_ViewBinding(final T target, View source) {
    this.target = target;
    target.layoutV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.layout, "field 'layoutV'", View.class);
    target.containerV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.container, "field 'containerV'", LinearLayout.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call fails here instead of
    // writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutV = null;
    target.containerV = null;
    target.titleV = null;
    this.target = null;
  }
}
