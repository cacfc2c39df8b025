/*
 * Connects PicSpecialDataView's three view arrays and its two click handlers to the inflated item
 * layout, and releases them in unbind.
 */
package net.duohuo.magappx.picspecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicSpecialDataView_ViewBinding<T extends PicSpecialDataView> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the tile layouts that got listeners, so that unbind can remove them.
   */
  private View view2131231916;

  private View view2131231917;

  @UiThread
  public PicSpecialDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // layout1 and layout2 are looked up twice, once here as click sources and again below as
    // elements of the layouts array; both lookups return the same views.
    view = Utils.findRequiredView(source, R.id.layout1, "method 'firstLayoutClick'");
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'secondLayoutClick'");
    view2131231917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondLayoutClick();
      }
    });
    // Array order follows the annotation's id order, so index 0 holds pic1, text1 and layout1,
    // matching the indices used by bindView and the click handlers.
    target.pics = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pics'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pics'", FrescoImageView.class));
    // The second text uses the core library's text2 id, as declared on the field.
    target.texts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.text1, "field 'texts'", TextView.class), 
        Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.text2, "field 'texts'", TextView.class));
    target.layouts = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.layout1, "field 'layouts'"), 
        Utils.findRequiredView(source, R.id.layout2, "field 'layouts'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pics = null;
    target.texts = null;
    target.layouts = null;

    // Listeners are removed only from the two clickable layouts; the array fields above are simply
    // dropped.
    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    view2131231917.setOnClickListener(null);
    view2131231917 = null;

    this.target = null;
  }
}
