/*
 * Connects CommentRedPackRuleActivity's annotated fields and click methods to its layout. The
 * constructor finds each required view, casts the custom view to TextView for customV, stores
 * select in selectV, and attaches debounced listeners that call onCustom, onNow and onSava. It
 * keeps the three clicked views so that unbind can remove their listeners, clear the target's
 * fields and drop the target; a second unbind then throws.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class CommentRedPackRuleActivity_ViewBinding<T extends CommentRedPackRuleActivity> implements Unbinder {
  protected T target;

  private View customClick;

  private View nowClick;

  private View saveClick;

  @UiThread
  public CommentRedPackRuleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The custom id comes from net.duohuo.core.R, as in the activity's own annotation, while the
    // other ids come from net.duohuo.magapp.R. All of them must resolve to views in the inflated
    // layout, or the required-view lookup throws.
    view = Utils.findRequiredView(source, R.id.custom, "field 'customV' and method 'onCustom'");
    target.customV = Utils.castView(view, R.id.custom, "field 'customV'", TextView.class);
    customClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustom(p0);
      }
    });
    target.selectV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.select, "field 'selectV'");
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.now, "method 'onNow'");
    nowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNow(p0);
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.save, "method 'onSava'");
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSava(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customV = null;
    target.selectV = null;

    customClick.setOnClickListener(null);
    customClick = null;
    nowClick.setOnClickListener(null);
    nowClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;

    this.target = null;
  }
}
