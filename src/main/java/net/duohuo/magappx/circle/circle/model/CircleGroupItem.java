/*
 * Plain data holder for a titled row of circles, filled from JSON through its getters and setters;
 * the nested ItemBean holds each circle's name, iconUrl, link and post_today.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A row of the circle category list: up to two circles, with the category title on the first row
 * of each category.
 */
public class CircleGroupItem {
    private String title;
    private List<ItemBean> item;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    /**
     * Static, so a parser can create it without an outer CircleGroupItem.
     */
    public static class ItemBean {
        private String name;
        private String iconUrl;
        private String link;
        /**
         * An int, so a value that is never set reads as 0.
         */
        private int post_today;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getPost_today() {
            return post_today;
        }

        public void setPost_today(int post_today) {
            this.post_today = post_today;
        }
    }
}
