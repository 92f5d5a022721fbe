package net.duohuo.magappx.chat.bean;

/**
 * A system reminder kept in DhDB.
 */
public class SystemRemindDbBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
