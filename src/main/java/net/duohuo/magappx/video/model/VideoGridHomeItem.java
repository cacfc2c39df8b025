package net.duohuo.magappx.video.model;

import java.util.List;

/**
 * Home card of an album: its title, link and first videos.
 */
public class VideoGridHomeItem {
    public String title;
    public String link;
    public List<VideoListBean> list;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public List<VideoListBean> getList() {
        return list;
    }
}
