/*
 * Plain bean whose accessors only read and write the fields, with no validation; strings are null
 * and num is 0 until set, and createTimeStr holds ready-made text rather than a parsed time.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One line of a merchant's card and coupon send record.
 */
public class CardRecordItem {
    private String name;
    private String userName;
    private String head;
    private String createTimeStr;
    private int num;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
