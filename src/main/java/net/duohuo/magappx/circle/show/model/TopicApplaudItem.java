/*
 * Plain data holder for a list of applauded posts, each a FlowItemBean with its author, text,
 * pictures or video and applaud state. ShowItem.WetherFallyItem extends FlowItemBean, so changes
 * to that class reach grid cards too.
 */
package net.duohuo.magappx.circle.show.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * The most applauded contents of a topic.
 */
public class TopicApplaudItem {
    /**
     * Null until set; no empty list is created.
     */
    private List<FlowItemBean> flowItem;

    public List<FlowItemBean> getFlowItem() {
        return flowItem;
    }

    public void setFlowItem(List<FlowItemBean> flowItem) {
        this.flowItem = flowItem;
    }

    /**
     * Shared post shape; it is public static so other models can extend it without an outer
     * instance.
     */
    public static class FlowItemBean {
        private String id;
        private String content;
        private User user;
        /**
         * picsArr and picsCount are stored separately, so picsCount is whatever was set and may
         * differ from the list's size.
         */
        private List<PicsArrBean> picsArr;
        private int picsCount;
        private String videoUrl;
        /**
         * Stored as received; this class never increments it when isApplaud changes.
         */
        private int applaudCount;
        private boolean isApplaud;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public List<PicsArrBean> getPicsArr() {
            return picsArr;
        }

        public void setPicsArr(List<PicsArrBean> picsArr) {
            this.picsArr = picsArr;
        }

        public int getPicsCount() {
            return picsCount;
        }

        public void setPicsCount(int picsCount) {
            this.picsCount = picsCount;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }

        public boolean isIsApplaud() {
            return isApplaud;
        }

        public void setIsApplaud(boolean isApplaud) {
            this.isApplaud = isApplaud;
        }

        /**
         * Holds one picture's tburl, the only field of each picsArr entry.
         */
        public static class PicsArrBean {
            private String tburl;

            public String getTburl() {
                return tburl;
            }

            public void setTburl(String tburl) {
                this.tburl = tburl;
            }
        }
    }
}
