/*
 * Plain bean for one timeline entry with no logic; getters return whatever was set, so user and
 * voteContent may be null. Three defaults differ from the rest: digest starts at -1, commentCount
 * is boxed and starts null, and pics starts as an empty list.
 */
package net.duohuo.magappx.main.user.model;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * One entry of a user's timeline or post list: a forum thread, a show or a punch-card post.
 */
public class FriendDynamicBean {
    private String id;
    private String tid;
    private String type;
    private String typeInfo;
    private String title;
    private String forumName;
    private String click;
    /**
     * Boxed Integer, so an absent count stays null; unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer commentCount;
    private int applaudCount;
    private boolean isApplaud;
    private boolean top;
    /**
     * Starts at -1 rather than 0, so an entry whose digest was never set can be told apart from
     * one set to 0.
     */
    private int digest = -1;
    private String createTimeStr;
    private String videoUrl;
    private String goodsInfo;
    private String link;
    private User user;
    private VoteListItem voteContent;
    /**
     * Public and pre-filled with an empty ArrayList, so a reader loops over no pictures instead of
     * meeting null, unless someone assigns null to it.
     */
    public List<Pic> pics = new ArrayList<Pic>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTid() { return tid; }
    public void setTid(String tid) { this.tid = tid; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /**
     * These accessors use type_info while the field is typeInfo; a bean mapper names the property
     * from the setter, and setType_info gives type_info.
     */
    public String getType_info() { return typeInfo; }
    public void setType_info(String typeInfo) { this.typeInfo = typeInfo; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getForumName() { return forumName; }
    public void setForumName(String forumName) { this.forumName = forumName; }
    public String getClick() { return click; }
    public void setClick(String click) { this.click = click; }
    public Integer getCommentCount() { return commentCount; }
    public void setCommentCount(Integer commentCount) { this.commentCount = commentCount; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public boolean is_applaud() { return isApplaud; }
    public void setIs_applaud(boolean isApplaud) { this.isApplaud = isApplaud; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public int getDigest() { return digest; }
    public void setDigest(int digest) { this.digest = digest; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getGoodsInfo() { return goodsInfo; }
    public void setGoodsInfo(String goodsInfo) { this.goodsInfo = goodsInfo; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public VoteListItem getVoteContent() { return voteContent; }
    public void setVoteContent(VoteListItem voteContent) { this.voteContent = voteContent; }
}
