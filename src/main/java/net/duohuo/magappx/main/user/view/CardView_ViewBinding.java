/*
 * Wires a CardView's five view fields to views found in the inflated source and clears them again:
 * the constructor fills target's fields, and unbind() nulls them and drops target.
 */
package net.duohuo.magappx.main.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binds CardView's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class CardView_ViewBinding<T extends CardView> implements Unbinder {
  protected T target;

  @UiThread
  public CardView_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    // This id comes from the core library's R, unlike the other four.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.numV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.count, "field 'numV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.desV = null;
    target.timeV = null;
    target.numV = null;

    this.target = null;
  }
}
