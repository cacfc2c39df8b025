/*
 * Models a show post with three nested kinds: PicItem for a picture, Comment for a list comment or
 * the god comment, and WetherFallyItem for one waterfall cell. ShowItemDataView reads most fields
 * to bind a row. Its applaud handlers change applaud and applaudCount in place, and likewise those
 * of the god comment. Every class here is plain state with getters and setters.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A show post in the show lists. In the waterfall style a row holds two posts as show_item.
 */
public class ShowItem {
    private String id;
    private String content;
    /**
     * Opened when the row is tapped, and passed through API.fixUrl when shared.
     */
    private String link;
    private String createTimeStr;
    private String location;
    /**
     * Changed together with applaud after a successful applaud request: plus one when the flag
     * becomes true, minus one when it becomes false.
     */
    private int applaudCount;
    private boolean applaud;
    /**
     * The server's total, which can exceed the comments list. Above 5 it shows the see-all line.
     */
    private int commentCount;
    /**
     * A non-empty value marks a video post, and the first picture then serves as its cover.
     */
    private String videoUrl;
    private User user;
    private CircleItem circle;
    /**
     * The first item's thumbnail is the cover and the share picture; null or empty means no cover.
     */
    private List<PicItem> pics;
    /**
     * Only userName and content of these comments are shown, and only the first five.
     */
    private List<Comment> comments;
    /**
     * The god comment, null when the post has none, which hides its box.
     */
    private Comment divinity;
    private VoteListItem voteContent;
    /**
     * JSON text, not an object. The goods box shows only when it parses to a JSON object.
     */
    private String goodsInfo;
    /**
     * Cells of a waterfall row, also returned by getWetherFallyItems.
     */
    private List<WetherFallyItem> show_item;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean isApplaud() { return applaud; }
    public void setApplaud(boolean applaud) { this.applaud = applaud; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public CircleItem getCircle() { return circle; }
    public void setCircle(CircleItem circle) { this.circle = circle; }
    public List<PicItem> getPics() { return pics; }
    public void setPics(List<PicItem> pics) { this.pics = pics; }
    public List<Comment> getComments() { return comments; }
    public void setComments(List<Comment> comments) { this.comments = comments; }
    public Comment getDivinity() { return divinity; }
    public void setDivinity(Comment divinity) { this.divinity = divinity; }
    public VoteListItem getVoteContent() { return voteContent; }
    public void setVoteContent(VoteListItem voteContent) { this.voteContent = voteContent; }
    public String getGoodsInfo() { return goodsInfo; }
    public void setGoodsInfo(String goodsInfo) { this.goodsInfo = goodsInfo; }
    public List<WetherFallyItem> getShow_item() { return show_item; }
    public void setShow_item(List<WetherFallyItem> show_item) { this.show_item = show_item; }

    /**
     * Returns the same list as getShow_item under another name.
     */
    public List<WetherFallyItem> getWetherFallyItems() {
        return show_item;
    }

    /**
     * A picture as a full URL and a thumbnail URL. Opening a picture prefers url and falls back to
     * tburl when url is empty.
     */
    public static class PicItem {
        private String url;
        private String tburl;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getTburl() { return tburl; }
        public void setTburl(String tburl) { this.tburl = tburl; }
    }

    /**
     * Serves both the short comment lines, which read userName and content, and the god comment,
     * which uses all fields.
     */
    public static class Comment {
        private String id;
        private boolean applaud;
        private String videoUrl;
        private String userName;
        private String content;
        /**
         * Moves by one with applaud after a successful request on the god comment.
         */
        private int applaudCount;
        private User user;
        private List<PicItem> pics;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public boolean isApplaud() { return applaud; }
        public void setApplaud(boolean applaud) { this.applaud = applaud; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public int getApplaudCount() { return applaudCount; }
        public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
        public User getUser() { return user; }
        public void setUser(User user) { this.user = user; }
        public List<PicItem> getPics() { return pics; }
        public void setPics(List<PicItem> pics) { this.pics = pics; }
    }

    /**
     * One cell of a two-column waterfall row.
     */
    public static class WetherFallyItem {
        private String id;
        private String link;
        private String content;
        private String cover;
        /**
         * A picture count, since the cell carries only one cover URL and not a picture list.
         */
        private int picNum;
        private String videoUrl;
        private String userId;
        private String userName;
        private String userHead;
        private String certPicUrl;
        private int applaudCount;
        private boolean applaud;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLink() { return link; }
        public void setLink(String link) { this.link = link; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCover() { return cover; }
        public void setCover(String cover) { this.cover = cover; }
        public int getPicNum() { return picNum; }
        public void setPicNum(int picNum) { this.picNum = picNum; }
        public String getVideoUrl() { return videoUrl; }
        public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
        public String getUserHead() { return userHead; }
        public void setUserHead(String userHead) { this.userHead = userHead; }
        public String getCertPicUrl() { return certPicUrl; }
        public void setCertPicUrl(String certPicUrl) { this.certPicUrl = certPicUrl; }
        public int getApplaudCount() { return applaudCount; }
        public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
        public boolean isApplaud() { return applaud; }
        public void setApplaud(boolean applaud) { this.applaud = applaud; }
    }
}
