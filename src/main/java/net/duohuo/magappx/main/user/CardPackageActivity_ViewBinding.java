/*
 * Butter Knife binding for CardPackageActivity. The constructor finds three required views in the
 * source layout and stores only the mall-ticket view in the activity's field. It attaches
 * debounced click listeners that call shoppingMallTicketClick, toCardList and toTicket on the
 * target. unbind undoes all of this and can run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CardPackageActivity_ViewBinding<T extends CardPackageActivity> implements Unbinder {
  protected T target;

  /**
   * Kept privately so unbind can detach listeners; the card and ticket views are bound only to
   * methods, so they exist only here and not on the target.
   */
  private View shoppingMallTicketV;

  private View cardV;

  private View ticketV;

  @UiThread
  public CardPackageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, naming
    // both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.shopping_mall_ticket, "field 'shoppingMallTicketV' and method 'shoppingMallTicketClick'");
    target.shoppingMallTicketV = view;
    shoppingMallTicketV = view;
    // The debouncing listener suppresses repeated rapid clicks before forwarding to the target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoppingMallTicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card, "method 'toCardList'");
    cardV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCardList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ticket, "method 'toTicket'");
    ticketV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shoppingMallTicketV = null;

    shoppingMallTicketV.setOnClickListener(null);
    shoppingMallTicketV = null;
    cardV.setOnClickListener(null);
    cardV = null;
    ticketV.setOnClickListener(null);
    ticketV = null;

    this.target = null;
  }
}
