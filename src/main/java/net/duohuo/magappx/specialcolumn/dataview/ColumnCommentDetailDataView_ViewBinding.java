/*
 * Binds the views of a comment-detail layout to the fields of a ColumnCommentDetailDataView and
 * sends their taps to its methods. The constructor finds each view in source and stores it on
 * target. For each tappable view it also keeps the view in a private field and sets a debouncing
 * click listener. It then resolves two colours from the layout's theme. unbind nulls the target's
 * fields, takes the listeners off and drops target, so it may run only once after the constructor.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T lets a subclass of the data view reuse this binding; target stays set until unbind clears it.
 */
public class ColumnCommentDetailDataView_ViewBinding<T extends ColumnCommentDetailDataView> implements Unbinder {
  protected T target;

  /**
   * Each private View field keeps one tappable view found in the constructor, only so that unbind
   * can take its click listener off again.
   */
  private View view2131230885;

  private View view2131230888;

  private View view2131232129;

  private View view2131231273;

  private View view2131231858;

  /**
   * source must hold every id below. findRequiredView throws with the quoted field or method text
   * in its message when an id is missing, and castView throws when a view has a different type.
   */
  @UiThread
  public ColumnCommentDetailDataView_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // applauds_count and applauds_icon both call onZan, so a tap on the count does the same as a
    // tap on the icon.
    view = Utils.findRequiredView(source, R.id.applauds_count, "field 'applaudsCountV' and method 'onZan'");
    target.applaudsCountV = Utils.castView(view, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'onZan'");
    target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    });
    // Unlike onZan, onClick receives the tapped view.
    view = Utils.findRequiredView(source, R.id.more, "field 'moreV' and method 'onClick'");
    target.moreV = Utils.castView(view, R.id.more, "field 'moreV'", ImageView.class);
    view2131232129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // time and content are ids from the core module's R; the other ids come from the app's R.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view2131231273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    target.replyLzlBox = Utils.findRequiredView(source, R.id.reply_lzl_box, "field 'replyLzlBox'");
    // item_view and content both route to itemClick with the tapped view as argument, so the
    // handler receives whichever of the two was tapped.
    view = Utils.findRequiredView(source, R.id.item_view, "field 'itemV' and method 'itemClick'");
    target.itemV = view;
    view2131231858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    });
    // replyLzLs holds reply_lzl_first at index 0 and reply_lzl_second at index 1.
    target.replyLzLs = Utils.arrayOf(
        Utils.<TextView>findRequiredViewAsType(source, R.id.reply_lzl_first, "field 'replyLzLs'", TextView.class), 
        Utils.<TextView>findRequiredViewAsType(source, R.id.reply_lzl_second, "field 'replyLzLs'", TextView.class));
    // link and grey_light are resolved once, through the layout's own context and theme, and
    // stored on target as colour ints for later use.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null, so a second call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.moreV = null;
    target.timeV = null;
    target.replyInfoV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.contentV = null;
    target.replyLzlBox = null;
    target.itemV = null;
    target.replyLzLs = null;

    // Each anonymous listener holds target. Removing the listeners keeps the views from holding
    // the data view after unbind.
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131232129.setOnClickListener(null);
    view2131232129 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;
    view2131231858.setOnClickListener(null);
    view2131231858 = null;

    this.target = null;
  }
}
