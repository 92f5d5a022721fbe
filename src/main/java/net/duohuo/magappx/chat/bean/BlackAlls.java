package net.duohuo.magappx.chat.bean;

/**
 * One user on the own black list (user/v1/User/blacks).
 */
public class BlackAlls {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
