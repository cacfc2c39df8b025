package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

/**
 * What a content page's bottom bar shows and sends: the applaud state and count with the
 * addresses and parameter that add or cancel it, the comment count and hint, which icons show,
 * and the content's red packet.
 */
public class CommentInfo {
    public boolean isApplaud;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public boolean showPage;
    public JSONObject redPacket;
    private int applaudCount;
    private int commentCount;
    private String commentText;
    private boolean showShare;
    private boolean showApplaud = true;

    public boolean isApplaud() { return isApplaud; }
    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public int getCommentCount() { return commentCount; }
    public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    public String getCommentText() { return commentText; }
    public void setCommentText(String commentText) { this.commentText = commentText; }
    public boolean isShowShare() { return showShare; }
    public void setShowShare(boolean showShare) { this.showShare = showShare; }
    public boolean isShowApplaud() { return showApplaud; }
    public void setShowApplaud(boolean showApplaud) { this.showApplaud = showApplaud; }
}
