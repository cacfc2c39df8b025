/*
 * Connects PayVerifyActivity to its layout. The constructor looks up each required view, stores it
 * on the activity's fields, and attaches click listeners that forward to codeGet, choiceCountry
 * and payClick. It also reads three theme-aware colors into the activity. unbind reverses this and
 * may run only once per instance.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PayVerifyActivity_ViewBinding<T extends PayVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * Views that got a listener are kept so unbind can detach it; choiceCountryView and toPayView
   * have no field on the activity, so these are their only references.
   */
  private View codeGetView;

  private View choiceCountryView;

  private View toPayView;

  @UiThread
  public PayVerifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.countryLayoutV = Utils.findRequiredView(source, R.id.country_layout, "field 'countryLayoutV'");
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    // code_get is both a field and a click target, so it is found once, cast to TextView for the
    // field and reused for the listener; a missing view fails with the quoted description.
    View view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call codeGet
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    target.codeV = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_pay, "method 'payClick'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.text_link = Utils.getColor(res, theme, R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countryLayoutV = null;
    target.countryV = null;
    target.regionV = null;
    target.phoneV = null;
    target.codeGetV = null;
    target.codeV = null;

    // Detaching the listeners releases their reference to target, so these views no longer keep
    // the activity reachable.
    codeGetView.setOnClickListener(null);
    codeGetView = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;

    this.target = null;
  }
}
