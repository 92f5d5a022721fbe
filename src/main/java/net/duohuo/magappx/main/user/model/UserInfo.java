/*
 * Holds six profile strings with plain getters and setters and no validation. Each stays null
 * until set, so any reader must handle a missing value.
 */
package net.duohuo.magappx.main.user.model;

/**
 * The own profile shown at the top of the user page.
 */
public class UserInfo {
    private String name;
    private String head;
    /**
     * May be null or empty; no default text is supplied here.
     */
    private String sign;
    /**
     * certPicUrl, medalPicUrl and groupIconSrc are independent, so one can be set while the others
     * stay null.
     */
    private String certPicUrl;
    private String medalPicUrl;
    private String groupIconSrc;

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

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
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

    public String getGroupIconSrc() {
        return groupIconSrc;
    }

    public void setGroupIconSrc(String groupIconSrc) {
        this.groupIconSrc = groupIconSrc;
    }
}
