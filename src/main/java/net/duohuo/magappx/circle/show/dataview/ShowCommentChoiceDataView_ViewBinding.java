/*
 * Binds a ShowCommentChoiceDataView to its layout views and wires its click areas. The constructor
 * fills the target's view fields and attaches three click listeners. Its last step resolves three
 * theme colors into the target's int fields. unbind nulls the view fields and detaches the
 * listeners, and may be called only once.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView_ViewBinding<T extends ShowCommentChoiceDataView> implements Unbinder {
  protected T target;

  /**
   * Click views kept only for unbind; hotlayout and orderlayout have no field in the target.
   */
  private View posterView;

  private View hotLayoutView;

  private View orderLayoutView;

  @UiThread
  public ShowCommentChoiceDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The poster view is both a field and a click target, so it is looked up once and used for
    // both. The description names both uses for the error message thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.poster, "field 'posterV' and method 'onSelectPoster'");
    // Throws if the view found under R.id.poster is not a TextView.
    target.posterV = Utils.castView(view, R.id.poster, "field 'posterV'", TextView.class);
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPoster();
      }
    });
    // The underlines are stored as plain View, so no cast is checked for them.
    target.hotlineV = Utils.findRequiredView(source, R.id.hotline, "field 'hotlineV'");
    target.orderlineV = Utils.findRequiredView(source, R.id.orderline, "field 'orderlineV'");
    target.orderV = Utils.findRequiredViewAsType(source, R.id.order, "field 'orderV'", TextView.class);
    target.hotV = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hotV'", TextView.class);
    target.ordericonV = Utils.findRequiredViewAsType(source, R.id.ordericon, "field 'ordericonV'", ImageView.class);
    target.hoticonV = Utils.findRequiredViewAsType(source, R.id.hoticon, "field 'hoticonV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hotlayout, "method 'onSelectHot'");
    hotLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectHot();
      }
    });
    view = Utils.findRequiredView(source, R.id.orderlayout, "method 'onSeclectOrder'");
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeclectOrder();
      }
    });

    // Colors are resolved once, through the source view's context and theme, and stored as plain
    // ints, so the target keeps these values if the theme later changes.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.link = Utils.getColor(res, theme, R.color.link);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
    target.grey_dark = Utils.getColor(res, theme, R.color.grey_dark);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Binding state is one-shot: a second call throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.posterV = null;
    target.hotlineV = null;
    target.orderlineV = null;
    target.orderV = null;
    target.hotV = null;
    target.ordericonV = null;
    target.hoticonV = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the target.
    posterView.setOnClickListener(null);
    posterView = null;
    hotLayoutView.setOnClickListener(null);
    hotLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;

    this.target = null;
  }
}
