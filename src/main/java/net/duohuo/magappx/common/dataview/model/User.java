/*
 * Holds the fields shown for a user next to a piece of content. Each member is a plain getter or
 * setter with no checks, so any field left unset stays null, or 0 for sex.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A user as shown beside a content: avatar, name and sex (1 male, 2 female), badges.
 */
public class User {
    /**
     * id is text, so comparing two users' ids needs equals rather than ==.
     */
    private String id;
    private String name;
    private int sex;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
}
