/*
 * Connects a PurchaseDataView to five views inside a source view: it stores each one on the
 * target's fields and routes taps on the clickable ones to the target's click methods. The
 * constructor does all the lookups and listener setup; unbind reverses it. The binder keeps its
 * own reference to each clickable view, so unbind can detach listeners after the target's fields
 * are cleared. unbind works once per binding; a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PurchaseDataView_ViewBinding<T extends PurchaseDataView> implements Unbinder {
  protected T target;

  /**
   * One private reference per view that gets a listener; vipToastTextV has none, so four of the
   * six target fields have a matching entry here, plus vipBoxV.
   */
  private View view2131233400;

  private View view2131233402;

  private View view2131233163;

  private View view2131233401;

  private View view2131232522;

  @UiThread
  public PurchaseDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source lacks this id, using the quoted description in its
    // message, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV' and method 'vipBoxClick'");
    target.vipBoxV = view;
    view2131233400 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // re-enabled, so fast double taps call vipBoxClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipBoxClick();
      }
    });
    // Bound as a field only, with no click method, so unbind just nulls it.
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    // castView checks the view found above is a TextView before assigning it; vipBoxV stays a
    // plain View.
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    view2131233402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    view2131233163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    view2131233401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    view2131232522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vipBoxV = null;
    target.vipToastTextV = null;
    target.vipPlayV = null;
    target.trySeeV = null;
    target.vipOpeningV = null;
    target.purchaseV = null;

    // Listeners are removed through the binder's own references, because the target's fields were
    // nulled just above.
    view2131233400.setOnClickListener(null);
    view2131233400 = null;
    view2131233402.setOnClickListener(null);
    view2131233402 = null;
    view2131233163.setOnClickListener(null);
    view2131233163 = null;
    view2131233401.setOnClickListener(null);
    view2131233401 = null;
    view2131232522.setOnClickListener(null);
    view2131232522 = null;

    // Clearing target last is what makes the guard at the top reject any later call.
    this.target = null;
  }
}
