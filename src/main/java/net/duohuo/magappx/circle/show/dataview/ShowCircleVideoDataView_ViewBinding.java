/*
 * Binds a ShowCircleVideoDataView to the views of its layout, which holds two item slots, each
 * with its own set of views. The constructor looks up each required view by id and stores it in
 * the target's fields. It also wires four click areas to the target's click methods, and unbind
 * later reverses all of this. Each array field pairs a first-slot view with its second-slot
 * counterpart, so index 0 always addresses the first item and index 1 the second. The constructor
 * must finish before the target reads its fields, and unbind may run only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowCircleVideoDataView_ViewBinding<T extends ShowCircleVideoDataView> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind; unbind treats a null value here as proof
   * that bindings were already cleared.
   */
  protected T target;

  /**
   * The four click views are kept here only so unbind can detach their listeners; the target has
   * no fields for them.
   */
  private View headView;

  private View headTwoView;

  private View applaudboxView;

  private View applaudboxTwoView;

  @UiThread
  public ShowCircleVideoDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, with this description in the message, so a layout that
    // drops big_pic_list_two fails at bind time rather than on first use.
    target.bigPicListTwoV = Utils.findRequiredView(source, R.id.big_pic_list_two, "field 'bigPicListTwoV'");
    // One local variable serves each clickable view in turn; each view is copied to its own field
    // before the variable is overwritten by the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.headView, "method 'headClick'");
    headView = view;
    // The debouncing listener lets rapid repeated taps reach headClick only once; the clicked view
    // passed to doClick is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    // Second-slot counterpart of the head click, routed to headTwoClick instead of headClick.
    view = Utils.findRequiredView(source, R.id.headView_two, "method 'headTwoClick'");
    headTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headTwoClick();
      }
    });
    // Applaud box of the first slot; the second slot's box is wired the same way below to
    // applaudboxTwoClick.
    view = Utils.findRequiredView(source, R.id.applaudbox, "method 'applaudboxClick'");
    applaudboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applaudbox_two, "method 'applaudboxTwoClick'");
    applaudboxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudboxTwoClick();
      }
    });
    // Each array is built in argument order: first-slot view at index 0, second-slot view at index
    // 1. All nine arrays assigned below follow this order, and code that indexes them by slot
    // depends on it.
    target.picVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.covermap, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.covermap_two, "field 'picVs'", FrescoImageView.class)
        );
    target.picNumberVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumberVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.pic_number_two, "field 'picNumberVs'", TextView.class)
        );
    target.headVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head, "field 'headVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.head_two, "field 'headVs'", FrescoImageView.class)
        );
    target.userNameVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.user_name_two, "field 'userNameVs'", TextView.class)
        );
    target.applaudiconVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconVs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.applaudicon_two, "field 'applaudiconVs'", ImageView.class)
        );
    target.applaudsCountVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountVs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.applauds_count_two, "field 'applaudsCountVs'", TextView.class)
        );
    // Uses the ids des and des2 rather than a _two suffix, but keeps the same slot order.
    target.des = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.des2, "field 'des'", TextView.class)
        );
    target.headTag = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.head_tag_two, "field 'headTag'", FrescoImageView.class)
        );
    target.iconPlays = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_play1, "field 'iconPlays'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.icon_play2, "field 'iconPlays'", ImageView.class)
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops the target from holding on to views of a layout it no longer
    // uses.
    target.bigPicListTwoV = null;
    target.picVs = null;
    target.picNumberVs = null;
    target.headVs = null;
    target.userNameVs = null;
    target.applaudiconVs = null;
    target.applaudsCountVs = null;
    target.des = null;
    target.headTag = null;
    target.iconPlays = null;

    // Each listener is removed before its view reference is dropped, so a later click can no
    // longer call into the target.
    headView.setOnClickListener(null);
    headView = null;
    headTwoView.setOnClickListener(null);
    headTwoView = null;
    applaudboxView.setOnClickListener(null);
    applaudboxView = null;
    applaudboxTwoView.setOnClickListener(null);
    applaudboxTwoView = null;

    // Cleared last, so the null check at the top trips on any further unbind call.
    this.target = null;
  }
}
