/*
 * Connects a ShowListHeadTab to its inflated views. The constructor finds each required view by id
 * under source, assigns it to the target's fields, attaches debounced click handlers that call
 * leftClick, rightClick and screenClick, and resolves the two colors. unbind nulls the view
 * fields, detaches the handlers and clears target, so a second unbind throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShowListHeadTab_ViewBinding<T extends ShowListHeadTab> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners; the two
   * color ints are left as they are there.
   */
  private View view2131232213;

  private View view2131232217;

  private View view2131232719;

  @UiThread
  public ShowListHeadTab_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", ViewGroup.class);
    target.nearTabs = Utils.findRequiredViewAsType(source, R.id.near_tabs, "field 'nearTabs'", ViewGroup.class);
    // The description string names the field and method in the exception raised when source has no
    // such id. One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.nearby_dynamic, "field 'nearbyDynamic' and method 'leftClick'");
    target.nearbyDynamic = Utils.castView(view, R.id.nearby_dynamic, "field 'nearbyDynamic'", TextView.class);
    view2131232213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_user, "field 'nearbyUser' and method 'rightClick'");
    target.nearbyUser = Utils.castView(view, R.id.nearby_user, "field 'nearbyUser'", TextView.class);
    view2131232217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.listLineLeft = Utils.findRequiredView(source, R.id.list_line_left, "field 'listLineLeft'");
    target.listLineRight = Utils.findRequiredView(source, R.id.list_line_right, "field 'listLineRight'");
    // The screen view has no field on the target, only a click handler.
    view = Utils.findRequiredView(source, R.id.screen, "method 'screenClick'");
    view2131232719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenClick();
      }
    });

    // Colors resolve against the theme of source's context, so themed color values apply.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.grey_shallow = Utils.getColor(res, theme, R.color.grey_shallow);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.nearTabs = null;
    target.nearbyDynamic = null;
    target.nearbyUser = null;
    target.listLineLeft = null;
    target.listLineRight = null;

    view2131232213.setOnClickListener(null);
    view2131232213 = null;
    view2131232217.setOnClickListener(null);
    view2131232217 = null;
    view2131232719.setOnClickListener(null);
    view2131232719 = null;

    this.target = null;
  }
}
