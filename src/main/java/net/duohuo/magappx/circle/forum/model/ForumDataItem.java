/*
 * Holds one forum thread as a list row reads it: text fields, counts, the author both as flat id,
 * name and head strings and as a User object, its pictures, share data and raw comments. The
 * nested PicsData and ShareInfo types are the element types of the pics and shareInfo lists. Every
 * method only reads or writes its own field. Nothing here checks values or keeps the flat author
 * fields and user in step with one another.
 */
package net.duohuo.magappx.circle.forum.model;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.User;

/**
 * A thread in a forum list. applaud is the own applaud state.
 */
public class ForumDataItem {
    private String tid;
    private String title;
    private String des;
    private String link;
    /**
     * The author appears twice, here as plain strings and below as a User; setting one never
     * updates the other.
     */
    private String userId;
    private String userName;
    private String userHead;
    private String group_ico_src;
    private User user;
    private String lastpost;
    /**
     * click and replyCount are kept as strings while applaudCount is an int, so callers must parse
     * them before doing any arithmetic.
     */
    private String click;
    private String replyCount;
    private int applaudCount;
    private boolean applaud;
    /**
     * Each list stays null until its setter is called, so rows must handle a thread with no
     * pictures or no share entries.
     */
    private List<PicsData> pics;
    private List<ShareInfo> shareInfo;
    /**
     * Kept as a raw JSONArray with no typed model, so each reader decides the shape of its
     * entries.
     */
    private JSONArray comments;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getGroup_ico_src() {
        return group_ico_src;
    }

    public void setGroup_ico_src(String group_ico_src) {
        this.group_ico_src = group_ico_src;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getLastpost() {
        return lastpost;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public List<PicsData> getPics() {
        return pics;
    }

    public void setPics(List<PicsData> pics) {
        this.pics = pics;
    }

    public List<ShareInfo> getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(List<ShareInfo> shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * The title as the rows show it.
     */
    public String getTitleSpannable() {
        // Returns the plain title, the same value as getTitle; no spans are built here.
        return title;
    }

    /**
     * A picture of the thread: tburl the thumbnail, url the picture, videoUrl set for a video.
     */
    public JSONArray getComments() {
        // The raw array is returned as stored, so changes made through it show in this item.
        return comments;
    }

    public void setComments(JSONArray comments) {
        this.comments = comments;
    }

    public static class PicsData {
        /**
         * Thumbnail address, kept apart from url so a row can show the small picture and open the
         * full one.
         */
        private String tburl;
        private String url;
        private String videoUrl;

        public String getTburl() {
            return tburl;
        }

        public void setTburl(String tburl) {
            this.tburl = tburl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * One share entry for the thread; shareInfo is a list, so a thread can carry several.
     */
    public static class ShareInfo {
        private String title;
        private String des;
        private String sharePic;
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
