/*
 * Wires five ToggleButtons of a FriendPrivacySettingActivity into that activity's fields and sends
 * each one's click to a matching handler on it. The constructor finds each view by id in the
 * source hierarchy, then casts it and stores it on the target. It also keeps its own copy and
 * installs a debounced listener, and unbind() undoes all of that. The constructor must run first,
 * and unbind() may run only once: a second call finds target already null and throws.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendPrivacySettingActivity_ViewBinding<T extends FriendPrivacySettingActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind(), which is how a repeated unbind() is
   * detected.
   */
  protected T target;

  /**
   * Private copy kept besides target.protectEyeV, because unbind() nulls the target fields first
   * and still needs these to detach the listeners.
   */
  private View protectEyeView;

  private View distanceView;

  private View meetHideView;

  private View listHideView;

  private View hideDynamicView;

  /**
   * A missing id, or a view that is not a ToggleButton, makes the Utils lookup throw with the
   * quoted field and method names, so the layout and the activity must agree.
   */
  @UiThread
  public FriendPrivacySettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.protect_eye, "field 'protectEyeV' and method 'protectEyeClick'");
    target.protectEyeV = Utils.castView(view, R.id.protect_eye, "field 'protectEyeV'", ToggleButton.class);
    protectEyeView = view;
    // The anonymous listener captures target, so while it is set the view keeps the activity
    // reachable. DebouncingOnClickListener drops repeat clicks until the main thread re-enables
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protectEyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.distance, "field 'distanceV' and method 'distanceClick'");
    target.distanceV = Utils.castView(view, R.id.distance, "field 'distanceV'", ToggleButton.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_meet_hide, "field 'meetHideV' and method 'isMeetHideClick'");
    target.meetHideV = Utils.castView(view, R.id.is_meet_hide, "field 'meetHideV'", ToggleButton.class);
    meetHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isMeetHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_list_hide, "field 'listHideV' and method 'isListHideClick'");
    target.listHideV = Utils.castView(view, R.id.is_list_hide, "field 'listHideV'", ToggleButton.class);
    listHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isListHideClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.is_hide_dynamic, "field 'hideDynamicV' and method 'isHideDynamicClick'");
    target.hideDynamicV = Utils.castView(view, R.id.is_hide_dynamic, "field 'hideDynamicV'", ToggleButton.class);
    hideDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isHideDynamicClick();
      }
    });
  }

  /**
   * Nulls the five target fields, then removes the listeners through the private copies, then
   * drops target. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.protectEyeV = null;
    target.distanceV = null;
    target.meetHideV = null;
    target.listHideV = null;
    target.hideDynamicV = null;

    protectEyeView.setOnClickListener(null);
    protectEyeView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    meetHideView.setOnClickListener(null);
    meetHideView = null;
    listHideView.setOnClickListener(null);
    listHideView = null;
    hideDynamicView.setOnClickListener(null);
    hideDynamicView = null;

    this.target = null;
  }
}
