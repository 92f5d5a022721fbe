/*
 * Holds a card's name, picture and link as plain properties with no checks. CardView reads the
 * picture and the name. Every field stays null until set.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A member card (Card/vipCardPage); a tap opens its link.
 */
public class Card {
    private String name;
    private String pic;
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
