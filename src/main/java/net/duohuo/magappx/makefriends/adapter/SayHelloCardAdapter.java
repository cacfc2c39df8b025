/*
 * Adapts one person's picture list into cards, each card loading a picture and showing the
 * person's nickname.
 */
package net.duohuo.magappx.makefriends.adapter;

import android.content.Context;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

/**
 * One card per picture of a person, each with the person's name.
 */
public class SayHelloCardAdapter extends RecyclerCommonAdapter<Pic> {
    private final MakeFriendsListItem item;

    public SayHelloCardAdapter(Context context, MakeFriendsListItem item) {
        // The person's picture list is the adapter's data, so its length sets the card count.
        super(context, R.layout.say_hello_card_item, item.getSlideImageArr());
        this.item = item;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, Pic pic, int position) {
        holder.loadView(R.id.pic, pic.getUrl(), R.color.image_def, 0, 0, 0);
        // The name comes from the person, not the picture, so it is the same on every card.
        holder.setText(R.id.name, item.getNickname());
    }
}
