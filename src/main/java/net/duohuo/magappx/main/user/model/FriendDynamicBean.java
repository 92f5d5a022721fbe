/*
 * Carries one feed entry as plain properties with matching getters and setters, read back without
 * checks or conversion. UserHomeItemDataView reads pics directly, and reads the type info, title,
 * forum name, time string, video URL, comment and applaud counts and link through getters.
 * Object-typed fields stay null when unset, while the int and boolean ones default to 0 and false.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A content in a user's or a friend's feed. type is "show", "forum" or "punchCard"; a forum
 * content is addressed by tid, the others by id.
 */
public class FriendDynamicBean {
    /**
     * Public and read directly rather than through a getter. Null means no pictures, which
     * UserHomeItemDataView treats the same as an empty list.
     */
    public List<Pic> pics;
    private String id;
    private String tid;
    private String type;
    private String type_info;
    private String title;
    private String link;
    private String forumName;
    private String createTimeStr;
    /**
     * An empty or null value hides the play mark in the home row, even when pictures exist.
     */
    private String videoUrl;
    private String click;
    /**
     * A boxed Integer, so it can be null when absent; UserHomeItemDataView shows null as 0.
     */
    private Integer commentCount;
    /**
     * Primitive, so an absent value reads as 0 and can be printed without a null check.
     */
    private int applaudCount;
    /**
     * Its getter is named is_applaud() rather than getIs_applaud(), matching the field name.
     */
    private boolean is_applaud;
    private boolean top;
    /**
     * An int rather than a boolean, so it can hold values other than 0 and 1.
     */
    private int digest;
    private User user;
    /**
     * The four share fields are independent strings; none is derived here from title, link or
     * pics.
     */
    private String shareTitle;
    private String shareDes;
    private String shareLinkurl;
    private String sharepicurl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_info() {
        return type_info;
    }

    public void setType_info(String type_info) {
        this.type_info = type_info;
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

    public String getForumName() {
        return forumName;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return is_applaud;
    }

    public void setIs_applaud(boolean is_applaud) {
        this.is_applaud = is_applaud;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getDigest() {
        return digest;
    }

    public void setDigest(int digest) {
        this.digest = digest;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }

    public String getShareLinkurl() {
        return shareLinkurl;
    }

    public void setShareLinkurl(String shareLinkurl) {
        this.shareLinkurl = shareLinkurl;
    }

    public String getSharepicurl() {
        return sharepicurl;
    }

    public void setSharepicurl(String sharepicurl) {
        this.sharepicurl = sharepicurl;
    }
}
