/*
 * Ties SelectTicketActivity to its layout through a single required lookup of the listview id into
 * listV, which fails at construction if that id is missing. unbind has no listeners to remove and
 * only nulls listV and the target.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds SelectTicketActivity's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class SelectTicketActivity_ViewBinding<T extends SelectTicketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.listview, "field 'listV'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after a finished unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listV = null;

    this.target = null;
  }
}
