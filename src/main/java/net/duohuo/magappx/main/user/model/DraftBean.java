package net.duohuo.magappx.main.user.model;

/**
 * A post draft kept in DhDB for the user userid.
 */
public class DraftBean {
    private int id;
    private int userid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
