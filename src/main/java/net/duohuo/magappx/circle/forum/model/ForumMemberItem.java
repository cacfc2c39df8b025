/*
 * Holds one member of a forum circle for the member list: user id, name, head picture and sex,
 * with plain getters and setters.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * A member of a forum circle.
 */
public class ForumMemberItem {
    private String userId;
    private String name;
    private String head;
    /**
     * Kept as an int code as received.
     */
    private int sex;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHead() { return head; }
    public void setHead(String head) { this.head = head; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
}
