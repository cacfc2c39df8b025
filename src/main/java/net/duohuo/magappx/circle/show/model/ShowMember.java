package net.duohuo.magappx.circle.show.model;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A member of a show circle.
 */
public class ShowMember extends User {
    private boolean isFans;

    public boolean isIsFans() { return isFans; }
    public void setIsFans(boolean isFans) { this.isFans = isFans; }
}
