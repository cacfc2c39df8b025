package net.duohuo.magappx.makefriends.model;

/**
 * The dating home's settings: its background, the signed-in user's head, whether the user's
 * dating profile is complete, and what a greeting costs (payType "1" in gold, else in yuan).
 */
public class MakeFriendsIndexBean {
    private boolean infoPerfect;
    private String indexBg;
    private String authHead;
    private String payValue;
    private String payType;
    private String goldName;

    public boolean isInfoPerfect() { return infoPerfect; }
    public void setInfoPerfect(boolean infoPerfect) { this.infoPerfect = infoPerfect; }
    public String getIndexBg() { return indexBg; }
    public void setIndexBg(String indexBg) { this.indexBg = indexBg; }
    public String getAuthHead() { return authHead; }
    public void setAuthHead(String authHead) { this.authHead = authHead; }
    public String getPayValue() { return payValue; }
    public void setPayValue(String payValue) { this.payValue = payValue; }
    public String getPayType() { return payType; }
    public void setPayType(String payType) { this.payType = payType; }
    public String getGoldName() { return goldName; }
    public void setGoldName(String goldName) { this.goldName = goldName; }
}
