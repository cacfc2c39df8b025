/*
 * Plain bean: UserNameDataView reads the name, sex and badge fields, and AtFansData builds its
 * equality on userId.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as list rows show it: name, avatar and the badges beside the name.
 */
public class User {
    private int id;
    /**
     * A separate field from id; AtFansData compares and hashes by this one only, so two entries
     * with equal userId but different id are equal.
     */
    private int userId;
    private String name;
    private String head;
    /**
     * 1 is male and 2 female as UserNameDataView reads it; the unset default 0 shows no sign.
     */
    private int sex;
    /**
     * Loaded as a picture address into the level badge, not shown as text.
     */
    private String level;
    /**
     * "1" marks a VIP, whose name UserNameDataView colors red; any other value, null included,
     * does not.
     */
    private String isVip;
    private String memberGroupIco;
    private String medalPicUrl;
    private String certPicUrl;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
    public String getIsVip() { return isVip; }
    public void setIsVip(String isVip) { this.isVip = isVip; }
    public String getMemberGroupIco() { return memberGroupIco; }
    public void setMemberGroupIco(String memberGroupIco) { this.memberGroupIco = memberGroupIco; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
}
