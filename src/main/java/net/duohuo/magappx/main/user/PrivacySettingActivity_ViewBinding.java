/*
 * Connects PrivacySettingActivity to its layout. The constructor finds each required view, assigns
 * the activity's fields, and attaches debouncing click listeners that forward to the activity's
 * handlers. The chat toggle and blacklist row become both fields and click targets. The privacy
 * link and five visibility rows are click targets only, and the four time-range rows are click
 * targets that also fill timeLayoutVs. unbind clears the fields, detaches every listener it set
 * and can run once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each view given a listener is kept so unbind can detach it; several of them have no field on
   * the activity.
   */
  private View chatApplyView;

  private View blacklistView;

  private View userPrivacyView;

  private View selfSeeLayoutView;

  private View allSeeLayoutView;

  private View fansSeeLayoutView;

  private View attentionSeeLayoutView;

  private View eachotherSeeLayoutView;

  private View allLayoutView;

  private View tendDayLayoutView;

  private View monthLayoutView;

  private View yearLayoutView;

  @UiThread
  public PrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // chat_apply serves as field and click target, so one lookup is cast to ToggleButton for the
    // field and reused for the listener; a missing view fails with the quoted description.
    View view = Utils.findRequiredView(source, R.id.chat_apply, "field 'chatApplyV' and method 'chatApplyClick'");
    target.chatApplyV = Utils.castView(view, R.id.chat_apply, "field 'chatApplyV'", ToggleButton.class);
    chatApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatApplyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blacklist_layout, "field 'blacklistLayout' and method 'blackClick'");
    target.blacklistLayout = Utils.castView(view, R.id.blacklist_layout, "field 'blacklistLayout'", LinearLayout.class);
    blacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    // The five check icons are plain fields; setPrivacyVisible switches their visibility.
    target.selfSeeIcon = Utils.findRequiredViewAsType(source, R.id.self_see_icon, "field 'selfSeeIcon'", ImageView.class);
    target.allSeeIcon = Utils.findRequiredViewAsType(source, R.id.all_see_icon, "field 'allSeeIcon'", ImageView.class);
    target.fansSeeIcon = Utils.findRequiredViewAsType(source, R.id.fans_see_icon, "field 'fansSeeIcon'", ImageView.class);
    target.attentionSeeIcon = Utils.findRequiredViewAsType(source, R.id.attention_see_icon, "field 'attentionSeeIcon'", ImageView.class);
    target.eachotherSeeIcon = Utils.findRequiredViewAsType(source, R.id.eachother_see_icon, "field 'eachotherSeeIcon'", ImageView.class);
    // Bound only for its click; the activity holds no reference to this row.
    view = Utils.findRequiredView(source, R.id.user_privacy_layout, "method 'toUserPrivacyLayout'");
    userPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserPrivacyLayout();
      }
    });
    // All five visibility rows share setSeeClick and pass the clicked view, so the activity tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.self_see_layout, "method 'setSeeClick'");
    selfSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_see_layout, "method 'setSeeClick'");
    allSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_see_layout, "method 'setSeeClick'");
    fansSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_see_layout, "method 'setSeeClick'");
    attentionSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eachother_see_layout, "method 'setSeeClick'");
    eachotherSeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSeeClick(p0);
      }
    });
    // The four time rows share setActivityRoleClick, which matches the clicked view's id against
    // timeLayoutVs.
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'setActivityRoleClick'");
    allLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tendDayLayout, "method 'setActivityRoleClick'");
    tendDayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthLayout, "method 'setActivityRoleClick'");
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearLayout, "method 'setActivityRoleClick'");
    yearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActivityRoleClick(p0);
      }
    });
    // Array order is the role index: allIcon is 0, tenDayIcon 1, monthIcon 2, yearIcon 3.
    // setActivityRole shows the entry at the stored role.
    target.timeIconVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.tenDayIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.monthIcon, "field 'timeIconVs'"), 
        Utils.findRequiredView(source, R.id.yearIcon, "field 'timeIconVs'"));
    // Looks up the same four rows that got listeners above, in the same order as timeIconVs, so
    // the row at index i pairs with the icon at index i. Reordering either list changes which role
    // a tap sends.
    target.timeLayoutVs = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.allLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.tendDayLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.monthLayout, "field 'timeLayoutVs'"), 
        Utils.findRequiredView(source, R.id.yearLayout, "field 'timeLayoutVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is one-shot: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatApplyV = null;
    target.blacklistLayout = null;
    target.selfSeeIcon = null;
    target.allSeeIcon = null;
    target.fansSeeIcon = null;
    target.attentionSeeIcon = null;
    target.eachotherSeeIcon = null;
    target.timeIconVs = null;
    target.timeLayoutVs = null;

    // Removing the listeners releases their reference to target, so the views no longer keep the
    // activity reachable after unbind.
    chatApplyView.setOnClickListener(null);
    chatApplyView = null;
    blacklistView.setOnClickListener(null);
    blacklistView = null;
    userPrivacyView.setOnClickListener(null);
    userPrivacyView = null;
    selfSeeLayoutView.setOnClickListener(null);
    selfSeeLayoutView = null;
    allSeeLayoutView.setOnClickListener(null);
    allSeeLayoutView = null;
    fansSeeLayoutView.setOnClickListener(null);
    fansSeeLayoutView = null;
    attentionSeeLayoutView.setOnClickListener(null);
    attentionSeeLayoutView = null;
    eachotherSeeLayoutView.setOnClickListener(null);
    eachotherSeeLayoutView = null;
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
    tendDayLayoutView.setOnClickListener(null);
    tendDayLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    yearLayoutView.setOnClickListener(null);
    yearLayoutView = null;

    // Cleared last so a later unbind call hits the null check above.
    this.target = null;
  }
}
