/*
 * Wires ChatBottomDialog to its layout. The constructor looks up seven views in source and stores
 * six of them in the dialog's fields. Each of the six panel entries gets a debouncing click
 * listener that calls target.onClick. The entry views are kept here so unbind can take their
 * listeners off; unbind may run once, and afterwards the dialog's fields are null.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the chat panel; each of its entries goes to onClick with the tapped view.
 */
public class ChatBottomDialog_ViewBinding<T extends ChatBottomDialog> implements Unbinder {
  protected T target;

  private View panel_homepageView;

  private View panel_clearMsgView;

  private View panel_addBlackView;

  private View panel_cancelView;

  private View panel_removeBlackView;

  private View panel_reportView;

  @UiThread
  public ChatBottomDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a description naming the field or
    // method it was for. castView throws when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.panel_homepage, "field 'panelHomepage' and method 'onClick'");
    target.panelHomepage = Utils.castView(view, R.id.panel_homepage, "field 'panelHomepage'", TextView.class);
    panel_homepageView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's handling has
    // been posted back, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_addBlack, "field 'panelAddBlack' and method 'onClick'");
    target.panelAddBlack = Utils.castView(view, R.id.panel_addBlack, "field 'panelAddBlack'", TextView.class);
    panel_addBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_cancel, "field 'panelCancel' and method 'onClick'");
    target.panelCancel = Utils.castView(view, R.id.panel_cancel, "field 'panelCancel'", TextView.class);
    panel_cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // pop_layout only gets a field; it has no click listener.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.panel_removeBlack, "field 'panelRemoveBlack' and method 'onClick'");
    target.panelRemoveBlack = Utils.castView(view, R.id.panel_removeBlack, "field 'panelRemoveBlack'", TextView.class);
    panel_removeBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.panel_clearMsg, "field 'panelClearMsg' and method 'onClick'");
    target.panelClearMsg = Utils.castView(view, R.id.panel_clearMsg, "field 'panelClearMsg'", TextView.class);
    panel_clearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // panel_report has no field in the dialog; only its click is bound.
    view = Utils.findRequiredView(source, R.id.panel_report, "method 'onClick'");
    panel_reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.panelHomepage = null;
    target.panelAddBlack = null;
    target.panelCancel = null;
    target.popLayout = null;
    target.panelRemoveBlack = null;
    target.panelClearMsg = null;

    // Removing the listeners stops the views from holding the dialog through their anonymous
    // listeners.
    panel_homepageView.setOnClickListener(null);
    panel_homepageView = null;
    panel_clearMsgView.setOnClickListener(null);
    panel_clearMsgView = null;
    panel_addBlackView.setOnClickListener(null);
    panel_addBlackView = null;
    panel_cancelView.setOnClickListener(null);
    panel_cancelView = null;
    panel_removeBlackView.setOnClickListener(null);
    panel_removeBlackView = null;
    panel_reportView.setOnClickListener(null);
    panel_reportView = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
