/*
 * Attaches VideoPicActivity to its layout: the constructor stores the VideoPicView in the activity
 * and routes its taps to onClick and its long presses to onLongClick, and unbind undoes both.
 */
package net.duohuo.magappx.video.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.videoplay.view.VideoPicView;

public class VideoPicActivity_ViewBinding<T extends VideoPicActivity> implements Unbinder {
  protected T target;

  private View videoPicClickView;

  @UiThread
  public VideoPicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.videoPicView, "field 'videoPicView', method 'onClick', and method 'onLongClick'");
    target.videoPicView = Utils.castView(view, R.id.videoPicView, "field 'videoPicView'", VideoPicView.class);
    videoPicClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread's next pass, so
    // a fast double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPicView = null;

    videoPicClickView.setOnClickListener(null);
    videoPicClickView.setOnLongClickListener(null);
    videoPicClickView = null;

    this.target = null;
  }
}
