/*
 * A plain data holder for one muted group member: a numeric user id and a name.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user muted in a group (ChatGroups/listChatGroupBlocksUserv2).
 */
public class GroupBlackBean {
    /**
     * This id is stored as an int, while the other chat beans keep user ids as strings.
     */
    private int userId;
    private String name;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
