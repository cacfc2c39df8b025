/*
 * Connects a RecommendTopicGridDataView to its layout: the three topic labels and the more view
 * call the target's click methods, and the two three-element view arrays are filled. The
 * constructor sets all of this up and unbind reverses it. All three labels share topicClick and
 * pass the tapped view along, so the target tells them apart by the item stored in each view's
 * tag. unbind works once; a second call throws.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class RecommendTopicGridDataView_ViewBinding<T extends RecommendTopicGridDataView> implements Unbinder {
  protected T target;

  /**
   * The binder's own references to the four views that get listeners, used by unbind to detach
   * them.
   */
  private View view2131233117;

  private View view2131233119;

  private View view2131233121;

  private View view2131233135;

  @UiThread
  public RecommendTopicGridDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.topic1, "method 'topicClick'");
    view2131233117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so topicClick receives topic1 itself and reads its tag.
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic2, "method 'topicClick'");
    view2131233119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic3, "method 'topicClick'");
    view2131233121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_more, "method 'topicMoreClick'");
    view2131233135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicMoreClick();
      }
    });
    // These are the same label views that got listeners above, in topic1 to topic3 order, matching
    // topicImgVs, so index i pairs a label with its image.
    target.topicVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1, "field 'topicVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic2, "field 'topicVs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic3, "field 'topicVs'", TextView.class));
    target.topicImgVs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.topic1_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic2_img, "field 'topicImgVs'", FrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.topic3_img, "field 'topicImgVs'", FrescoImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topicVs = null;
    target.topicImgVs = null;

    // Listeners are removed through the stored references, since the target's arrays were nulled
    // just above.
    view2131233117.setOnClickListener(null);
    view2131233117 = null;
    view2131233119.setOnClickListener(null);
    view2131233119 = null;
    view2131233121.setOnClickListener(null);
    view2131233121 = null;
    view2131233135.setOnClickListener(null);
    view2131233135 = null;

    // Clearing target last makes the guard above reject any second call.
    this.target = null;
  }
}
