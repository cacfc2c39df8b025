/*
 * Binds CommunityInfoActivity's four view fields and the click handlers of its go and history
 * views. go is both a field and a click target, while history is only a click target. unbind
 * clears the fields, removes both listeners and throws if called twice.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityInfoActivity_ViewBinding<T extends CommunityInfoActivity> implements Unbinder {
  protected T target;

  private View goClickView;

  private View historyView;

  @UiThread
  public CommunityInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or has the wrong type. titleV comes
    // from the core library's title id, not the app's own R.
    target.assistantHeadV = Utils.findRequiredViewAsType(source, R.id.assistantHead, "field 'assistantHeadV'", FrescoImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.go, "field 'goV' and method 'goClick'");
    // One lookup of R.id.go serves both the goV field and the goClick listener.
    target.goV = Utils.castView(view, R.id.go, "field 'goV'", TextView.class);
    goClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toHistory receives the tapped view, unlike goClick, which takes no argument.
        target.toHistory(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards a second unbind, which would otherwise fail on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assistantHeadV = null;
    target.titleV = null;
    target.desV = null;
    target.goV = null;

    // Listeners are removed while the views are still referenced, then the references are dropped.
    goClickView.setOnClickListener(null);
    goClickView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    this.target = null;
  }
}
