/*
 * Connects the views of VideoPreviewActivity's layout to its fields and click handlers, and undoes
 * that in unbind. The constructor looks up each view by id in source, failing if one is absent,
 * and stores it in the activity. For clickable views it also keeps a private reference so the
 * listener can be detached later. Each click goes through a DebouncingOnClickListener that
 * forwards to one activity method: filter_text and filter_icon both reach filterClick, and
 * music_text and music_icon both reach musicClick. unbind nulls the activity fields, removes every
 * listener and then clears target, so a second call throws.
 */
package net.duohuo.magappx.video;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoPreviewActivity_ViewBinding<T extends VideoPreviewActivity> implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the next view so unbind can remove its listener; the other private view fields do the
   * same for their own views.
   */
  private View view2131232225;

  private View view2131231504;

  private View view2131231500;

  private View view2131232145;

  private View view2131232144;

  private View view2131231263;

  private View view2131230983;

  private View view2131231358;

  @UiThread
  public VideoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast the view to the field's class and throw if the view is missing or of
    // another class.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview'", GLSurfaceView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", ImageView.class);
    // next is both a field and a click target, so the same view is stored in the activity and
    // here.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'nextClick'");
    target.nextV = view;
    view2131232225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    target.bottomItemV = Utils.findRequiredView(source, R.id.bottom_item, "field 'bottomItemV'");
    // filter_text is found untyped for the listener, then cast separately for the TextView field.
    view = Utils.findRequiredView(source, R.id.filter_text, "field 'filterTextV' and method 'filterClick'");
    target.filterTextV = Utils.castView(view, R.id.filter_text, "field 'filterTextV'", TextView.class);
    view2131231504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_icon, "field 'fileterIconV' and method 'filterClick'");
    target.fileterIconV = view;
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClick();
      }
    });
    target.rightItemV = Utils.findRequiredView(source, R.id.right_item, "field 'rightItemV'");
    view = Utils.findRequiredView(source, R.id.music_text, "field 'musicTextV' and method 'musicClick'");
    target.musicTextV = Utils.castView(view, R.id.music_text, "field 'musicTextV'", TextView.class);
    view2131232145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_icon, "field 'musicIconV' and method 'musicClick'");
    target.musicIconV = view;
    view2131232144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
    // concat, black and delete_video only have handlers, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.concat, "method 'concatClick'");
    view2131231263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.black, "method 'blackClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_video, "method 'deleteVideoClick'");
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.preview = null;
    target.picV = null;
    target.nextV = null;
    target.bottomItemV = null;
    target.filterTextV = null;
    target.fileterIconV = null;
    target.rightItemV = null;
    target.musicTextV = null;
    target.musicIconV = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    view2131232225.setOnClickListener(null);
    view2131232225 = null;
    view2131231504.setOnClickListener(null);
    view2131231504 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
    view2131232145.setOnClickListener(null);
    view2131232145 = null;
    view2131232144.setOnClickListener(null);
    view2131232144 = null;
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;

    this.target = null;
  }
}
