/*
 * Row model that VideoAlbumListActivity gives its DataPageAdapter for an album's videos. It has
 * public fields with getters, and duration is an int whose unit this class does not fix.
 */
package net.duohuo.magappx.video.model;

/**
 * One video of the video search.
 */
public class VideoSearchItem {
    public String title;
    public String source;
    public String coverPicTburl;
    public String link;
    public int duration;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCoverPicTburl() {
        return coverPicTburl;
    }

    public String getLink() {
        return link;
    }

    public int getDuration() {
        return duration;
    }
}
