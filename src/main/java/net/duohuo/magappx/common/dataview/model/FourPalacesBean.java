/*
 * Holds a recommended block parsed from JSON. It has title-line settings, a top-blank flag and
 * items. Each item has a title, a link and a list of picture URL objects.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An operative block of recommended items, each with up to four pictures.
 */
public class FourPalacesBean {
    private String title;
    /**
     * These booleans are false when the key is missing. A block without them therefore shows
     * neither title nor more.
     */
    private boolean title_show;
    private boolean more_show;
    /**
     * The target opened from the block's "more" entry. It may be empty.
     */
    private String more_link;
    private String top_blank;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public void setMore_show(boolean more_show) {
        this.more_show = more_show;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String title;
        private String link;
        /**
         * A list of objects that each hold only a url, not bare strings, because that is the
         * JSON's shape.
         */
        private List<PicsArrBean> pics_arr;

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

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        public static class PicsArrBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
