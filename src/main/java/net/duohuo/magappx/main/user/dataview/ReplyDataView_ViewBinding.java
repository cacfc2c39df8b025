/*
 * Butter Knife binding for the reply row. It stores four text views and looks up reply_box only as
 * a click target, not a field. unbind clears the fields and the click listener.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ReplyDataView's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class ReplyDataView_ViewBinding<T extends ReplyDataView> implements Unbinder {
  protected T target;

  /**
   * The reply_box view is kept only so unbind can remove its listener.
   */
  private View view1;

  @UiThread
  public ReplyDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.content, "field 'contentV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.themeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.theme, "field 'themeV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.reply_box, "method 'replyBoxClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because replyBoxClick takes no arguments.
        target.replyBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentV = null;
    target.titleV = null;
    target.themeV = null;
    target.timeV = null;

    view1.setOnClickListener(null);
    view1 = null;

    this.target = null;
  }
}
