/*
 * Holds one push message kept for the push history: a numeric id, title, text, link and the time
 * it was stored. It has plain getters and setters only.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A push message kept in DhDB for the push history. timestamp is in milliseconds.
 */
public class PushRecordBean {
    private int id;
    private String title;
    private String text;
    private String link;
    /**
     * A long because millisecond times far exceed Integer.MAX_VALUE (2147483647); an int would
     * overflow.
     */
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
