package net.duohuo.magappx.main.user.model;

/**
 * A member card (Card/vipCardPage); a tap opens its link.
 */
public class Card {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
