/*
 * View binding for FollowsActivity, built on Butter Knife's Unbinder. The constructor finds the
 * required list view, which uses the fans_listView id, and reads contact_follow from resources
 * into the target. unbind clears the list view and drops the target.
 */
package net.duohuo.magappx.chat.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import net.duohuo.magappx.common.view.MagListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the follows list and the title text read from resources.
 */
public class FollowsActivity_ViewBinding<T extends FollowsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);
    Resources res = source.getContext().getResources();
    // contactFollow stays set after unbind, because only the view field is cleared there.
    target.contactFollow = res.getString(R.string.contact_follow);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
