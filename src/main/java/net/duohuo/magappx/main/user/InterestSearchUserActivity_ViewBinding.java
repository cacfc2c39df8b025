/*
 * The constructor looks up the view with id listview, casts it to MagListView and stores it in the
 * activity's lower-case listview field. The quoted field name appears in the error raised when
 * that view is absent or of another type. unbind() nulls that field and the held target, so any
 * later unbind() throws.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds InterestSearchUserActivity's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class InterestSearchUserActivity_ViewBinding<T extends InterestSearchUserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InterestSearchUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.listview, "field 'listview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;

    this.target = null;
  }
}
