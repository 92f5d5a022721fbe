/*
 * Holds one column content as a plain bean, with a getter and a setter for each field. The content
 * lists fill it by JSON mapping, and the text course page builds it from column_contents.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * A content of a special column. type 1 is an article, 2 a video, 3 an audio.
 */
public class ColumnInfoItem {
    private String title;
    private String link;
    private String picCover;
    /**
     * Stays 0 when the JSON omits it, which is none of the types 1 to 3.
     */
    private int type;
    private String durationStr;
    private String clickStr;
    private String userName;
    /**
     * needBuy and canView stay false when the JSON omits them.
     */
    private boolean needBuy;
    private boolean canView;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicCover() {
        return picCover;
    }

    public void setPicCover(String picCover) {
        this.picCover = picCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public String getClickStr() {
        return clickStr;
    }

    public void setClickStr(String clickStr) {
        this.clickStr = clickStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean getNeedBuy() {
        return needBuy;
    }

    public void setNeedBuy(boolean needBuy) {
        this.needBuy = needBuy;
    }

    public boolean getCanView() {
        return canView;
    }

    public void setCanView(boolean canView) {
        this.canView = canView;
    }
}
