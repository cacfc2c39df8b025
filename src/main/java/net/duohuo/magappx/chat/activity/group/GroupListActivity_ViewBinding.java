/*
 * Butter Knife binding for GroupListActivity. The constructor finds the list view in the source
 * layout and copies a string resource into the target. unbind then drops the view reference and
 * forgets the target.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the joined groups list and the group word read from resources.
 */
public class GroupListActivity_ViewBinding<T extends GroupListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    Resources res = source.getContext().getResources();
    // The string is read once, at bind time, through the source view's context.
    target.contactGroup = res.getString(R.string.contact_group);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only listView is cleared; contactGroup holds a string rather than a view and keeps its
    // value.
    target.listView = null;

    this.target = null;
  }
}
