/*
 * Plain holder for one circle as rows read it: id, texts, icon, link, recent posts, the totalcount
 * and updateCount counters, a join flag and a new-message flag. CircleDataView reads isjoined() to
 * choose its button and calls setIsjoined after the server agrees.
 */
package net.duohuo.magappx.circle.circle.model;

import java.util.List;

/**
 * A circle in a circle list. The join state is the public field joined, which isjoined() reads
 * and the key "isjoined" sets.
 */
public class CircleItem {
    /**
     * Public, so code can set it directly as well as through setIsjoined; both change the same
     * value.
     */
    public boolean joined;
    private String id;
    private String name;
    private String des;
    private String iconSmall;
    private String simpledes;
    private String link;
    private List<NewContent> list;
    /**
     * Both counts stay 0 when the data omits them.
     */
    private int totalcount;
    private int updateCount;
    /**
     * Starts false; CircleDataView hides its message dot without reading this flag.
     */
    private boolean hasNewMsg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIconSmall() {
        return iconSmall;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public String getSimpledes() {
        return simpledes;
    }

    public void setSimpledes(String simpledes) {
        this.simpledes = simpledes;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<NewContent> getList() {
        return list;
    }

    public void setList(List<NewContent> list) {
        this.list = list;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(int updateCount) {
        this.updateCount = updateCount;
    }

    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    public boolean isjoined() {
        return joined;
    }

    /**
     * CircleDataView passes !isjoined() here after a successful join or leave call.
     */
    public void setIsjoined(boolean isjoined) {
        this.joined = isjoined;
    }

    /**
     * A recent post of the circle.
     */
    public static class NewContent {
        /**
         * Only a title is kept for each recent post.
         */
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
