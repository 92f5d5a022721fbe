package net.duohuo.magappx.circle.business.model;

/**
 * A coupon of a business circle or merchant: its value, name, terms and the link that takes it.
 */
public class CouponItem {
    private String name;
    private String price;
    private String des;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
