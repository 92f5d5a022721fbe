package net.duohuo.magappx.video.model;

/**
 * A video of the video lists (search, home, columns, albums): cover, title and the link that opens
 * it.
 */
public class VideoSearchItem {
    private String title;
    private String pic;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
