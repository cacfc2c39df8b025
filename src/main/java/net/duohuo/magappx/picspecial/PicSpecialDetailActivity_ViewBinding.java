/*
 * Looks up the required list view in a PicSpecialDetailActivity's layout and stores it into listV;
 * unbind nulls it again.
 */
package net.duohuo.magappx.picspecial;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds PicSpecialDetailActivity's views and click handlers to its layout; unbind() undoes it, once.
 */
public class PicSpecialDetailActivity_ViewBinding<T extends PicSpecialDetailActivity> implements Unbinder {
  protected T target;

  public PicSpecialDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;
    target.listV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds this.target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listV = null;
    this.target = null;
  }
}
