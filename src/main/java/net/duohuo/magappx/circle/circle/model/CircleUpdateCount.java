package net.duohuo.magappx.circle.circle.model;

/**
 * Last-seen content count of a circle, kept in the local DhDB by catid.
 */
public class CircleUpdateCount {
    public int id;
    public String catid;
    public long count;
}
