/*
 * Connects a UserInfoHeadView to its layout. The constructor finds each required view, stores the
 * ones being displayed in the target's fields, and attaches six listeners: five debounced clicks
 * and one long press on the avatar area, each calling a target handler. It also resolves the white
 * color. unbind clears the fields, detaches all six listeners, and throws if run a second time.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields holds a tappable section only so unbind can remove its listener.
   */
  private View view2131231229;

  private View view2131231952;

  private View view2131231482;

  private View view2131230915;

  private View view2131233300;

  private View view2131230942;

  @UiThread
  public UserInfoHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
    // findRequiredViewAsType throws if the view at the sex id is not a SimpleDraweeView.
    target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
    target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
    // box1 is kept as a plain View because only its visibility is changed.
    target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
    target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
    target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
    target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
    target.fansCountV = Utils.findRequiredViewAsType(source, R.id.fans_count, "field 'fansCountV'", TextView.class);
    target.attentionCountV = Utils.findRequiredViewAsType(source, R.id.attention_count, "field 'attentionCountV'", TextView.class);
    view2131231229 = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
    view2131231229.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The coin and userlayout handlers receive the clicked view; the other handlers take no
        // argument.
        target.scoreLayoutClick(p0);
      }
    });
    view2131231952 = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
    view2131231952.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.levelLayoutClick();
      }
    });
    view2131231482 = Utils.findRequiredView(source, R.id.fans_layout, "method 'signLayoutClick'");
    view2131231482.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signLayoutClick();
      }
    });
    view2131230915 = Utils.findRequiredView(source, R.id.attention_layout, "method 'attentionLayout'");
    view2131230915.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attentionLayout();
      }
    });
    view2131233300 = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
    view2131233300.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarLayoutClick(p0);
      }
    });
    view2131230942 = Utils.findRequiredView(source, R.id.avatar_layout, "method 'onHeadLongClick'");
    // The long press uses a plain listener with no debouncing; it returns the handler's value,
    // which is always true, so the event counts as consumed.
    view2131230942.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onHeadLongClick();
      }
    });

    Context context = source.getContext();
    // The color is resolved against the theme of the source view's context.
    target.white = Utils.getColor(context.getResources(), context.getTheme(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.tagV = null;
    target.sexV = null;
    target.signatureV = null;
    target.box1V = null;
    target.coinNameV = null;
    target.coinNumberV = null;
    target.levelNameV = null;
    target.fansCountV = null;
    target.attentionCountV = null;

    view2131231229.setOnClickListener(null);
    view2131231229 = null;
    view2131231952.setOnClickListener(null);
    view2131231952 = null;
    view2131231482.setOnClickListener(null);
    view2131231482 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131233300.setOnClickListener(null);
    view2131233300 = null;
    // The long-press listener is cleared through setOnLongClickListener, which is how it was
    // attached.
    view2131230942.setOnLongClickListener(null);
    view2131230942 = null;

    this.target = null;
  }
}
