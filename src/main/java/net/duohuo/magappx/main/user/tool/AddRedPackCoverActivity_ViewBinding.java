/*
 * Connects AddRedPackCoverActivity's annotated fields and click methods to its layout. The
 * constructor looks up each required view, stores it in the target's field, and attaches debounced
 * click listeners that call submit and toCommunityAssistant. It keeps its own references to the
 * clickable views so that unbind can detach their listeners and clear the target's fields.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AddRedPackCoverActivity_ViewBinding<T extends AddRedPackCoverActivity> implements Unbinder {
  protected T target;

  private View submitClick;

  private View assistantClick;

  @UiThread
  public AddRedPackCoverActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitV' and method 'submit'");
    target.submitV = view;
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.editTextV = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editTextV'", EditText.class);
    // The assistant view only needs a listener, so it is kept here and not stored on the target.
    view = Utils.findRequiredView(source, R.id.textView6, "method 'toCommunityAssistant'");
    assistantClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommunityAssistant(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.submitV = null;
    target.editTextV = null;

    submitClick.setOnClickListener(null);
    submitClick = null;
    assistantClick.setOnClickListener(null);
    assistantClick = null;

    this.target = null;
  }
}
