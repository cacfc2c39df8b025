package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.vote.dataview.VoteListDataView;

/**
 * A show post in the jigsaw (pintu) style: as ShowItemDataView, but all its pictures show as a
 * jigsaw box instead of one cover, and its vote shows below the text.
 */
public class ShowJigsawViewHolder extends ShowItemDataView {

    @BindView(R.id.head_box)
    View headBoxV;
    @BindView(R.id.name_box)
    View nameBoxV;
    @BindView(R.id.pic_box_show)
    View picBoxV;
    @BindView(R.id.vote_box)
    View voteBoxV;

    ShowPicBoxDataView picBoxDataView;
    VoteListDataView voteListDataView;

    public ShowJigsawViewHolder(Context context) {
        super(context, R.layout.show_jigsaw_item);
        picBoxDataView = new ShowPicBoxDataView(context, picBoxV);
        voteListDataView = new VoteListDataView(context, voteBoxV);
    }

    @Override
    void bindCover(ShowItem data) {
        covepicV.setVisibility(View.GONE);
        videoPlayV.setVisibility(View.GONE);
        picBoxDataView.setVideoUrl(data.getVideoUrl());
        picBoxDataView.setData(data.getPics());
        voteListDataView.setData(data.getVoteContent());
    }
}
