/*
 * Connects a VideoDetailActivity to its content view: fourteen of its view fields are looked up by
 * id, and seven views get click listeners that call the activity's handlers. Four clickable views
 * (purchase, VIP opening, try-see and VIP play) are also stored on the activity as TextViews. The
 * comment, comment view and back button only forward clicks. unbind nulls the activity fields,
 * detaches every listener and clears the target, so it must run once, after construction; a second
 * call throws.
 */
package net.duohuo.magappx.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;

public class VideoDetailActivity_ViewBinding<T extends VideoDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept in a private field so unbind can remove its listener even after
     * the matching activity field has been nulled.
     */
    private View purchaseV;

    private View vipOpeningV;

    private View trySeeV;

    private View vipPlayV;

    private View commentV;

    private View commentViewV;

    private View iconNaviBackV;

    @UiThread
    public VideoDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view; every lookup throws with its quoted description if the
        // id is missing from the layout.
        View view;
        // Plain views are stored as View, while typed lookups check the class; for example,
        // videoView must be an AliyunVodPlayerView.
        target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
        target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
        // The web view id comes from a different R class than the others, so the layout must use
        // that same id.
        target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", MagWebView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
        target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
        target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
        target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
        // One lookup serves both the field and the listener: castView narrows the same view to
        // TextView, and the listener calls purchaseClick through the final target.
        view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
        target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
        purchaseV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.purchaseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
        target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
        vipOpeningV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipOpeningClcik();
            }
        });
        view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
        target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
        trySeeV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.trySeeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
        target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
        vipPlayV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipPlayClick();
            }
        });
        // vipBgV is only looked up, with no click handling.
        target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
        // The next three views have no activity field; they are found only to forward clicks to
        // commentClick, commentLocation and naviBackFinish.
        view = Utils.findRequiredView(source, R.id.comment, "method 'commentClick'");
        commentV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentLocation'");
        commentViewV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'naviBackFinish'");
        iconNaviBackV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.naviBackFinish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind, whose listener views would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.blankForStatueV = null;
        target.videoPayBoxV = null;
        target.videoView = null;
        target.webView = null;
        target.listview = null;
        target.errorTipV = null;
        target.seekBar = null;
        target.vipBoxV = null;
        target.vipToastTextV = null;
        target.purchaseV = null;
        target.vipOpeningV = null;
        target.trySeeV = null;
        target.vipPlayV = null;
        target.vipBgV = null;

        // Listeners are removed so the views no longer reference the activity through the target
        // captured in each listener.
        purchaseV.setOnClickListener(null);
        purchaseV = null;
        vipOpeningV.setOnClickListener(null);
        vipOpeningV = null;
        trySeeV.setOnClickListener(null);
        trySeeV = null;
        vipPlayV.setOnClickListener(null);
        vipPlayV = null;
        commentV.setOnClickListener(null);
        commentV = null;
        commentViewV.setOnClickListener(null);
        commentViewV = null;
        iconNaviBackV.setOnClickListener(null);
        iconNaviBackV = null;

        // Clearing target last marks this binding as used up for the check above.
        this.target = null;
    }
}
