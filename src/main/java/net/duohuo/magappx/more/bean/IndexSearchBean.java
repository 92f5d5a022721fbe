package net.duohuo.magappx.more.bean;

/**
 * A search tool of the search home (Tools/toolsDefaultGetFour): its name and the link it opens.
 */
public class IndexSearchBean {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
