/*
 * Connects the settings screen's eleven ToggleButtons to the activity's fields and click handlers,
 * and undoes that connection on unbind. The constructor looks up each required view in the source
 * view, casts it, stores it on the target, and attaches a debouncing click listener that forwards
 * to the matching handler. The push, chat and weather switches each call their own handler. The
 * eight category switches all call onChange with the clicked view. unbind must run at most once
 * and clears both the target's fields and every listener.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class InfoNotificationActivity_ViewBinding<T extends InfoNotificationActivity> implements Unbinder {
  /**
   * The activity whose fields and handlers are wired here; it is set to null by unbind, which is
   * how a second unbind is detected.
   */
  protected T target;

  /**
   * Like each view2131… field below, this keeps the bound view so unbind can detach its click
   * listener after the target's fields are cleared.
   */
  private View view2131231805;

  private View view2131232495;

  private View view2131233426;

  private View view2131231255;

  private View view2131230916;

  private View view2131230906;

  private View view2131232487;

  private View view2131231571;

  private View view2131231160;

  private View view2131231659;

  private View view2131232124;

  /**
   * Must run on the UI thread. Each lookup fails with a message naming the field and method when
   * the view is missing or is not a ToggleButton.
   */
  @UiThread
  public InfoNotificationActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for each switch, so each view is copied into its own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.info_push, "field 'infoPushV' and method 'infoPushClick'");
    target.infoPushV = Utils.castView(view, R.id.info_push, "field 'infoPushV'", ToggleButton.class);
    view2131231805 = view;
    // Debouncing drops a rapid repeat click, so one tap triggers at most one push enable or
    // disable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoPushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_chat, "field 'privacyChatV' and method 'privacyChatClick'");
    target.privacyChatV = Utils.castView(view, R.id.privacy_chat, "field 'privacyChatV'", ToggleButton.class);
    view2131232495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_notify, "field 'weatherNotify' and method 'weatherPushClick'");
    target.weatherNotify = Utils.castView(view, R.id.weather_notify, "field 'weatherNotify'", ToggleButton.class);
    view2131233426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weatherPushClick();
      }
    });
    // From here on, every switch forwards the clicked view p0 to onChange. onChange relies on that
    // view to read the setting code from its tag and its new checked state.
    view = Utils.findRequiredView(source, R.id.comment_notify, "field 'commentNotify' and method 'onChange'");
    target.commentNotify = Utils.castView(view, R.id.comment_notify, "field 'commentNotify'", ToggleButton.class);
    view2131231255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_notify, "field 'attentionNotify' and method 'onChange'");
    target.attentionNotify = Utils.castView(view, R.id.attention_notify, "field 'attentionNotify'", ToggleButton.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_notify, "field 'attNotify' and method 'onChange'");
    target.attNotify = Utils.castView(view, R.id.at_notify, "field 'attNotify'", ToggleButton.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praice_notify, "field 'praiceNotify' and method 'onChange'");
    target.praiceNotify = Utils.castView(view, R.id.praice_notify, "field 'praiceNotify'", ToggleButton.class);
    view2131232487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_notify, "field 'friendNotify' and method 'onChange'");
    target.friendNotify = Utils.castView(view, R.id.friend_notify, "field 'friendNotify'", ToggleButton.class);
    view2131231571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chatapply_notify, "field 'chatapplyNotify' and method 'onChange'");
    target.chatapplyNotify = Utils.castView(view, R.id.chatapply_notify, "field 'chatapplyNotify'", ToggleButton.class);
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_notify, "field 'groupNotify' and method 'onChange'");
    target.groupNotify = Utils.castView(view, R.id.group_notify, "field 'groupNotify'", ToggleButton.class);
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_notify, "field 'moneyNotify' and method 'onChange'");
    target.moneyNotify = Utils.castView(view, R.id.money_notify, "field 'moneyNotify'", ToggleButton.class);
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChange(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when bindings are already cleared, so calling unbind a second time fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoPushV = null;
    target.privacyChatV = null;
    target.weatherNotify = null;
    target.commentNotify = null;
    target.attentionNotify = null;
    target.attNotify = null;
    target.praiceNotify = null;
    target.friendNotify = null;
    target.chatapplyNotify = null;
    target.groupNotify = null;
    target.moneyNotify = null;

    // Detaching the listeners stops later clicks from reaching the activity through the released
    // binding.
    view2131231805.setOnClickListener(null);
    view2131231805 = null;
    view2131232495.setOnClickListener(null);
    view2131232495 = null;
    view2131233426.setOnClickListener(null);
    view2131233426 = null;
    view2131231255.setOnClickListener(null);
    view2131231255 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131232487.setOnClickListener(null);
    view2131232487 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;

    // Clearing the target last marks this binding as used, which the check at the top of unbind
    // depends on.
    this.target = null;
  }
}
