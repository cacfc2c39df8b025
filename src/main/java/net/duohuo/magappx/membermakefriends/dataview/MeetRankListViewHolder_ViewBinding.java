/*
 * Binds the views of one meet-rank list row to the MeetRankListViewHolder fields and routes two
 * clicks to its methods, then undoes all of it in unbind. The constructor looks up each view by
 * resource id inside the row's source view. It also keeps the two clickable views privately so
 * that unbind can detach their listeners. unbind may run once per instance and only after the
 * constructor has finished; it nulls every bound field on the holder, removes both listeners and
 * finally drops the target.
 */
package net.duohuo.magappx.membermakefriends.dataview;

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

public class MeetRankListViewHolder_ViewBinding<T extends MeetRankListViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view, since the holder's matching
   * field is nulled separately.
   */
  private View ivLoveOptionView;

  private View layoutView;

  @UiThread
  public MeetRankListViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.tvNivknameAgeV = Utils.findRequiredViewAsType(source, R.id.tv_nickname_age, "field 'tvNivknameAgeV'", TextView.class);
    target.tvInformationV = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformationV'", TextView.class);
    // The lookup throws instead of returning null when the id is absent. Its description names
    // both the field and the method, so the error reports every binding that depends on this view.
    view = Utils.findRequiredView(source, R.id.iv_love_option, "field 'ivLoveOptionV' and method 'toEncounterOperation'");
    target.ivLoveOptionV = Utils.castView(view, R.id.iv_love_option, "field 'ivLoveOptionV'", ImageView.class);
    ivLoveOptionView = view;
    // The anonymous listener captures the final target parameter, which is why unbind has to clear
    // it. The debouncing base ignores a click that arrives before clicks are re-enabled after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEncounterOperation();
      }
    });
    target.llInfoBoxV = Utils.findRequiredView(source, R.id.ll_info_box, "field 'llInfoBoxV'");
    view = Utils.findRequiredView(source, R.id.layout, "field 'view' and method 'layoutClick'");
    target.view = view;
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick();
      }
    });
    target.llMemberGroup = Utils.findRequiredViewAsType(source, R.id.ll_member_group, "field 'llMemberGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the last step of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picV = null;
    target.tvNivknameAgeV = null;
    target.tvInformationV = null;
    target.ivLoveOptionV = null;
    target.llInfoBoxV = null;
    target.view = null;
    target.llMemberGroup = null;

    ivLoveOptionView.setOnClickListener(null);
    ivLoveOptionView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    this.target = null;
  }
}
