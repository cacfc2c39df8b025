/*
 * Plain bean of five strings with matching accessors and no checks: every field is null until set,
 * and createTimeStr carries display text rather than a parsed time.
 */
package net.duohuo.magappx.main.user.model;

/**
 * One of the user's replies: what was written and the post it answers.
 */
public class ReplyModel {
    /**
     * Kept apart from title: content is what the user wrote, and title belongs to the post.
     */
    private String content;
    private String title;
    private String forumName;
    private String createTimeStr;
    private String link;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getForumName() { return forumName; }
    public void setForumName(String forumName) { this.forumName = forumName; }
    public String getCreateTimeStr() { return createTimeStr; }
    public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
}
