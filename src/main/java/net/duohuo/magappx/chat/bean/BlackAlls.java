/*
 * Holds one blocked user as three plain strings (name, head picture and user id), each with a
 * getter and setter and no checks.
 */
package net.duohuo.magappx.chat.bean;

/**
 * One user on the own black list (user/v1/User/blacks).
 */
public class BlackAlls {
    private String name;
    private String head;
    private String userId;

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

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
