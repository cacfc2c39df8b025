package net.duohuo.magappx.specialcolumn.bean;

/**
 * One entry of a column's content list.
 */
public class ColumnInfoItem {
    public String title;
    public String picCover;
    public String priceStr;
    public String link;
}
