/*
 * Holds a picture combination block parsed from JSON: a style number, a top-blank flag and the
 * pictures with their links.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An operative block of three or four pictures; style 1, 2 or 3 picks the arrangement.
 */
public class CombPicItem {
    /**
     * An int that fastjson leaves at 0 when the key is missing, which is none of the styles 1, 2
     * or 3.
     */
    private int style;
    /**
     * Unlike the other blocks, this key is camel case.
     */
    private String topBlank;
    private List<ItemsBean> items;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTopBlank() {
        return topBlank;
    }

    public void setTopBlank(String topBlank) {
        this.topBlank = topBlank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String pic;
        private String link;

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
}
