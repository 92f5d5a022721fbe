package net.duohuo.magappx.chat.bean;

/**
 * A system notice kept in DhDB.
 */
public class SystemNotifyDbBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
