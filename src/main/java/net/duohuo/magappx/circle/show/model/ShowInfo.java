/*
 * Plain data holder with a getter and setter per field; strings stay null and both flags false
 * until set.
 */
package net.duohuo.magappx.circle.show.model;

/**
 * A circle's detail (show/circleView data): icon, name, des. business is set when a business page shows it.
 */
public class ShowInfo {
    private boolean isjoined;
    /**
     * Only set from outside; nothing in this class derives it.
     */
    private boolean business;

    /**
     * Read through isjoined(), which has the same name as the field.
     */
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

    private String icon;
    private String name;
    private String des;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
