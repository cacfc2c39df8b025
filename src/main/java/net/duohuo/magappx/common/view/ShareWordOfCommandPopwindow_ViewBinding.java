/*
 * Wires ShareWordOfCommandPopwindow's views and click handlers: the constructor finds the two text
 * views and seven clickable views inside the inflated source view. Each clickable view is kept in
 * its own field so unbind can detach it later. wx_friend and circle_friend both call
 * wxFriendClick, qq and qq_qzone both call qqClick, and sina, box and layout each call their own
 * method. Every listener is a DebouncingOnClickListener, so rapid repeated clicks are ignored.
 * unbind clears everything and may run only once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class ShareWordOfCommandPopwindow_ViewBinding<T extends ShareWordOfCommandPopwindow> implements Unbinder {
  /**
   * Held so unbind can clear its fields; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener.
   */
  private View view2131233453;

  private View view2131231176;

  private View view2131232543;

  private View view2131232546;

  private View view2131232846;

  private View view2131231007;

  private View view2131231915;

  @UiThread
  public ShareWordOfCommandPopwindow_ViewBinding(final T target, View source) {
    // Stored before any lookup so the listeners below can call back into it.
    this.target = target;

    View view;
    // The text views come from core R ids while the clickable views use magapp R ids; both must
    // exist in the same inflated layout.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // findRequiredView throws if the id is missing, naming the method in the message.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.wx_friend, "method 'wxFriendClick'");
    view2131233453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    // A second view bound to the same handler as wx_friend.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.circle_friend, "method 'wxFriendClick'");
    view2131231176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxFriendClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq, "method 'qqClick'");
    view2131232543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.qq_qzone, "method 'qqClick'");
    view2131232546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.sina, "method 'sinaClick'");
    view2131232846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box, "method 'boxClick'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.layout, "method 'layoutClicl'");
    view2131231915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClicl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.contentV = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // target.
    view2131233453.setOnClickListener(null);
    view2131233453 = null;
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131232543.setOnClickListener(null);
    view2131232543 = null;
    view2131232546.setOnClickListener(null);
    view2131232546 = null;
    view2131232846.setOnClickListener(null);
    view2131232846 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;

    // Cleared last; this marks the binding as spent for the guard above.
    this.target = null;
  }
}
