/*
 * Butter Knife binding for the collect row. It stores text, image and container views, then binds
 * the collect_box container to both a click and a long click. unbind clears the fields and both
 * listeners.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binds UserCollectDataView's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class UserCollectDataView_ViewBinding<T extends UserCollectDataView> implements Unbinder {
  protected T target;

  /**
   * view1 and view2 both refer to collect_box, one for the click listener and one for the
   * long-click listener.
   */
  private View view1;

  private View view2;

  @UiThread
  public UserCollectDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.userNameV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.user_name, "field 'userNameV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.title2V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.title2, "field 'title2V'", TextView.class);
    target.theme2V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.theme2, "field 'theme2V'", TextView.class);
    target.title1V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.title1, "field 'title1V'", TextView.class);
    target.theme1V = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.theme1, "field 'theme1V'", TextView.class);
    target.sparetimeOneV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sparetimeone, "field 'sparetimeOneV'", TextView.class);
    target.sparetimeTwoV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.sparetimetwo, "field 'sparetimeTwoV'", TextView.class);
    // box1, box2 and collect_box are kept as plain View fields without a cast.
    target.box1V = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box1, "field 'box1V'");
    target.box2V = Utils.findRequiredView(source, net.duohuo.magapp.R.id.box2, "field 'box2V'");
    target.collectBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.collect_box, "field 'collectBoxV'");
    // collect_box is looked up again as the click target, separately from the collectBoxV field
    // above.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.collect_box, "method 'collectBoxClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectBoxClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.collect_box, "method 'collectBoxOnLongClick'");
    view2 = view;
    // The long click has no debouncing. Returning true from collectBoxOnLongClick consumes the
    // press, so Android does not also fire the click.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.collectBoxOnLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.timeV = null;
    target.userNameV = null;
    target.picV = null;
    target.title2V = null;
    target.theme2V = null;
    target.title1V = null;
    target.theme1V = null;
    target.sparetimeOneV = null;
    target.sparetimeTwoV = null;
    target.box1V = null;
    target.box2V = null;
    target.collectBoxV = null;

    // Each listener is cleared with its own setter, since setOnClickListener(null) would leave the
    // long-click listener attached.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnLongClickListener(null);
    view2 = null;

    this.target = null;
  }
}
