/*
 * Wires the three buttons of VideoToolsDataView. R.id.search, R.id.history and R.id.recode each
 * get a debounced click listener that calls toSearch, toHistory or toRecode respectively. No
 * fields of the target are set, because the view class only uses click handlers. unbind removes
 * the three listeners and can run only once.
 */
package net.duohuo.magappx.video.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class VideoToolsDataView_ViewBinding<T extends VideoToolsDataView> implements Unbinder {
  protected T target;

  /**
   * Each stored view is kept so that unbind can detach the listener from the view it was set on.
   */
  private View view2131232736;

  private View view2131231713;

  private View view2131232580;

  @UiThread
  public VideoToolsDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "method 'toSearch'");
    view2131232736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.history, "method 'toHistory'");
    view2131231713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHistory();
      }
    });
    // The recode view is wired even when VideoToolsDataView hides it; a hidden view receives no
    // clicks, so the listener only fires while the button is shown.
    view = Utils.findRequiredView(source, R.id.recode, "method 'toRecode'");
    view2131232580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131232736.setOnClickListener(null);
    view2131232736 = null;
    view2131231713.setOnClickListener(null);
    view2131231713 = null;
    view2131232580.setOnClickListener(null);
    view2131232580 = null;

    this.target = null;
  }
}
