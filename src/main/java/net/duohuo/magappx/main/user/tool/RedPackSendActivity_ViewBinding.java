/*
 * Connects a RedPackSendActivity to its inflated layout. The constructor finds each required view
 * under source and stores it in the activity's fields. It attaches debounced click listeners that
 * call pay, clickNumberClick and toSelectCover, and reads two theme-resolved colors into the
 * activity. unbind reverses this: it nulls the view fields, detaches the three listeners and drops
 * the target, so it can run only once per binding. Construction must follow inflation of the
 * layout, because a missing id makes the lookup throw.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RedTabView;

public class RedPackSendActivity_ViewBinding<T extends RedPackSendActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which marks this
   * binding as spent.
   */
  protected T target;

  /**
   * Holds the to_pay view only so unbind can remove its listener; the next two fields play the
   * same role for click_number and conver.
   */
  private View view2131233085;

  private View view2131231207;

  private View view2131231298;

  @UiThread
  public RedPackSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The local is reused for every clickable view. Each one is found once, cast into its activity
    // field where there is one, and remembered for unbinding.
    View view;
    target.moneyV = Utils.findRequiredViewAsType(source, R.id.money, "field 'moneyV'", EditText.class);
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", EditText.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", EditText.class);
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.to_pay, "field 'toPayV' and method 'pay'");
    target.toPayV = Utils.castView(view, R.id.to_pay, "field 'toPayV'", TextView.class);
    view2131233085 = view;
    // The debouncing listener ignores further clicks that arrive before the current one is
    // handled, so a quick double tap reaches pay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_all, "field 'moneyTv'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabView'", RedTabView.class);
    target.randomHintV = Utils.findRequiredView(source, R.id.random_hint, "field 'randomHintV'");
    target.randomWriteHintV = Utils.findRequiredView(source, R.id.random_write_hint, "field 'randomWriteHintV'");
    target.rlShareHintV = Utils.findRequiredView(source, R.id.rl_share_hint, "field 'rlShareHintV'");
    target.clickNumberHintV = Utils.findRequiredViewAsType(source, R.id.click_number_hint, "field 'clickNumberHintV'", TextView.class);
    target.redPacketRefundV = Utils.findRequiredViewAsType(source, R.id.red_packet_refund, "field 'redPacketRefundV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_number, "field 'clickNumberV' and method 'clickNumberClick'");
    target.clickNumberV = Utils.castView(view, R.id.click_number, "field 'clickNumberV'", TextView.class);
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNumberClick();
      }
    });
    // conver has no activity field; only its listener is bound, and the tapped view is passed
    // through to toSelectCover.
    view = Utils.findRequiredView(source, R.id.conver, "method 'toSelectCover'");
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSelectCover(v);
      }
    });

    // Colors are resolved with the source view's context theme, so they follow the theme the
    // layout was inflated with.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.moneyV = null;
    target.numV = null;
    target.desV = null;
    target.toPayV = null;
    target.moneyTv = null;
    target.tabView = null;
    target.randomHintV = null;
    target.randomWriteHintV = null;
    target.rlShareHintV = null;
    target.clickNumberHintV = null;
    target.redPacketRefundV = null;
    target.clickNumberV = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    view2131233085.setOnClickListener(null);
    view2131233085 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;

    this.target = null;
  }
}
