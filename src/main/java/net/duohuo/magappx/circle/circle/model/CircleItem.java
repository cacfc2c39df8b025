/*
 * Plain data holder for a circle as the circle lists receive it, with getters and setters that
 * store values unchanged. joined is public and can also be set directly. updateCount and
 * totalcount are longs; GroupJoinedListFragment recomputes updateCount from totalcount and a
 * locally stored count. The nested NewContent type carries a single title for each entry in list.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A circle as the lists show it: icon, name, description, link, join state and unread counts.
 */
public class CircleItem {
    private String id;
    private String name;
    private String iconSmall;
    private String simpledes;
    private String des;
    private String link;
    /**
     * Public as well as having accessors; its getter is named isjoined as written.
     */
    public boolean joined;
    private boolean hasNewMsg;
    /**
     * GroupJoinedListFragment overwrites this with totalcount minus the stored seen count, so it
     * can be negative.
     */
    private long updateCount;
    private long totalcount;
    /**
     * Stays null until setList is called.
     */
    private List<NewContent> list;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIconSmall() { return iconSmall; }
    public void setIconSmall(String iconSmall) { this.iconSmall = iconSmall; }
    public String getSimpledes() { return simpledes; }
    public void setSimpledes(String simpledes) { this.simpledes = simpledes; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public boolean isjoined() { return joined; }
    public void setJoined(boolean joined) { this.joined = joined; }
    public boolean isHasNewMsg() { return hasNewMsg; }
    public void setHasNewMsg(boolean hasNewMsg) { this.hasNewMsg = hasNewMsg; }
    public long getUpdateCount() { return updateCount; }
    public void setUpdateCount(long updateCount) { this.updateCount = updateCount; }
    public long getTotalcount() { return totalcount; }
    public void setTotalcount(long totalcount) { this.totalcount = totalcount; }
    public List<NewContent> getList() { return list; }
    public void setList(List<NewContent> list) { this.list = list; }

    public static class NewContent {
        private String title;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }
}
