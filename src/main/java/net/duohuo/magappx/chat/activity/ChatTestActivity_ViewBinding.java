/*
 * Connects ChatTestActivity's layout to its fields and click handlers. The constructor finds three
 * EditTexts and eight clickable views in the source view. It keeps each clickable view and
 * attaches a debouncing listener that forwards the click to the matching handler method. unbind
 * reverses all of this by clearing the fields, removing the listeners and dropping the target, so
 * a second call throws. The constructor is marked @UiThread and needs the layout already inflated,
 * because every lookup is required.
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

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, and unbind treats that as the
   * already-cleared marker.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View loginView;

  private View sendView;

  private View loginoutView;

  private View extablishView;

  private View extablishGroupView;

  private View deleteAllConversationView;

  private View conversationListView;

  private View reconnectView;

  @UiThread
  public ChatTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
    target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
    target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
    // A single local is reused for each of the eight clickable views in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    loginView = view;
    // The debouncing listener drops taps that come too close together, so a quick double tap on
    // login calls onLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
    loginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
    extablishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtablish();
      }
    });
    view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
    extablishGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extablishGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
    deleteAllConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDeleteAllConversation();
      }
    });
    view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
    conversationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toConversationList();
      }
    });
    view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
    reconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's EditText fields so they no longer hold the views.
    target.useridV = null;
    target.tokenV = null;
    target.touseridV = null;

    // Each listener is removed before its view reference is dropped, because the view is needed to
    // reach setOnClickListener.
    loginView.setOnClickListener(null);
    loginView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    loginoutView.setOnClickListener(null);
    loginoutView = null;
    extablishView.setOnClickListener(null);
    extablishView = null;
    extablishGroupView.setOnClickListener(null);
    extablishGroupView = null;
    deleteAllConversationView.setOnClickListener(null);
    deleteAllConversationView = null;
    conversationListView.setOnClickListener(null);
    conversationListView = null;
    reconnectView.setOnClickListener(null);
    reconnectView = null;

    // Cleared last, so that any later unbind call hits the guard above.
    this.target = null;
  }
}
