/*
 * View binding for ServiceChatActivity, built on Butter Knife's Unbinder. The constructor finds
 * the message list, the input, the send and more buttons, the face panel, the face button and the
 * bottom bar in the root view, and stores them on the target. It gives the send, more and face
 * buttons debouncing listeners that call onSendClick, onChatMoreClick and onFaceClick. Those three
 * views are also kept here, so unbind can detach their listeners after it has nulled the target's
 * seven view fields.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the service chat list, its input bar and face panel, with the face, send and more handlers.
 */
public class ServiceChatActivity_ViewBinding<T extends ServiceChatActivity> implements Unbinder {
  protected T target;

  /**
   * Private references to the three views that get listeners. unbind needs them because it clears
   * the target's matching fields first.
   */
  private View chat_faceView;

  private View chat_bottom_sendView;

  private View chat_moreView;

  @UiThread
  public ServiceChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mailChatLv = Utils.findRequiredViewAsType(source, R.id.mail_chat_lv, "field 'mailChatLv'", MagListView.class);
    target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
    // findRequiredView throws if the layout lacks the id. The description names the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
    // castView throws if the found view is not a TextView, so a layout that uses another widget
    // type for this id fails here.
    target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
    chat_bottom_sendView = view;
    // Each debouncing listener ignores repeat taps until its next main-thread pass, so a quick
    // double tap on send calls onSendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
    target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
    chat_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatMoreClick();
      }
    });
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFace' and method 'onFaceClick'");
    target.chatFace = Utils.castView(view, R.id.chat_face, "field 'chatFace'", ImageView.class);
    chat_faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceClick();
      }
    });
    // The bottom bar is bound as a field only and gets no listener, so unbind just nulls it.
    target.chatLlBottom = Utils.findRequiredViewAsType(source, R.id.chat_ll_bottom, "field 'chatLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mailChatLv = null;
    target.mailChatEt = null;
    target.chatBottomSend = null;
    target.chatMoreV = null;
    target.facelayout = null;
    target.chatFace = null;
    target.chatLlBottom = null;

    // Detaching all three listeners stops a late tap from reaching an activity whose view fields
    // are already null.
    chat_faceView.setOnClickListener(null);
    chat_faceView = null;
    chat_bottom_sendView.setOnClickListener(null);
    chat_bottom_sendView = null;
    chat_moreView.setOnClickListener(null);
    chat_moreView = null;

    this.target = null;
  }
}
