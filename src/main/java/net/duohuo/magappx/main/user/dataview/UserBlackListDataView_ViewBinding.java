/*
 * Connects a UserBlackListDataView to the views inside a root view. It fills five view fields by
 * required id lookup and routes clicks on the delete view to onDelete through a debounced
 * listener. unbind clears those fields, detaches the listener and can run only once per instance.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserBlackListDataView_ViewBinding<T extends UserBlackListDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can take the delete listener off the same view it was set on.
   */
  private View deleteClickView;

  @UiThread
  public UserBlackListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", SimpleDraweeView.class);
    target.blackItem = Utils.findRequiredViewAsType(source, R.id.black_item, "field 'blackItem'", ViewGroup.class);
    // The delete view is needed only for its click handler, so it is looked up without being
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDelete'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The nulled target marks this binding as already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatar = null;
    target.headTag = null;
    target.name = null;
    target.sex = null;
    target.blackItem = null;

    deleteClickView.setOnClickListener(null);
    deleteClickView = null;

    this.target = null;
  }
}
