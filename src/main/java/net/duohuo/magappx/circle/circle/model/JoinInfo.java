package net.duohuo.magappx.circle.circle.model;

/**
 * What the join bar needs: whether the user joined, the circle and the circle type (1 forum, 4 show).
 */
public class JoinInfo {
    public boolean joined;
    public String circleId;
    public int type;

    public JoinInfo(boolean joined, String circleId, int type) {
        this.joined = joined;
        this.circleId = circleId;
        this.type = type;
    }
}
