/*
 * Holds a forum's header data as ThreadInfoTopView shows it: name, icon, description, and thread
 * and member counts. It also carries joined and business flags, which that view's bindView does
 * not read.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * Header data of a forum: name, icon, counts and whether the user joined it.
 */
public class ThreadInfoModel {
    private String name;
    private String icon;
    private String des;
    private int threads;
    private int fans;
    private boolean joined;
    private boolean business;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDes() { return des; }
    public void setDes(String des) { this.des = des; }
    public int getThreads() { return threads; }
    public void setThreads(int threads) { this.threads = threads; }
    public int getFans() { return fans; }
    public void setFans(int fans) { this.fans = fans; }
    /**
     * The getter is spelled isjoined in lower case, so callers must use that name.
     */
    public boolean isjoined() { return joined; }
    public void setJoined(boolean joined) { this.joined = joined; }
    public boolean isBusiness() { return business; }
    public void setBusiness(boolean business) { this.business = business; }
}
