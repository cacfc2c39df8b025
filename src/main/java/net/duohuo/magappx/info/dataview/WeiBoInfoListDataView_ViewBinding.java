/*
 * Binds the views of a WeiBoInfoListDataView row layout to fields on a target object and turns
 * taps on certain views into calls to the target's handler methods. The constructor looks up each
 * view by id in the given source view, type-checks it, stores it in the target, and attaches a
 * debounced click listener where a handler is named. The binding keeps its own reference to every
 * view that has a listener, so that unbind can detach those listeners after it has nulled the
 * target's fields. Unbind may run once per binding; a second call throws.
 */
package net.duohuo.magappx.info.dataview;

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
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

/**
 * T is fixed to WeiBoInfoListDataView or a subtype, so every field and handler the constructor
 * touches is known to exist on the target.
 */
public class WeiBoInfoListDataView_ViewBinding<T extends WeiBoInfoListDataView> implements Unbinder {
  /**
   * Doubles as the "still bound" flag: it stays non-null from construction until unbind finishes.
   */
  protected T target;

  /**
   * This and the other private view references below are used only by unbind, which needs them to
   * remove the click listeners that the constructor installs.
   */
  private View headViewRef;

  private View picSingleViewRef;

  private View pic1ViewRef;

  private View pic2ViewRef;

  private View pic3ViewRef;

  private View shareViewRef;

  private View commentViewRef;

  private View thumbsUpViewRef;

  private View maskViewRef;

  private View contentViewRef;

  private View circleNameViewRef;

  private View topViewRef;

  @UiThread
  public WeiBoInfoListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same view serves both as the headV field and as the target of a click handler, so it is
    // looked up once, then cast, stored and wired.
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'headClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    headViewRef = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable runs,
    // so a quick double tap calls headClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headClick();
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    // The time, title, content and top ids come from net.duohuo.core.R, not the app's R, so they
    // must be defined in that module's resources.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    // The single picture and pic1 to pic3 all call picClick and pass in the tapped view; that view
    // is the only way the handler can tell which image was touched.
    view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'picClick'");
    target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    picSingleViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'picClick'");
    target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
    pic1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'picClick'");
    target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
    pic2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'picClick'");
    target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
    pic3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.picClick(v);
      }
    });
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'shareClick'");
    target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
    shareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareClick();
      }
    });
    // The comment box, mask, content text and top view all call the same itemClick, so tapping any
    // of these areas behaves the same way.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'itemClick'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
    commentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'applaudClick'");
    target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    thumbsUpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applaudClick();
      }
    });
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV' and method 'itemClick'");
    // The mask view is stored without a cast, so maskViewV is typed as a plain View and no type
    // check happens for it.
    target.maskViewV = view;
    maskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.content, "field 'contentV' and method 'itemClick'");
    target.contentV = Utils.castView(view, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    contentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
    // This view gets a field but no listener, so unbind only nulls it and never needs a separate
    // reference to it.
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    view = Utils.findRequiredView(source, R.id.circle_name, "field 'circleNameV' and method 'circleNameClick'");
    target.circleNameV = Utils.castView(view, R.id.circle_name, "field 'circleNameV'", TextView.class);
    circleNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.circleNameClick();
      }
    });
    // The top view has no field on the target, only a handler, so topViewRef is the sole reference
    // unbind has for clearing its listener.
    view = Utils.findRequiredView(source, net.duohuo.core.R.id.top, "method 'itemClick'");
    topViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is copied to a local first so that the null check and the field clearing below
    // use the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field lets the target stop holding on to the views of a row that is no
    // longer in use.
    target.headV = null;
    target.headTag = null;
    target.timeV = null;
    target.titleV = null;
    target.layoutPicBoxV = null;
    target.bigPicV = null;
    target.picBoxV = null;
    target.imageViewV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.pic1V = null;
    target.pic2V = null;
    target.pic3V = null;
    target.clickNumberV = null;
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.zanV = null;
    target.numnberZan = null;
    target.maskViewV = null;
    target.imageNumV = null;
    target.contentV = null;
    target.goodsContentBoxV = null;
    target.circleNameV = null;

    // Each listener refers back to target, so removing it stops a detached view from keeping the
    // target alive or calling its handlers after unbind.
    headViewRef.setOnClickListener(null);
    headViewRef = null;
    picSingleViewRef.setOnClickListener(null);
    picSingleViewRef = null;
    pic1ViewRef.setOnClickListener(null);
    pic1ViewRef = null;
    pic2ViewRef.setOnClickListener(null);
    pic2ViewRef = null;
    pic3ViewRef.setOnClickListener(null);
    pic3ViewRef = null;
    shareViewRef.setOnClickListener(null);
    shareViewRef = null;
    commentViewRef.setOnClickListener(null);
    commentViewRef = null;
    thumbsUpViewRef.setOnClickListener(null);
    thumbsUpViewRef = null;
    maskViewRef.setOnClickListener(null);
    maskViewRef = null;
    contentViewRef.setOnClickListener(null);
    contentViewRef = null;
    circleNameViewRef.setOnClickListener(null);
    circleNameViewRef = null;
    topViewRef.setOnClickListener(null);
    topViewRef = null;

    // Nulling the target last is what makes a repeated unbind call fail the guard above rather
    // than dereference the view references that have already been cleared.
    this.target = null;
  }
}
