/*
 * Attaches VideoGridDataView to its inflated layout. The constructor first registers six click
 * listeners: on the cover image, on the left and right small images, on their two title texts, and
 * on the album view. It then fills the target's single title field and its three view arrays.
 * Array order matters: index 0 is the cover, 1 the left slot and 2 the right slot, matching the
 * positions the view class passes to toVideoDetail. unbind clears the fields and all six
 * listeners, and it can run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

public class VideoGridDataView_ViewBinding<T extends VideoGridDataView> implements Unbinder {
  protected T target;

  /**
   * There is one field per clickable view, holding the view so that unbind can remove the listener
   * it was given.
   */
  private View view2131232400;

  private View view2131232425;

  private View view2131232442;

  private View view2131232443;

  private View view2131232439;

  private View view2131230815;

  @UiThread
  public VideoGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The block title id is looked up in net.duohuo.core.R, while every other id here comes from
    // net.duohuo.magapp.R.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_cover, "method 'picCoverClick'");
    view2131232400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picCoverClick();
      }
    });
    // The left image and the left title both route to picLeftClick, so tapping either one opens
    // list entry 1.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_left, "method 'picLeftClick'");
    view2131232442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_title, "method 'picLeftClick'");
    view2131232425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picLeftClick();
      }
    });
    // Likewise, the right image and the right title both call picRightClick, which opens list
    // entry 2.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_small_right, "method 'picRightClick'");
    view2131232443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_title, "method 'picRightClick'");
    view2131232439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picRightClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.album, "method 'albumClick'");
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.albumClick();
      }
    });
    // The pic_cover, pic_small_left and pic_small_right views already received click listeners
    // above; they are looked up again here to fill the image array in slot order.
    target.picCoverVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_left, "field 'picCoverVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_small_right, "field 'picCoverVs'", FrescoImageView.class));
    // pic_left_title and pic_right_title serve both as labels in titleVs and as click targets.
    target.titleVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_title, "field 'titleVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_title, "field 'titleVs'", TextView.class));
    target.durationVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_cover_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_left_duration, "field 'durationVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_right_duration, "field 'durationVs'", TextView.class));
    // The boxes are looked up as plain Views because bindView only toggles their visibility.
    target.boxVs = Utils.arrayOf(
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.cover_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_left_box, "field 'boxVs'"), 
        Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_right_box, "field 'boxVs'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.picCoverVs = null;
    target.titleVs = null;
    target.durationVs = null;
    target.boxVs = null;

    // Each stored view has its listener cleared before its reference is dropped, which releases
    // the listeners that capture target.
    view2131232400.setOnClickListener(null);
    view2131232400 = null;
    view2131232442.setOnClickListener(null);
    view2131232442 = null;
    view2131232425.setOnClickListener(null);
    view2131232425 = null;
    view2131232443.setOnClickListener(null);
    view2131232443 = null;
    view2131232439.setOnClickListener(null);
    view2131232439 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;

    this.target = null;
  }
}
