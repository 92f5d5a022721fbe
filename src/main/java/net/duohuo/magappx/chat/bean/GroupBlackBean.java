/*
 * Holds one muted group member with the same fields as GroupMemberBean minus its two role flags,
 * so the same picture and name data can fill a row. It has plain getters and setters only.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A muted member of a chat group. level is the level icon's URL.
 */
public class GroupBlackBean {
    private String user_id;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    private String name;
    /**
     * Holds a URL, not a number, so it is loaded as a picture like the others.
     */
    private String level;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
