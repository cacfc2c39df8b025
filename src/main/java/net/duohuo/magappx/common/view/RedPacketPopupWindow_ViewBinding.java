/*
 * Connects the red-packet window to its layout. The constructor finds each required view, assigns
 * it to the window's field and routes taps on six views to the window's handlers. unbind() nulls
 * those fields and detaches every listener so the window and layout can be freed. The open view
 * and the two layout views share the handler name onClick. The open view calls the overload with
 * no arguments, and the layouts call the one that takes the tapped view.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RedPacketPopupWindow_ViewBinding<T extends RedPacketPopupWindow> implements Unbinder {
  protected T target;

  private View view2131232266;

  private View view2131233269;

  private View view2131232272;

  private View view2131231376;

  private View view2131232590;

  private View view2131231915;

  @UiThread
  public RedPacketPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method given in this text when the
    // layout lacks the view. A missing view therefore shows up at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.open, "field 'openV' and method 'onClick'");
    target.openV = view;
    view2131232266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unopenlayout, "field 'unopenLayoutV' and method 'onClick'");
    target.unopenLayoutV = view;
    view2131233269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openlayout, "field 'openLayoutV' and method 'onClick'");
    target.openLayoutV = view;
    view2131232272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks the view's class against the declared field type.
    target.explainV = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explainV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'recordV' and method 'toRecord'");
    target.recordV = Utils.castView(view, R.id.record, "field 'recordV'", TextView.class);
    view2131232590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.typeV = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeV'", ImageView.class);
    target.moneylayoutV = Utils.findRequiredView(source, R.id.moneylayout, "field 'moneylayoutV'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.statusV = Utils.findRequiredView(source, R.id.status, "field 'statusV'");
    // The end view's id comes from the core module's R class, not the app's.
    target.endV = Utils.findRequiredView(source, net.duohuo.core.R.id.end, "field 'endV'");
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    // A view bound only for a method gets no field in the window; the private field here is what
    // unbind() uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.detail, "method 'toDetail'");
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail();
      }
    });
    // Tapping the root card view closes the window through onClosed.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClosed'");
    view2131231915 = view;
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
    // A second unbind() throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.openV = null;
    target.unopenLayoutV = null;
    target.openLayoutV = null;
    target.explainV = null;
    target.recordV = null;
    target.headV = null;
    target.nameV = null;
    target.typeV = null;
    target.moneylayoutV = null;
    target.money = null;
    target.statusV = null;
    target.endV = null;
    target.desV = null;

    // Every view given a listener above, six in all, is detached and dropped here.
    view2131232266.setOnClickListener(null);
    view2131232266 = null;
    view2131233269.setOnClickListener(null);
    view2131233269 = null;
    view2131232272.setOnClickListener(null);
    view2131232272 = null;
    view2131232590.setOnClickListener(null);
    view2131232590 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231915.setOnClickListener(null);
    view2131231915 = null;

    this.target = null;
  }
}
