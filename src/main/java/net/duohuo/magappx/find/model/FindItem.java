/*
 * Plain data holder for one entry of the find list; each getter returns its public field as
 * stored, with no check, default or conversion, so callers must handle null strings themselves.
 */
package net.duohuo.magappx.find.model;

/**
 * One activity of the find list. isDated: 1 ended, 2 starting soon, 3 running.
 */
public class FindItem {
    public String title;
    public int clickShow;
    public int isDated;
    public String createTimeCp;
    public String coverPicUrl;
    public String link;

    public String getTitle() {
        return title;
    }

    public int getClickShow() {
        return clickShow;
    }

    public int getIsDated() {
        return isDated;
    }

    public String getCreateTimeCp() {
        return createTimeCp;
    }

    public String getCoverPicUrl() {
        return coverPicUrl;
    }

    public String getLink() {
        return link;
    }
}
