package net.duohuo.magappx.main.user.view;

import android.content.Context;

/**
 * Row for one coupon: a member card's row (picture, name, note, validity and how many are held).
 */
public class TicketView extends CardView {
    public TicketView(Context context) {
        super(context);
    }
}
