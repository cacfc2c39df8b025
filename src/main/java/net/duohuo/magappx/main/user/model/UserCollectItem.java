/*
 * Plain bean for one collection entry with one getter and setter per field and no logic. Nothing
 * here requires any field, so any string may be null, and which fields an entry fills is not
 * decided by this class.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One saved item of the user's collections. key identifies it to cancelCollect.
 */
public class UserCollectItem {
    private String key;
    private String title;
    private String catName;
    private String pic;
    private String link;
    private String createTimeStr;
    /**
     * The one int field: an unset value reads as 0, not null, so a missing id and an id of 0 look
     * the same.
     */
    private int toUserId;
    private String name;
    private String head;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getCatName() { return catName; }
    public void setCatName(String catName) { this.catName = catName; }
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public int getToUserId() { return toUserId; }
    public void setToUserId(int toUserId) { this.toUserId = toUserId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
}
