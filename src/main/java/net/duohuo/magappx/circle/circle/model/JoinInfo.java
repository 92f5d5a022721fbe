package net.duohuo.magappx.circle.circle.model;

/**
 * What the join bar shows: the join state and the circle it joins. type 1 is a forum, any other
 * a circle.
 */
public class JoinInfo {
    public boolean isJoined;
    public String circle_id;
    public int type;

    public JoinInfo(boolean isJoined, String circle_id, int type) {
        this.isJoined = isJoined;
        this.circle_id = circle_id;
        this.type = type;
    }
}
