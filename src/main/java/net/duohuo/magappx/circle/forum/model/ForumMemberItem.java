/*
 * Holds one forum member as four plain fields (id, name, sex and head picture), each with a getter
 * and setter that only read or write it. Nothing here defines which int values sex takes.
 */
package net.duohuo.magappx.circle.forum.model;

/**
 * A member of a forum.
 */
public class ForumMemberItem {
    private String userId;
    private String name;
    private int sex;
    private String head;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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
}
