package net.duohuo.magappx.main.user.model;

/**
 * A reply of the user's (replies tab of the user's contents); its row view reads it.
 */
public class ReplyModel {
    private String content;
    private String title;
    private String link;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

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
}
