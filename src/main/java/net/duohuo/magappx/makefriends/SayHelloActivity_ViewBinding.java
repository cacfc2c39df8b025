/*
 * Binds views from the say-hello screen's layout onto fields of the target activity and wires
 * three debounced click handlers, all inside the constructor. Each lookup goes through
 * Butterknife's required-view helpers, and the description string names the field or method that
 * needed the id. The three clickable views are also stored in private fields, because unbind must
 * detach their listeners. unbind then nulls the target's view fields, removes the listeners and
 * drops the target. A second unbind call is rejected.
 */
package net.duohuo.magappx.makefriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RoundImageView;

/**
 * While bound, the target field holds the activity; null means unbind has already run.
 */
public class SayHelloActivity_ViewBinding<T extends SayHelloActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the activity itself has no field for
   * topay or navi_back.
   */
  private View startChatClickView;

  private View toPayView;

  private View naviBackView;

  @UiThread
  public SayHelloActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerV = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerV'", RecyclerView.class);
    target.makefriendbgV = Utils.findRequiredViewAsType(source, R.id.makefriend_bg, "field 'makefriendbgV'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.connect, "field 'contentV'", TextView.class);
    target.layoutPopuV = Utils.findRequiredViewAsType(source, R.id.layout_popu, "field 'layoutPopuV'", ViewGroup.class);
    target.titleView = Utils.findRequiredView(source, R.id.title_view, "field 'titleView'");
    target.bottomV = Utils.findRequiredView(source, net.duohuo.core.R.id.bottom, "field 'bottomV'");
    target.pairSuccessV = Utils.findRequiredView(source, R.id.pair_success, "field 'pairSuccessV'");
    target.leftHead = Utils.findRequiredViewAsType(source, R.id.left_head, "field 'leftHead'", RoundImageView.class);
    target.rightHead = Utils.findRequiredViewAsType(source, R.id.right_head, "field 'rightHead'", RoundImageView.class);
    // start_chat is both a field and a click target, so it is looked up once. The same view is
    // cast to TextView for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.start_chat, "field 'startChat' and method 'startChatClick'");
    target.startChat = Utils.castView(view, R.id.start_chat, "field 'startChat'", TextView.class);
    startChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // startChatClick gets the clicked view. The other two handlers take no arguments.
        target.startChatClick(p0);
      }
    });
    target.pairSuccessLike = Utils.findRequiredViewAsType(source, R.id.pair_success_like, "field 'pairSuccessLike'", ImageView.class);
    target.pairSuccessText = Utils.findRequiredViewAsType(source, R.id.pair_success_text, "field 'pairSuccessText'", TextView.class);
    target.pairSuccessImg = Utils.findRequiredViewAsType(source, R.id.pair_success_img, "field 'pairSuccessImg'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", FrescoImageView.class);
    // topay and navi_back bind methods only, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.topay, "method 'toPayClick'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'finishActivity'");
    naviBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerV = null;
    target.makefriendbgV = null;
    target.contentV = null;
    target.layoutPopuV = null;
    target.titleView = null;
    target.bottomV = null;
    target.pairSuccessV = null;
    target.leftHead = null;
    target.rightHead = null;
    target.startChat = null;
    target.pairSuccessLike = null;
    target.pairSuccessText = null;
    target.pairSuccessImg = null;
    target.bgImg = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // the view references.
    startChatClickView.setOnClickListener(null);
    startChatClickView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    naviBackView.setOnClickListener(null);
    naviBackView = null;

    // Cleared last so the null check above can recognise a finished unbind.
    this.target = null;
  }
}
