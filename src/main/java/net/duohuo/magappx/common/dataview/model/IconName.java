/*
 * Holds a topic entry parsed from JSON. It carries its name, icon, texts, link, activity flag,
 * counts and a list of recent content pictures.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.circle.show.model.NewsContentPics;

/**
 * An icon with a name, used for topics. is_open_activity "1" marks a topic with an activity.
 */
public class IconName {
    private String name;
    private String iconPath;
    private String des;
    private String info;
    private String link;
    /**
     * A string flag, so it has to be compared with "1" rather than read as a boolean.
     */
    private String is_open_activity;
    /**
     * The counts are strings as sent, and must be parsed before any arithmetic.
     */
    private String participation_count;
    private String post_pic_count;
    /**
     * Pictures of the topic's recent contents, of the type used by the circle show model.
     */
    private List<NewsContentPics> new_content_pics;
    /**
     * A plain boolean that is false unless the JSON or a caller sets it.
     */
    private boolean createTopic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIs_open_activity() {
        return is_open_activity;
    }

    public void setIs_open_activity(String is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public String getParticipation_count() {
        return participation_count;
    }

    public void setParticipation_count(String participation_count) {
        this.participation_count = participation_count;
    }

    public String getPost_pic_count() {
        return post_pic_count;
    }

    public void setPost_pic_count(String post_pic_count) {
        this.post_pic_count = post_pic_count;
    }

    public List<NewsContentPics> getNew_content_pics() {
        return new_content_pics;
    }

    public void setNew_content_pics(List<NewsContentPics> new_content_pics) {
        this.new_content_pics = new_content_pics;
    }

    public boolean isCreateTopic() {
        return createTopic;
    }

    public void setCreateTopic(boolean createTopic) {
        this.createTopic = createTopic;
    }
}
