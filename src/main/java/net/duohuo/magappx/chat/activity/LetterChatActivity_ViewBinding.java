/*
 * View binding for LetterChatActivity, built on Butter Knife's Unbinder. The constructor finds the
 * message list, the input and the send button in the root view, and routes send taps to
 * target.onClick through a debouncing listener. The send view is also kept in this object, so
 * unbind can detach its listener after clearing the target's fields and before dropping the
 * target.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the letters list, the input and the send button with its handler.
 */
public class LetterChatActivity_ViewBinding<T extends LetterChatActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target because unbind nulls the target's chatBottomSend field first and
   * still needs this view to remove its listener.
   */
  private View chat_bottom_sendView;

  @UiThread
  public LetterChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onClick'");
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chat_bottom_sendView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables on the next
    // main-thread pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;

    // Removing the listener stops a late tap from calling onClick on an activity that is already
    // unbound.
    chat_bottom_sendView.setOnClickListener(null);
    chat_bottom_sendView = null;

    this.target = null;
  }
}
