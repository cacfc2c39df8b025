package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * The user who started a topic.
 */
public class InitiatorItem extends User {
    private boolean isFans;

    public boolean isIsFans() { return isFans; }
    public void setIsFans(boolean isFans) { this.isFans = isFans; }
}
