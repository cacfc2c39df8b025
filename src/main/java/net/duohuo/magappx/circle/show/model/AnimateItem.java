package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A user in a topic's ranked list, with the applauds and replies received.
 */
public class AnimateItem extends User {
    private boolean isFans;
    private int applaudCount;
    private int replyCount;

    public int getApplaudCount() { return applaudCount; }
    public void setApplaudCount(int applaudCount) { this.applaudCount = applaudCount; }
    public int getReplyCount() { return replyCount; }
    public void setReplyCount(int replyCount) { this.replyCount = replyCount; }

    public boolean isIsFans() { return isFans; }
    public void setIsFans(boolean isFans) { this.isFans = isFans; }
}
