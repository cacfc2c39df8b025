/*
 * Binds a VoteListItem to a box holding a title and one row per option, rebuilt from scratch on
 * each bind. Before the user votes, every row is tappable. A tap goes through the login gate and
 * posts the vote. On success it updates the option count, the voted flag and the total in the same
 * data object, rebinds through notifyChange, and fires an update_vote event carrying that object.
 * After voting, the rows show counts and have no listener.
 */
package net.duohuo.magappx.circle.vote.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * The vote inside a post (vote_box): title and one row per option. Before voting a tap on an
 * option votes for it; afterwards the rows show the counts. Null data hides the box.
 */
public class VoteListDataView extends DataView<VoteListItem> {

    TextView titleV;

    LinearLayout optionsV;

    public VoteListDataView(Context context, View rootView) {
        super(context, rootView);
        titleV = (TextView) getRootView().findViewById(R.id.vote_title);
        optionsV = (LinearLayout) getRootView().findViewById(R.id.vote_options);
    }

    @Override
    public void bindView(VoteListItem data) {
        // Visibility is set before the null check, so a reused view bound to null is hidden and
        // one bound to data is shown again.
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            return;
        }
        titleV.setText(data.getTitle());
        // Rows are rebuilt on every bind, so options left from an earlier item are removed.
        optionsV.removeAllViews();
        for (int i = 0; data.getOptions() != null && i < data.getOptions().size(); i++) {
            // Declared final so that the click listener captures this row's option.
            final VoteListItem.Option option = data.getOptions().get(i);
            TextView optionV = (TextView) LayoutInflater.from(context).inflate(R.layout.vote_option_item, optionsV, false);
            // Example: an option titled "Yes" with count 4 shows "Yes  4" plus the votes label
            // once voted, and just "Yes" before.
            optionV.setText(data.isVoted() ? option.getTitle() + "  " + option.getCount() + "票" : option.getTitle());
            if (!data.isVoted()) {
                optionV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vote(option);
                    }
                });
            }
            optionsV.addView(optionV);
        }
    }

    /**
     * The context must be an Activity, as the cast requires. The request is built inside the login
     * callback, so nothing is posted until onLogin runs.
     */
    void vote(final VoteListItem.Option option) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(API.Circle.addVote);
                net.param("content_id", getData().getContentId());
                net.param("option_id", option.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Counts are updated locally and not refetched: count 4 becomes 5 and
                            // total 10 becomes 11. The voted flag turns the rows into the count
                            // display on the rebind.
                            option.setCount(option.getCount() + 1);
                            getData().setVoted(true);
                            getData().setTotal(getData().getTotal() + 1);
                            notifyChange();
                            // Listeners receive the same mutated VoteListItem instance that this
                            // view holds.
                            Ioc.get(EventBus.class).fireEvent("update_vote", getData());
                        }
                    }
                });
            }
        });
    }
}
