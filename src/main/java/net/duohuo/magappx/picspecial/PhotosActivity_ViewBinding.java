/*
 * Binds PhotosActivity's view fields to its layout and attaches click handlers that forward taps
 * to the activity's methods. Several handlers are shared. zan_number and applauds_icon both call
 * setApplaudIconVClick with the tapped view, comment_number and comment_icon both call
 * openCommentListClick, and navi_action and share_icon both call shareClick. Each view given a
 * listener is kept in a private field so unbind can remove that listener. unbind clears the
 * activity's fields first, then the listeners, then the target, after which a repeat call throws.
 */
package net.duohuo.magappx.picspecial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhotosActivity_ViewBinding<T extends PhotosActivity> implements Unbinder {

    /**
     * The activity being bound; null after unbind, which is how unbind detects a second call.
     */
    protected T target;

    /**
     * Each of these private view fields holds one view that got a click listener, in the order the
     * constructor attaches them, so unbind can reset its listener to null.
     */
    private View view2131233188;

    private View view2131231257;

    private View view2131233475;

    private View view2131230888;

    private View view2131231883;

    private View view2131231892;

    private View view2131232172;

    private View view2131232802;

    private View view2131232001;

    private View view2131231250;

    private View view2131231749;

    /**
     * Every lookup uses a required-view helper, so a missing id or a view of the wrong type fails
     * here, naming the quoted field or method, rather than later as a null.
     */
    @UiThread
    public PhotosActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.photoIndexV = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'photoIndexV'", TextView.class);
        target.photoTotalV = Utils.findRequiredViewAsType(source, R.id.tv_photo_total, "field 'photoTotalV'", TextView.class);
        // The same found view is both cast into tvContentV and given the listener that calls
        // contentClick.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContentV' and method 'contentClick'");
        target.tvContentV = Utils.castView(view, R.id.tv_content, "field 'tvContentV'", TextView.class);
        view2131233188 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contentClick();
            }
        });
        target.tvTitleV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.comment_number, "field 'commentNumberV' and method 'openCommentListClick'");
        target.commentNumberV = Utils.castView(view, R.id.comment_number, "field 'commentNumberV'", TextView.class);
        view2131231257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCommentListClick();
            }
        });
        // Both the count text and the icon call setApplaudIconVClick with p0, so the handler can
        // tell from its argument which of the two was tapped.
        view = Utils.findRequiredView(source, R.id.zan_number, "field 'zanNumberV' and method 'setApplaudIconVClick'");
        target.zanNumberV = Utils.castView(view, R.id.zan_number, "field 'zanNumberV'", TextView.class);
        view2131233475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setApplaudIconVClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
        target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
        view2131230888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setApplaudIconVClick(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // galleryGroup, browseRecommendGroup and vipBoxV are bound as plain views with no cast, so
        // any view type in the layout satisfies them.
        target.galleryGroup = Utils.findRequiredView(source, R.id.gallery_group, "field 'galleryGroup'");
        target.browseRecommendGroup = Utils.findRequiredView(source, R.id.browse_recommend_group, "field 'browseRecommendGroup'");
        view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'ivMusicClick'");
        target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
        view2131231883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivMusicClick();
            }
        });
        target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
        view = Utils.findRequiredView(source, R.id.iv_small, "field 'ivSmallV' and method 'toSmall'");
        // ivSmallV is typed as a plain View, so the found view is assigned without a cast, and
        // toSmall receives the tapped view.
        target.ivSmallV = view;
        view2131231892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSmall(p0);
            }
        });
        // From here on the views are only click sources: the activity has no fields for them, and
        // only the private fields below keep them.
        view = Utils.findRequiredView(source, R.id.navi_action, "method 'shareClick'");
        view2131232172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        // navi_action and share_icon lead to the same shareClick, so both entry points behave
        // identically.
        view = Utils.findRequiredView(source, R.id.share_icon, "method 'shareClick'");
        view2131232802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment, "method 'llCommentClick'");
        view2131232001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llCommentClick();
            }
        });
        // comment_icon repeats the handler already bound to comment_number above.
        view = Utils.findRequiredView(source, R.id.comment_icon, "method 'openCommentListClick'");
        view2131231250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCommentListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_navi_back, "method 'iconNaviBackClick'");
        view2131231749 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iconNaviBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Field order mirrors the constructor; a field added there needs a matching null here, or
        // the activity keeps a reference to the view after unbind.
        target.photoIndexV = null;
        target.photoTotalV = null;
        target.tvContentV = null;
        target.tvTitleV = null;
        target.commentNumberV = null;
        target.zanNumberV = null;
        target.applaudsIconV = null;
        target.viewPager = null;
        target.galleryGroup = null;
        target.browseRecommendGroup = null;
        target.ivMusic = null;
        target.vipBoxV = null;
        target.ivSmallV = null;

        // Each listener is removed before its holder is dropped, so the views stop referring to
        // the anonymous listeners, which capture target.
        view2131233188.setOnClickListener(null);
        view2131233188 = null;
        view2131231257.setOnClickListener(null);
        view2131231257 = null;
        view2131233475.setOnClickListener(null);
        view2131233475 = null;
        view2131230888.setOnClickListener(null);
        view2131230888 = null;
        view2131231883.setOnClickListener(null);
        view2131231883 = null;
        view2131231892.setOnClickListener(null);
        view2131231892 = null;
        view2131232172.setOnClickListener(null);
        view2131232172 = null;
        view2131232802.setOnClickListener(null);
        view2131232802 = null;
        view2131232001.setOnClickListener(null);
        view2131232001 = null;
        view2131231250.setOnClickListener(null);
        view2131231250 = null;
        view2131231749.setOnClickListener(null);
        view2131231749 = null;

        // Clearing target last makes any later unbind call fail the null check above.
        this.target = null;
    }
}
