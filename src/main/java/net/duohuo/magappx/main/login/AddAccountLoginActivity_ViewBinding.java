/*
 * Wires AddAccountLoginActivity to its layout. The constructor looks up each required view, stores
 * it in the activity's fields, and attaches listeners. Text watchers on the name and password
 * fields forward every change to onTextChanged. Debounced click listeners route the two clear
 * buttons, the show/hide toggle, login and forget to their handlers. Each view that gets a
 * listener is also kept here, so unbind can detach exactly what was attached and null every
 * reference; unbind works once, after construction.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  private View view2131232154;

  /**
   * Kept so unbind removes this same watcher instance, because a new instance would not match.
   */
  private TextWatcher view2131232154TextWatcher;

  private View view2131232161;

  private View view2131232341;

  private TextWatcher view2131232341TextWatcher;

  private View view2131232342;

  private View view2131232344;

  private View view2131232040;

  private View view2131231538;

  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the failure raised when the view is missing or has
    // the wrong type.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131232154 = view;
    // Only onTextChanged forwards; the other two callbacks are empty. It fires for any text
    // change, including setText("") from onClear.
    view2131232154TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232154TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131232161 = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicks, so a
    // fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onClear finds the field to clear through that view's
        // parent.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131232341 = view;
    view2131232341TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131232341TextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view2131232342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // The toggle is not stored on the activity; this reference exists only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    view2131232344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131232040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onLogin adds its own loading check on top of this debouncing.
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForget(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so it no longer holds references into the layout.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView) view2131232154).removeTextChangedListener(view2131232154TextWatcher);
    // The watcher was removed on the line above by its stored instance before this reference is
    // dropped.
    view2131232154TextWatcher = null;
    view2131232154 = null;
    view2131232161.setOnClickListener(null);
    view2131232161 = null;
    ((TextView) view2131232341).removeTextChangedListener(view2131232341TextWatcher);
    view2131232341TextWatcher = null;
    view2131232341 = null;
    view2131232342.setOnClickListener(null);
    view2131232342 = null;
    view2131232344.setOnClickListener(null);
    view2131232344 = null;
    view2131232040.setOnClickListener(null);
    view2131232040 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;

    // Cleared last, so any later unbind call hits the check above.
    this.target = null;
  }
}
