package net.duohuo.magappx.common.web;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import net.duohuo.magapp.R;

/**
 * Binds BaseWebActivity's resources (it binds no views, so subclasses' bindings pass it only the
 * context). unbind() releases the target, and each instance can be unbound once.
 */
public class BaseWebActivity_ViewBinding<T extends BaseWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  @Deprecated
  public BaseWebActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(T target, Context context) {
    this.target = target;

    Resources res = context.getResources();
    target.webObjName = res.getString(R.string.web_obj_name);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
