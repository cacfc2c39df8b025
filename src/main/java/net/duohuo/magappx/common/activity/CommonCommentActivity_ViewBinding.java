/*
 * Binds the comment screen's views to the matching fields of the target activity, and routes their
 * clicks and text edits to its handler methods. The constructor looks up each required view in the
 * source tree and stores it on the target, then attaches a listener that calls back into the
 * target. Every view that gets a listener is also kept in one of this binding's own fields, so
 * that unbind can detach exactly those listeners later. unbind clears the target's view fields and
 * its listeners, then drops the target, so a second call throws.
 */
package net.duohuo.magappx.common.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class CommonCommentActivity_ViewBinding<T extends net.duohuo.magappx.common.activity.CommonCommentActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null here is how unbind detects that
   * it already ran.
   */
  protected T target;

  private View view2131231275;

  /**
   * The watcher instance is kept because removeTextChangedListener only removes the identical
   * object that was added.
   */
  private TextWatcher view2131231275TextWatcher;

  private View view2131231474;

  private View view2131232771;

  private View view2131231791;

  private View view2131233338;

  private View view2131231887;

  private View view2131230901;

  private View view2131231888;

  private View view2131230987;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.picUploadLayout = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    // The lookup and the cast are split so the raw View can still be stored below and get a
    // listener attached.
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    view2131231275 = view;
    view2131231275TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231275TextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    view2131231474 = view;
    // ButterKnife's debouncing listener drops clicks that follow an accepted one too closely, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view2131232771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    view2131231791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // The video layout and the @ view are stored as plain View with no cast, so any view type in
    // the layout is accepted.
    target.videoLayoutV = view;
    view2131233338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    target.picCountV = Utils.findRequiredViewAsType(source, R.id.pic_count, "field 'picCountV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    // This view is bound to a field only and gets no listener, so unbind has nothing to detach for
    // it.
    target.rlRecordBoxV = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    view2131231887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    target.replyNameV = Utils.findRequiredViewAsType(source, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // Bound for its click only, with no field on the activity, so the binding's field below is its
    // only stored reference.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    view2131231888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });

    Resources res = source.getResources();
    // The hint is read from the source view's resources. unbind does not clear it, since it is a
    // String and not a view.
    target.commentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) view2131231275).removeTextChangedListener(view2131231275TextWatcher);
    view2131231275TextWatcher = null;
    view2131231275 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131232771.setOnClickListener(null);
    view2131232771 = null;
    view2131231791.setOnClickListener(null);
    view2131231791 = null;
    view2131233338.setOnClickListener(null);
    view2131233338 = null;
    view2131231887.setOnClickListener(null);
    view2131231887 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131231888.setOnClickListener(null);
    view2131231888 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;

    // Clearing the target last makes any later unbind fail at the null check instead of touching
    // cleared views.
    this.target = null;
  }
}
