/*
 * Binds the photo pager screen's views and click handlers to a PhotoPagerActivity, and later
 * releases them. The constructor looks up each view by id in the source view and stores it in the
 * activity's fields. Views that take clicks get a listener that calls one of the activity's
 * methods, and each such view is also kept in a field here. unbind() reverses all of this, and it
 * must run at most once after construction.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding<T extends PhotoPagerActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null and so marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each view* field keeps a view that got a click listener, so unbind can detach it later. The
   * head, navi action, share, comment and thumbs-up boxes are kept only here, because the activity
   * has no field for them.
   */
  private View viewSave;

  private View viewTitleBox;

  private View viewShrink;

  private View viewBottomBox;

  private View viewHeadBox;

  private View viewNaviAction;

  private View viewShareBox;

  private View viewCommentBox;

  private View viewThumbsUpBox;

  @UiThread
  public PhotoPagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
    View view;
    // A view that is both a field and a click target is looked up once, then given to the activity
    // and kept here.
    view = Utils.findRequiredView(source, R.id.save, "field 'saveV' and method 'onSavePic'");
    target.saveV = view;
    viewSave = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, across all its
    // instances, so a quick double tap calls onSavePic only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic();
      }
    });
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    // The title box and the bottom box both call bottomBoxClikc, so clicks on either one are
    // handled the same way.
    view = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV' and method 'bottomBoxClikc'");
    target.titleBoxV = view;
    viewTitleBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrinkV' and method 'shrinkClick'");
    // The view is type-checked as an ImageView for the field, while the listener and the unbind
    // reference use the same view object.
    target.shrinkV = Utils.castView(view, R.id.shrink, "field 'shrinkV'", ImageView.class);
    viewShrink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrinkClick();
      }
    });
    target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
    view = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV' and method 'bottomBoxClikc'");
    target.bottomBoxV = view;
    viewBottomBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
    // This view is bound only for its click, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    viewHeadBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
    viewNaviAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
    viewShareBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBox();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
    viewCommentBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    viewThumbsUpBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbsUpBoxClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of calling setOnClickListener on views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the views be released together with the activity.
    target.mViewPager = null;
    target.bottomLayoutV = null;
    target.saveV = null;
    target.countV = null;
    target.titleBoxV = null;
    target.progressBar = null;
    target.shrinkV = null;
    target.commentNumV = null;
    target.thumbsUpIcon = null;
    target.thumbsUpNum = null;
    target.menuBoxV = null;
    target.bottomBoxV = null;
    target.headV = null;
    target.headTagV = null;
    target.nameV = null;
    target.countsV = null;

    // Removing each listener drops the anonymous listener, which captures target, before the
    // stored view is cleared.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewTitleBox.setOnClickListener(null);
    viewTitleBox = null;
    viewShrink.setOnClickListener(null);
    viewShrink = null;
    viewBottomBox.setOnClickListener(null);
    viewBottomBox = null;
    viewHeadBox.setOnClickListener(null);
    viewHeadBox = null;
    viewNaviAction.setOnClickListener(null);
    viewNaviAction = null;
    viewShareBox.setOnClickListener(null);
    viewShareBox = null;
    viewCommentBox.setOnClickListener(null);
    viewCommentBox = null;
    viewThumbsUpBox.setOnClickListener(null);
    viewThumbsUpBox = null;

    // The target is cleared last, after all its fields, and the check above then relies on it.
    this.target = null;
  }
}
