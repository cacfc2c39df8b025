/*
 * One video inside a home card's list. Here duration is kept as a string, unlike VideoSearchItem's
 * int, and the fields use snake case.
 */
package net.duohuo.magappx.video.model;

/**
 * One video of a home card.
 */
public class VideoListBean {
    public String title;
    public String cover_pic_url;
    public String duration;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public String getDuration() {
        return duration;
    }

    public String getLink() {
        return link;
    }
}
