/*
 * Binds both option views of SelectRedPackTypeActivity to its onSelect method through debounced
 * click listeners. The tapped view is passed along, so onSelect can tell share from comment by its
 * id. No activity fields are set. unbind only detaches the two listeners and releases the target,
 * and it throws if called a second time.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SelectRedPackTypeActivity_ViewBinding<T extends SelectRedPackTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the share listener; the next field does the same for comment.
   */
  private View view2131232796;

  private View view2131231240;

  @UiThread
  public SelectRedPackTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if share is absent from source, so the layout must contain both
    // ids.
    view = Utils.findRequiredView(source, R.id.share, "method 'onSelect'");
    view2131232796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment, "method 'onSelect'");
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelect(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131232796.setOnClickListener(null);
    view2131232796 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;

    this.target = null;
  }
}
