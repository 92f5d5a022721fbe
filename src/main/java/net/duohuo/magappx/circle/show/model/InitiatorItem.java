/*
 * Plain data holder for the initiator's id, name, head picture, group icon and follow flag, each
 * with an unchecked getter and setter.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * The initiator shown above the active users list.
 */
public class InitiatorItem {
    private int userId;
    private String name;
    private String head;
    private String groupIcoSrc;
    /**
     * False until set; the class holds a subset of AnimateItem's fields, without its counters or
     * badge pictures.
     */
    private boolean isFans;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getGroupIcoSrc() {
        return groupIcoSrc;
    }

    public void setGroupIcoSrc(String groupIcoSrc) {
        this.groupIcoSrc = groupIcoSrc;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
