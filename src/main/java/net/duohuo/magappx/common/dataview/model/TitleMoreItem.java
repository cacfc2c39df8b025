/*
 * Immutable: the fields are set only by the constructor and have no setters, so a changed bar
 * needs a new item for TitleMoreDataView.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A block's title bar: its title, the "more" link and whether each part shows.
 */
public class TitleMoreItem {
    private String title;
    private String moreLink;
    private boolean moreShow;
    private boolean titleShow;
    private boolean lineShow;

    /**
     * moreShow comes before titleShow and both are booleans, so swapped arguments still compile.
     */
    public TitleMoreItem(String title, String moreLink, boolean moreShow, boolean titleShow, boolean lineShow) {
        this.title = title;
        this.moreLink = moreLink;
        this.moreShow = moreShow;
        this.titleShow = titleShow;
        this.lineShow = lineShow;
    }

    public String getTitle() { return title; }
    public String getMoreLink() { return moreLink; }
    public boolean isMoreShow() { return moreShow; }
    public boolean isTitleShow() { return titleShow; }
    public boolean isLineShow() { return lineShow; }
}
