/*
 * Holds one forum thread as parsed for the forum list rows, with plain getters and setters and two
 * nested records for pictures and videos. The rows read it for display. The two row views change
 * only its applaud flag and count, and only after the server accepts an applaud. getTitleSpannable
 * is the one derived value; it turns the title into styled text on each call.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * A forum thread as the forum lists show it.
 */
public class ForumDataItem {
    private String tid;
    private String title;
    private String link;
    private String userId;
    private String userName;
    private String userHead;
    private String group_ico_src;
    private String lastpost;
    /**
     * The click count is text, joined as it stands into the WeiBo row's counts line.
     */
    private String click;
    private int replyCount;
    /**
     * The row views keep this in step with applaud: +1 when the flag turns true, -1 when it turns
     * false.
     */
    private int applaudCount;
    private boolean applaud;
    private boolean readContent;
    private User user;
    /**
     * May be null; the row views treat null and empty alike as no pictures.
     */
    private List<PicsData> pics;
    private List<VideoData> videoDatas;

    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    /**
     * The title is parsed on every call, so a changed title shows the next time it is read.
     */
    public CharSequence getTitleSpannable() { return TextFaceUtil.parseFaceLink(title); }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserHead() { return userHead; }
    public void setUserHead(String userHead) { this.userHead = userHead; }
    public String getGroup_ico_src() { return group_ico_src; }
    public void setGroup_ico_src(String group_ico_src) { this.group_ico_src = group_ico_src; }
    public String getLastpost() { return lastpost; }
    public void setLastpost(String lastpost) { this.lastpost = lastpost; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isApplaud() { return applaud; }
    public void setApplaud(boolean applaud) { this.applaud = applaud; }
    public boolean isReadContent() { return readContent; }
    public void setReadContent(boolean readContent) { this.readContent = readContent; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public List<PicsData> getPics() { return pics; }
    public void setPics(List<PicsData> pics) { this.pics = pics; }
    public List<VideoData> getVideoDatas() { return videoDatas; }
    public void setVideoDatas(List<VideoData> videoDatas) { this.videoDatas = videoDatas; }

    public static class PicsData {
        /**
         * The pager uses url and falls back to tburl when url is empty; the list rows load tburl.
         */
        private String url;
        private String tburl;
        /**
         * A non-empty videoUrl shows a play icon in the rows and makes the WeiBo tap open the
         * video player.
         */
        private String videoUrl;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getTburl() { return tburl; }
        public void setTburl(String tburl) { this.tburl = tburl; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

        @Override
        public String toString() {
            // The string form is tburl alone, and null when tburl is unset.
            return tburl;
        }
    }

    public static class VideoData {
        private String pic;
        private String url;

        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
