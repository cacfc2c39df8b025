package net.duohuo.magappx.info.model;

/**
 * A top picture of an info category.
 */
public class InfoHeadItem {
    public String title;
    public String pic;
    public String link;
}
