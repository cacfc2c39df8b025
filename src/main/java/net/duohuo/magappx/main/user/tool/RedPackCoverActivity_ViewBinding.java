/*
 * Ties RedPackCoverActivity to its layout. The constructor looks up the view pager and the add
 * button, both required, so a missing id throws at once, and it sends add clicks to toAddCover
 * through a debounced listener. unbind clears the field, detaches that listener and drops the
 * target.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds RedPackCoverActivity's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class RedPackCoverActivity_ViewBinding<T extends RedPackCoverActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the add button's listener.
   */
  private View view1;

  @UiThread
  public RedPackCoverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.add, "method 'toAddCover'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddCover(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    view1.setOnClickListener(null);
    view1 = null;

    this.target = null;
  }
}
