/*
 * Connects the popup's six clickable views to its handlers and detaches them again on unbind. The
 * constructor finds each view in the inflated content, keeps it in a field, and sets a listener
 * that calls onCard, onChat, onCommand, onReport or onCancel. Both cancel and top lead to
 * onCancel. unbind undoes this by clearing listeners and references, and it may run only once.
 */
package net.duohuo.magappx.membermakefriends.popuview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class FriendIndexPopupWindow_ViewBinding<T extends FriendIndexPopupWindow> implements Unbinder {
  protected T target;

  private View shareCardView;

  private View shareChatView;

  private View wordOfCommandView;

  private View reportView;

  private View cancelView;

  private View topView;

  @UiThread
  public FriendIndexPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.share_card, "method 'onCard'");
    shareCardView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap does not fire two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_chat, "method 'onChat'");
    shareChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.word_of_command, "method 'onCommand'");
    wordOfCommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommand();
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "method 'onReport'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // This view's id comes from the core module's R, not the app's.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'onCancel'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Removing the listener frees the anonymous class, which holds a reference to the popup.
    shareCardView.setOnClickListener(null);
    shareCardView = null;
    shareChatView.setOnClickListener(null);
    shareChatView = null;
    wordOfCommandView.setOnClickListener(null);
    wordOfCommandView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    topView.setOnClickListener(null);
    topView = null;

    this.target = null;
  }
}
