/*
 * Connects CommentView's picupLoadLayoutCilck handler to the picuploadlayout view under a source
 * view through a debouncing click listener. That view is kept so unbind can remove the listener.
 * The lookup is required, so binding fails if the layout lacks the id. unbind throws
 * IllegalStateException when called a second time.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
  protected T target;

  private View picupLoadLayoutClick;

  @UiThread
  public CommentView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
    picupLoadLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picupLoadLayoutCilck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing the listener drops the view's reference to the target.
    picupLoadLayoutClick.setOnClickListener(null);
    picupLoadLayoutClick = null;

    this.target = null;
  }
}
