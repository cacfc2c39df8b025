/*
 * Wires a SearchPeopleActivity to the views under a root view and sends text edits and clicks back
 * to the activity's handler methods. The constructor looks up each required view and stores it in
 * the activity's field. It also keeps its own reference to every view it attaches a listener to,
 * so that unbind can detach those listeners. unbind undoes all of this once and then clears the
 * target, so a second call throws.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The type parameter lets a subclass of SearchPeopleActivity be bound with the same code.
 */
public class SearchPeopleActivity_ViewBinding<T extends SearchPeopleActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field below keeps a listener-carrying view so unbind can detach its listener without
   * searching the layout again.
   */
  private View view2131231574;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the exact object
   * that was added.
   */
  private TextWatcher view2131231574TextWatcher;

  private View view2131231573;

  private View view2131232743;

  private View view2131231749;

  @UiThread
  public SearchPeopleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description string if the id is
    // missing, so a layout without the edit box fails here rather than later.
    view = Utils.findRequiredView(source, R.id.friend_search_edit, "field 'friendSearchEdit' and method 'onTextChanged'");
    target.friendSearchEdit = Utils.castView(view, R.id.friend_search_edit, "field 'friendSearchEdit'", EditText.class);
    view2131231574 = view;
    // Only onTextChanged is forwarded, once per edit, with no arguments; the other two callbacks
    // do nothing.
    view2131231574TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231574TextWatcher);
    view = Utils.findRequiredView(source, R.id.friend_search_cancel, "field 'friendSearchCancel' and method 'onSearchClick'");
    target.friendSearchCancel = Utils.castView(view, R.id.friend_search_cancel, "field 'friendSearchCancel'", TextView.class);
    view2131231573 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has run
    // again, so a double tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'searchListView'", MagListView.class);
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClearV' and method 'onClear'");
    target.searchClearV = view;
    view2131232743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, onClear receives the clicked view.
        target.onClear(p0);
      }
    });
    // The back icon has no field on the activity; only its click listener is bound, so only the
    // local reference below holds it.
    view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'onCancelClick'");
    view2131231749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendSearchEdit = null;
    target.friendSearchCancel = null;
    target.searchListView = null;
    target.searchClearV = null;

    ((TextView) view2131231574).removeTextChangedListener(view2131231574TextWatcher);
    view2131231574TextWatcher = null;
    view2131231574 = null;
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131232743.setOnClickListener(null);
    view2131232743 = null;
    view2131231749.setOnClickListener(null);
    view2131231749 = null;

    this.target = null;
  }
}
