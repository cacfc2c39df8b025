/*
 * Plain bean for the profile with one getter and setter per field and no logic; numbers default to
 * 0 and strings to null. UserInfoHeadDataView reads head, name, sex, birth, sign, label, otherInfo
 * and certPicUrl, and treats an empty sign, label or certPicUrl specially.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The signed-in user's profile as the user centre and the profile screens show it.
 */
public class UserInfo {
    private String userId;
    private String name;
    private String head;
    /**
     * An empty or null signature makes the header show a fixed placeholder instead.
     */
    private String sign;
    /**
     * Coded as an int: the profile header shows boy for 1, girl for 2 and the no-sex text for
     * anything else, including the default 0.
     */
    private int sex;
    private String birth;
    /**
     * An empty or null label hides the header's label row and its spacer.
     */
    private String label;
    private String otherInfo;
    /**
     * Held as text, not a boolean, so any VIP test has to compare strings.
     */
    private String isVip;
    private String memberGroupIco;
    private String groupIconSrc;
    private String groupName;
    private String medalPicUrl;
    /**
     * A non-empty value makes the header show its certification row; empty or null hides the row
     * and its spacer.
     */
    private String certPicUrl;
    private String ucStatistics;
    private String coinName;
    /**
     * Score is text as well, so arithmetic on it needs parsing first.
     */
    private String score;
    private int fansCount;
    private int followCount;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getBirth() { return birth; }
    public void setBirth(String birth) { this.birth = birth; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getOtherInfo() { return otherInfo; }
    public void setOtherInfo(String otherInfo) { this.otherInfo = otherInfo; }
    public String getIsVip() { return isVip; }
    public void setIsVip(String isVip) { this.isVip = isVip; }
    public String getMemberGroupIco() { return memberGroupIco; }
    public void setMemberGroupIco(String memberGroupIco) { this.memberGroupIco = memberGroupIco; }
    public String getGroupIconSrc() { return groupIconSrc; }
    public void setGroupIconSrc(String groupIconSrc) { this.groupIconSrc = groupIconSrc; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getMedalPicUrl() { return medalPicUrl; }
    public void setMedalPicUrl(String medalPicUrl) { this.medalPicUrl = medalPicUrl; }
    public String getCertPicUrl() { return certPicUrl; }
    public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
    public String getUcStatistics() { return ucStatistics; }
    public void setUcStatistics(String ucStatistics) { this.ucStatistics = ucStatistics; }
    public String getCoinName() { return coinName; }
    public void setCoinName(String coinName) { this.coinName = coinName; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public int getFansCount() { return fansCount; }
    public void setFansCount(int fansCount) { this.fansCount = fansCount; }
    public int getFollowCount() { return followCount; }
    public void setFollowCount(int followCount) { this.followCount = followCount; }
}
