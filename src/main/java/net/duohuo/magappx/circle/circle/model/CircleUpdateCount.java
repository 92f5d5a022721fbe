package net.duohuo.magappx.circle.circle.model;

/**
 * The post total of a circle when it was last opened, kept in DhDB by circle id (catid).
 */
public class CircleUpdateCount {
    public int id;
    public String catid;
    public int count;
}
