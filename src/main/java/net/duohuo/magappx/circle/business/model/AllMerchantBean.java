/*
 * Plain data holder for one merchant: each field has a getter and setter that store and return it
 * unchanged, and nothing here computes or checks a value. The nested Tags type pairs a tag name
 * with a colour string, and the merchant keeps its tags as a List that stays null until setTags is
 * called.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

/**
 * A merchant in the all-merchants list.
 */
public class AllMerchantBean {
    private String userId;
    private String name;
    private String head;
    private String des;
    private String shopAddress;
    /**
     * Distance is kept as a String, so any units or formatting arrive with the value and nothing
     * here parses it.
     */
    private String distance;
    /**
     * A primitive int, so it reads 0 when the source never sets it.
     */
    private int click;
    private String openBusinessHome;
    private List<Tags> tags;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getShopAddress() { return shopAddress; }
    public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public int getClick() { return click; }
    public void setClick(int click) { this.click = click; }
    public String getOpenBusinessHome() { return openBusinessHome; }
    public void setOpenBusinessHome(String openBusinessHome) { this.openBusinessHome = openBusinessHome; }
    public List<Tags> getTags() { return tags; }
    public void setTags(List<Tags> tags) { this.tags = tags; }

    /**
     * Static nested type, so a Tags instance needs no enclosing merchant to exist.
     */
    public static class Tags {
        private String name;
        private String color;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getColor() { return color; }
        public void setColor(String color) { this.color = color; }
    }
}
