/*
 * Binds CommentRedPacketPopupWindow's view fields to its content view and routes clicks through
 * debounced listeners. open calls onClick, detail calls toDetail, and close calls onClosed. unbind
 * clears the fields and listeners, and a second call throws.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommentRedPacketPopupWindow_ViewBinding<T extends CommentRedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232266;

  private View view2131231376;

  private View view2131231218;

  @UiThread
  public CommentRedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // open and detail are both stored as fields and given listeners. The description string names
    // both, for the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131232266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument, unlike the detail and close handlers, which receive the
        // clicked view.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail, "field 'detailV' and method 'toDetail'");
    target.detailV = view;
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail(p0);
      }
    });
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    target.coverV = Utils.findRequiredViewAsType(source, R.id.cover, "field 'coverV'", FrescoImageView.class);
    // close gets no field; it is kept only in view2131231218 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClosed'");
    view2131231218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws once the bindings have been cleared, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.detailV = null;
    target.nameV = null;
    target.headV = null;
    target.desV = null;
    target.coverV = null;

    view2131232266.setOnClickListener(null);
    view2131232266 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231218.setOnClickListener(null);
    view2131231218 = null;

    this.target = null;
  }
}
