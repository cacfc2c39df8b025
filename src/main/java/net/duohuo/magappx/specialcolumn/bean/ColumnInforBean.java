/*
 * Holds the fields of a column card, filled from JSON by field name. Each getter returns its field
 * unchanged, which is null when the response lacked it.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * A paid column as its card shows it.
 */
public class ColumnInforBean {
    public String title;
    public String picCover;
    public String simpleDes;
    public String priceStr;
    public String btnStr;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getPicCover() {
        return picCover;
    }

    public String getSimpleDes() {
        return simpleDes;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public String getBtnStr() {
        return btnStr;
    }

    public String getLink() {
        return link;
    }
}
