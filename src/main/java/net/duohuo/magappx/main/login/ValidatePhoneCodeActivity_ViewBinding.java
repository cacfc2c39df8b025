/*
 * Binds ValidatePhoneCodeActivity's four view fields by id and routes clicks on the tips view to
 * reSend. Its unbind nulls those fields, detaches the click listener, and throws if called a
 * second time.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.VerificationCodeView;

public class ValidatePhoneCodeActivity_ViewBinding<T extends ValidatePhoneCodeActivity> implements Unbinder {
  protected T target;

  private View reSendView;

  @UiThread
  public ValidatePhoneCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    target.timerV = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timerV'", TextView.class);
    // The tips view is both the tipsV field and the resend button, so it is looked up once, cast,
    // and kept in reSendView for unbind.
    view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV' and method 'reSend'");
    target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
    reSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSend();
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.codeview, "field 'codeView'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneV = null;
    target.timerV = null;
    target.tipsV = null;
    target.codeView = null;

    // reSendView is used here because target.tipsV was nulled just above.
    reSendView.setOnClickListener(null);
    reSendView = null;

    this.target = null;
  }
}
