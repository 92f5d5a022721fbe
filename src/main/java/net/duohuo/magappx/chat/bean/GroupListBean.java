package net.duohuo.magappx.chat.bean;

/**
 * A chat group the user has joined (ChatGroups/listJoinedChatGroups); its row view reads it.
 * groupid is the group's chat id.
 */
public class GroupListBean {
    private String groupid;
    private String name;
    private String head;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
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
}
