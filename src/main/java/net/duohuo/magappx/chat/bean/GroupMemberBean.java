/*
 * Holds one chat group member: user id, head, certification and medal pictures, name, level icon
 * URL, and whether the member is the group's master or a manager. GroupMemberDataView binds it
 * into a list row.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member of a chat group. level is the level icon's URL.
 */
public class GroupMemberBean {
    private String user_id;
    private String head;
    private String certPicUrl;
    private String name;
    private String level;
    /**
     * GroupMemberDataView hides the medal when this is null or empty.
     */
    private String medalPicUrl;
    /**
     * Defaults to false when never set.
     */
    private boolean is_master;
    private boolean is_manager;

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

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    /**
     * GroupMemberDataView reads this to hide the mute and remove actions on the master's own row,
     * whatever the viewer's role.
     */
    public boolean is_master() {
        return is_master;
    }

    public void setIs_master(boolean is_master) {
        this.is_master = is_master;
    }

    public boolean is_manager() {
        return is_manager;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
    }
}
