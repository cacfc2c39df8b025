package net.duohuo.magappx.main.user.model;

/**
 * A coupon in the user's card wallet, with a member card's fields. Handed between screens as an
 * Intent extra.
 */
public class Ticket extends Card {
}
