package net.duohuo.magappx.common.dataview.model;

/**
 * One picture of a post: its full, small and thumbnail addresses, and the video it stands for
 * when the post is a video.
 */
public class Pic {
    private String url;
    private String urlSmall;
    private String tburl;
    private String videoThumbnail;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getUrlSmall() { return urlSmall; }
    public void setUrlSmall(String urlSmall) { this.urlSmall = urlSmall; }
    public String getTburl() { return tburl; }
    public void setTburl(String tburl) { this.tburl = tburl; }
    public String getVideoThumbnail() { return videoThumbnail; }
    public void setVideoThumbnail(String videoThumbnail) { this.videoThumbnail = videoThumbnail; }
}
