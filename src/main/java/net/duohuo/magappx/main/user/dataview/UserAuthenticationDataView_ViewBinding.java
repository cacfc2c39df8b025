/*
 * Connects a UserAuthenticationDataView to the views inside a given root view. The constructor
 * fills the target's view fields by id, wires click handlers on the change and item views to the
 * target's changeClick and itemClick methods, and reads five colour ints from the root view's
 * resources and theme. unbind reverses the view and listener wiring and can run only once per
 * instance, because it clears the target reference it checks at the start.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserAuthenticationDataView_ViewBinding<T extends UserAuthenticationDataView> implements Unbinder {
  protected T target;

  /**
   * The view that holds the change click listener, kept so unbind can detach that listener later.
   */
  private View changeClickView;

  private View itemClickView;

  @UiThread
  public UserAuthenticationDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.stateV = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // One required lookup serves both the changeV field and the click handler, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.change, "field 'changeV' and method 'changeClick'");
    target.changeV = Utils.castView(view, R.id.change, "field 'changeV'", TextView.class);
    changeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    // Colours are resolved against the source view's own context and theme, so they follow the
    // theme the view was inflated with; these ints are left in place by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.red = Utils.getColor(res, theme, R.color.red);
    target.blue = Utils.getColor(res, theme, R.color.blue);
    target.green = Utils.getColor(res, theme, R.color.green);
    target.yellow = Utils.getColor(res, theme, R.color.yellow);
    target.grey_light = Utils.getColor(res, theme, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing the bindings
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.nameV = null;
    target.stateV = null;
    target.signV = null;
    target.changeV = null;

    // Removing the listeners also releases the anonymous listeners, and each of them holds a
    // reference to the target.
    changeClickView.setOnClickListener(null);
    changeClickView = null;
    itemClickView.setOnClickListener(null);
    itemClickView = null;

    this.target = null;
  }
}
