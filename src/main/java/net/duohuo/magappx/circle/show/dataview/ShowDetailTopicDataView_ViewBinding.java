/*
 * Connects ShowDetailTopicDataView to its layout. The constructor looks up each required view
 * under source by id, stores it in the target's fields and attaches debounced click listeners that
 * call the target's handlers. The clickable views are also kept in this object's own fields, so
 * unbind can later detach their listeners. Construction must come before the target uses its
 * fields. unbind may run only once, and a second call throws.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowDetailTopicDataView_ViewBinding<T extends ShowDetailTopicDataView> implements Unbinder {
    /**
     * A null value here marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the listeners set on these views.
     */
    private View helpOtherView;
    private View wantParticipateView;
    private View contributionRankView;
    private View contributionRankArrowView;
    private View topicRuleView;

    @UiThread
    public ShowDetailTopicDataView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.help_other, "field 'helpOtherV' and method 'onClickHelpOther'");
        target.helpOtherV = Utils.castView(view, R.id.help_other, "field 'helpOtherV'", TextView.class);
        helpOtherView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a burst of taps calls the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHelpOther();
            }
        });
        view = Utils.findRequiredView(source, R.id.want_participate, "field 'wantParticipateV' and method 'onClickWantParticipate'");
        target.wantParticipateV = Utils.castView(view, R.id.want_participate, "field 'wantParticipateV'", TextView.class);
        wantParticipateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickWantParticipate();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. A view of the wrong
        // type fails here instead of at first use.
        target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
        target.hotNumberV = Utils.findRequiredViewAsType(source, R.id.hot_number, "field 'hotNumberV'", TextView.class);
        target.totalRankNumberV = Utils.findRequiredViewAsType(source, R.id.total_rank_number, "field 'totalRankNumberV'", TextView.class);
        target.thisWeekRankNumberV = Utils.findRequiredViewAsType(source, R.id.this_week_rank_number, "field 'thisWeekRankNumberV'", TextView.class);
        target.topicTipV = Utils.findRequiredViewAsType(source, R.id.topic_tip, "field 'topicTipV'", TextView.class);
        target.helpNumberV = Utils.findRequiredViewAsType(source, R.id.help_number, "field 'helpNumberV'", TextView.class);
        // Stored as a plain View, so no cast is needed for the mask or the group.
        target.picMaskV = Utils.findRequiredView(source, R.id.pic_mask, "field 'picMaskV'");
        target.groupTopicV = Utils.findRequiredView(source, R.id.group_topic, "field 'groupTopicV'");

        // These three ids have no field on the target. They are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.contribution_rank, "method 'onClickContributionRank'");
        contributionRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContributionRank();
            }
        });
        // The arrow calls the same handler as the rank label, so either tap opens the same popup.
        view = Utils.findRequiredView(source, R.id.contribution_rank_arrow, "method 'onClickContributionRank'");
        contributionRankArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickContributionRank();
            }
        });
        view = Utils.findRequiredView(source, R.id.topic_rule, "method 'onClickTopicRule'");
        topicRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTopicRule();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise dereference the view fields
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target's fields lets the views be released while the target object stays
        // alive.
        target.helpOtherV = null;
        target.wantParticipateV = null;
        target.picV = null;
        target.hotNumberV = null;
        target.totalRankNumberV = null;
        target.thisWeekRankNumberV = null;
        target.topicTipV = null;
        target.helpNumberV = null;
        target.picMaskV = null;
        target.groupTopicV = null;

        // Each listener captures target, so removing it breaks the reference from the views back
        // to the target.
        helpOtherView.setOnClickListener(null);
        helpOtherView = null;
        wantParticipateView.setOnClickListener(null);
        wantParticipateView = null;
        contributionRankView.setOnClickListener(null);
        contributionRankView = null;
        contributionRankArrowView.setOnClickListener(null);
        contributionRankArrowView = null;
        topicRuleView.setOnClickListener(null);
        topicRuleView = null;

        // Set last, so the guard above trips on any later call.
        this.target = null;
    }
}
