/*
 * Butter Knife binding for the card record row. The constructor finds each required view in the
 * inflated row by id, casts it to the field's type and stores it in the target; unbind clears
 * those fields and drops the target.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binds CardRecordItemDataView's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class CardRecordItemDataView_ViewBinding<T extends CardRecordItemDataView> implements Unbinder {
  protected T target;

  @UiThread
  public CardRecordItemDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_name, "field 'userNameV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    // The time id comes from the core module's R, as in the data view's annotation, not from the
    // app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.userNameV = null;
    target.nameV = null;
    target.timeV = null;

    this.target = null;
  }
}
