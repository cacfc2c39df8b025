/*
 * Wires GroupListMemberDataView's annotated fields to views in its inflated layout, routes taps on
 * group_list_layout to its onClick, and undoes both in unbind.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GroupListMemberDataView_ViewBinding<T extends GroupListMemberDataView> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener installed in the constructor.
   */
  private View view2131231654;

  @UiThread
  public GroupListMemberDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // The same found view serves as the groupListLayout field and as the click source; a missing
    // id or a wrong type throws at bind time.
    view = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onClick'");
    target.groupListLayout = Utils.castView(view, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    view2131231654 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap does not run onClick twice.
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
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    view2131231654.setOnClickListener(null);
    view2131231654 = null;

    this.target = null;
  }
}
