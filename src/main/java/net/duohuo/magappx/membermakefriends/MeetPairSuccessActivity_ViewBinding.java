/*
 * Connects a MeetPairSuccessActivity to its laid-out views. The constructor looks up three views
 * into the activity's fields and hooks the two buttons to its pairSendMsgClick and
 * ontinuePairClick methods. The button views are kept here so that unbind() can detach their
 * listeners before it nulls the fields and the target.
 */
package net.duohuo.magappx.membermakefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

/**
 * Fills the picture, box and edit-text fields, and wires the send and continue clicks, in the form
 * of the other bindings (this screen's binding was not among them).
 */
public class MeetPairSuccessActivity_ViewBinding<T extends MeetPairSuccessActivity> implements Unbinder {
  protected T target;

  private View pairSendMsgView;

  private View ontinuePairView;

  @UiThread
  public MeetPairSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type, so the
    // layout must hold all five ids.
    target.pairPicV = Utils.findRequiredViewAsType(source, R.id.pair_pic, "field 'pairPicV'", FrescoImageView.class);
    target.pairBoxV = Utils.findRequiredView(source, R.id.pair_box, "field 'pairBoxV'");
    target.pairEditTextV = Utils.findRequiredViewAsType(source, R.id.pair_edit_text, "field 'pairEditTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pair_send_msg, "method 'pairSendMsgClick'");
    pairSendMsgView = view;
    // A debounced listener ignores a tap until the re-enable posted after the previous tap has
    // run, and that flag is shared by all bindings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pairSendMsgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ontinue_pair, "method 'ontinuePairClick'");
    ontinuePairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontinuePairClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.pairPicV = null;
    target.pairBoxV = null;
    target.pairEditTextV = null;

    pairSendMsgView.setOnClickListener(null);
    pairSendMsgView = null;
    ontinuePairView.setOnClickListener(null);
    ontinuePairView = null;

    this.target = null;
  }
}
