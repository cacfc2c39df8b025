package net.duohuo.magappx.info.model;

/**
 * The category part of an info list answer.
 */
public class InfoItem {
    public String catName;

    public String getCatName() {
        return catName;
    }
}
