package net.duohuo.magappx.main.user.model;

/**
 * A coupon, or a used or expired member card; its row view reads it.
 */
public class Ticket {
    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
