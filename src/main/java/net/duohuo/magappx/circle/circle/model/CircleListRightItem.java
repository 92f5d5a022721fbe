/*
 * Holds one row of the circle tree list as CircleFragmentTree builds it: a title row carries only
 * title and catid, while a circle row carries the server's circle fields plus the catid of its
 * category.
 */
package net.duohuo.magappx.circle.circle.model;

/**
 * A circle, or a section title when title is set, in the right list of the circle tree. catid is
 * "-1" for the default category.
 */
public class CircleListRightItem {
    /**
     * Public and without accessors, so JSON fills it by the field name "joined".
     */
    public boolean joined;
    private String id;
    private String catid;
    private String title;
    private String name;
    private String des;
    private String iconUrl;
    private String link;
    /**
     * The accessors are isDefault and setDefault, so the JSON property is "default", not
     * "isDefault".
     */
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
