package net.duohuo.magappx.circle.forum.model;

/**
 * A forum's detail (forum/forumDetail data). business is set when a business page shows it.
 */
public class ThreadInfoModel {
    private boolean isjoined;
    private boolean business;

    public boolean isjoined() {
        return isjoined;
    }

    public void setIsjoined(boolean isjoined) {
        this.isjoined = isjoined;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
