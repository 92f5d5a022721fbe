/*
 * Plain data holder for one active user, with a getter and setter for each field and no checks or
 * derived values.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A user in the active users list, with the counts of the applauds and replies received.
 */
public class AnimateItem {
    /**
     * Int id, 0 when never set, so 0 cannot be told apart from a missing id here.
     */
    private int userId;
    private String name;
    private String head;
    /**
     * certPicUrl, medalPicUrl and groupIcoSrc hold picture addresses as given; nothing here checks
     * or defaults them, so each may be null.
     */
    private String certPicUrl;
    private String medalPicUrl;
    private String groupIcoSrc;
    /**
     * Both counters start at 0 and are stored as received, with no bounds applied.
     */
    private int applaudCount;
    private int replyCount;
    /**
     * False until set, read through isIsFans.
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

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getGroupIcoSrc() {
        return groupIcoSrc;
    }

    public void setGroupIcoSrc(String groupIcoSrc) {
        this.groupIcoSrc = groupIcoSrc;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public boolean isIsFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }
}
