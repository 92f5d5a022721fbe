package net.duohuo.magappx.common.dataview.model;

/**
 * A title line above a list.
 */
public class Title {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
