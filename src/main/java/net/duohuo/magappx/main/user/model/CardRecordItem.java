package net.duohuo.magappx.main.user.model;

/**
 * A record of a merchant card (Card/merchantCardList); its row view reads it.
 */
public class CardRecordItem {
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
