/*
 * Binds SendTicketActivity's container, send button, quantity and message fields, and quantity row
 * from the inflated layout. Debounced clicks on send are routed to the activity's send method.
 * unbind nulls those fields, removes the send listener and releases the target; a second call
 * throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.tool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class SendTicketActivity_ViewBinding<T extends SendTicketActivity> implements Unbinder {
  protected T target;

  private View view2131232771;

  @UiThread
  public SendTicketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.contain, "field 'container'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'sendV' and method 'send'");
    // No cast is needed because sendV is declared as a plain View.
    target.sendV = view;
    // Kept separately so unbind can still detach the listener after the activity's sendV field is
    // cleared.
    view2131232771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.send();
      }
    });
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", EditText.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", EditText.class);
    // numlayoutV is stored as a plain View; send reads its visibility to decide whether the typed
    // quantity counts.
    target.numlayoutV = Utils.findRequiredView(source, R.id.numlayout, "field 'numlayoutV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on repeat calls, because the target is nulled at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.sendV = null;
    target.numV = null;
    target.desV = null;
    target.numlayoutV = null;

    view2131232771.setOnClickListener(null);
    view2131232771 = null;

    this.target = null;
  }
}
