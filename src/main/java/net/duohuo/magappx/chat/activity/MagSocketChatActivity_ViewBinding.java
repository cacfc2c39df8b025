/*
 * Connects a MagSocketChatActivity to its layout with ButterKnife. The constructor finds the input
 * field and chat list and stores them on the target. It then attaches debounced click listeners
 * that forward seven views (video, image, send, share, clear-all, at-message, refresh-ok) to
 * matching methods. Each clicked view is kept in a field so unbind can detach its listener. unbind
 * clears the target's fields and every listener and reference, and it may run only once.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * Each of the seven view fields holds one clicked view, so unbind can remove its listener later.
   */
  private View view2131233309;

  private View view2131231776;

  private View view2131232771;

  private View view2131232797;

  private View view2131231199;

  private View view2131232607;

  private View view2131230904;

  @UiThread
  public MagSocketChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type. The quoted text names the field in that error.
    target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
    view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
    view2131233309 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // calls onVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideo();
      }
    });
    // This id comes from the core library's R class rather than the app's.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
    view2131232771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
    view2131232797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
    view2131231199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAtMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
    view2131232607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrefreshOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields keeps the activity from holding views after unbinding.
    target.etInputV = null;
    target.listV = null;

    // Each listener is removed before its field is nulled, so the views no longer reference the
    // target.
    view2131233309.setOnClickListener(null);
    view2131233309 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131232771.setOnClickListener(null);
    view2131232771 = null;
    view2131232797.setOnClickListener(null);
    view2131232797 = null;
    view2131231199.setOnClickListener(null);
    view2131231199 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131232607.setOnClickListener(null);
    view2131232607 = null;

    // Cleared last, so the guard at the top catches any repeat call.
    this.target = null;
  }
}
