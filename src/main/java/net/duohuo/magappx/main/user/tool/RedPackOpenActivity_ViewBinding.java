/*
 * Ties RedPackOpenActivity to its layout. The constructor fills seven view fields and installs
 * five debounced click listeners; unbind nulls the fields, removes each listener and drops the
 * target. Every lookup is required, so a layout lacking any of these ids fails at construction
 * rather than on first use. Some ids serve twice: open and detail are both fields and click
 * targets.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds RedPackOpenActivity's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class RedPackOpenActivity_ViewBinding<T extends RedPackOpenActivity> implements Unbinder {
  protected T target;

  /**
   * view1 to view5 hold the clicked views only so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  @UiThread
  public RedPackOpenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.box = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.box, "field 'box'", RelativeLayout.class);
    // Looked up as a plain View with no cast, unlike the typed lookups around it.
    target.openV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.open, "field 'openV'");
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", SimpleDraweeView.class);
    target.subtitleV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.name, "field 'nameV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.des, "field 'desV'", TextView.class);
    target.detailV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.detail, "field 'detailV'", TextView.class);
    // Same open id as openV, now wired to the no-argument onClick.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.open, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.detail, "method 'toDetail'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    // The close button and the close_bg view below both call onClose, passing the tapped view
    // along.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.close, "method 'onClose'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.close_bg, "method 'onClose'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose(p0);
      }
    });
    // The container calls the onClick overload that takes a View, not the no-argument one used by
    // open.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.container, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.box = null;
    target.openV = null;
    target.headV = null;
    target.subtitleV = null;
    target.nameV = null;
    target.desV = null;
    target.detailV = null;

    // Listeners are removed before the references go, so the views stop calling into the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;

    this.target = null;
  }
}
