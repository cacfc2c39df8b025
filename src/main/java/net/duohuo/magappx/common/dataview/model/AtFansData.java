package net.duohuo.magappx.common.dataview.model;

/**
 * A user offered in the mention picker. Two entries are equal when they name the same user, so
 * the recent-mentions cache holds each user once.
 */
public class AtFansData extends User {

    @Override
    public boolean equals(Object o) {
        return o instanceof AtFansData && ((AtFansData) o).getUserId() == getUserId();
    }

    @Override
    public int hashCode() {
        return getUserId();
    }
}
