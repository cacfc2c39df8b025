/*
 * A plain data holder for one contact index row. A user has a userId; an official account is
 * described by id, type and menu. Two flags mark the first row of each kind, and
 * ConcernedUsersDataView reads them to decide where section titles go.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A user or an official account of the contact index; the first of each kind carries the top flag that shows its section title.
 */
public class ConcernedUsers {
    /**
     * ConcernedUsersDataView treats an empty or null userId as an official account and opens the
     * assistant chat instead of a home page.
     */
    private String userId;
    private String name;
    private String head;
    /**
     * Together with name, type and menu, this is handed to the assistant screen whenever userId is
     * empty.
     */
    private String id;
    private String type;
    private String menu;
    /**
     * If both flags are true, the row shows the official-account title, because the view checks
     * officialTop first.
     */
    private boolean officialTop;
    private boolean userTop;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public boolean isOfficialTop() {
        return officialTop;
    }

    public void setOfficialTop(boolean officialTop) {
        this.officialTop = officialTop;
    }

    public boolean isUserTop() {
        return userTop;
    }

    public void setUserTop(boolean userTop) {
        this.userTop = userTop;
    }
}
