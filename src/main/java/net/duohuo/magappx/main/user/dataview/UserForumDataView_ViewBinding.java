/*
 * Butter Knife binding for the forum-post row. It stores the container, picture, counts, title,
 * forum, time, applaud and digest views, plus the LinearLayout holding the pictures. Three of
 * those views are looked up again as click targets: friend_dynamic_box opens the post, applaudbox
 * calls onApplaud and digest calls onDigest. unbind clears every field and detaches the three
 * listeners.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Binds UserForumDataView's views and handlers to the inflated layout; unbind() undoes it, once.
 */
public class UserForumDataView_ViewBinding<T extends UserForumDataView> implements Unbinder {
  protected T target;

  /**
   * view1 to view3 hold the friend_dynamic_box, applaudbox and digest click targets in that order,
   * so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public UserForumDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // friend_dynamic_box is both a stored field and, further down, a click target.
    target.friendDynamicBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.friend_dynamic_box, "field 'friendDynamicBoxV'");
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.themeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.theme, "field 'themeV'", TextView.class);
    // video_play, applaudbox and digest are stored as plain View fields without a cast.
    target.videoPlayV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.video_play, "field 'videoPlayV'");
    target.applaudboxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.applaudbox, "field 'applaudboxV'");
    target.applaudiconV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.digestV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.digest, "field 'digestV'");
    // picBoxs is cast to LinearLayout, so the layout's picboxs element must be one or the lookup
    // throws.
    target.picBoxs = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.picboxs, "field 'picBoxs'", LinearLayout.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.friend_dynamic_box, "method 'friendDynamicBoxClick'");
    view1 = view;
    // All three handlers are debounced and call no-arg methods, so the clicked view is never
    // passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.applaudbox, "method 'onApplaud'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    // digest, stored above as digestV, also forwards taps to onDigest.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.digest, "method 'onDigest'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.friendDynamicBoxV = null;
    target.picV = null;
    target.commentCountV = null;
    target.titleV = null;
    target.themeV = null;
    target.videoPlayV = null;
    target.applaudboxV = null;
    target.applaudiconV = null;
    target.applaudsCountV = null;
    target.timeV = null;
    target.digestV = null;
    target.picBoxs = null;

    // Each stored click target has its listener removed before its reference is dropped.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;

    this.target = null;
  }
}
