/*
 * Plain data holder for one show-list row, with a getter and setter per field and no logic. Simple
 * values such as ids, text, counts and the applaud flag are typed fields. Comments, pictures,
 * goods and share stay as fastjson JSONArray or JSONObject, so their inner keys are read by
 * whoever uses the row. Grid cards reuse TopicApplaudItem.FlowItemBean through WetherFallyItem,
 * which adds only a link.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.magappx.circle.show.model.TopicApplaudItem.FlowItemBean;
import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * A row of a show list: a post (author, text, pictures or video, place, circle, applauds, first
 * comments as {name, content}, goods {pic, title, like_num, price, link}, share {title, des, pic,
 * url}). In the grid style a row holds up to two items under the key "show_item".
 */
public class ShowItem {
    /**
     * Binds the JSON key show_item to this list for fastjson, since the key does not match the
     * field name; the list stays null when the key is absent.
     */
    @JSONField(name = "show_item")
    private List<WetherFallyItem> wetherFallyItems;
    private String id;
    private String content;
    private String title;
    private User user;
    private String time;
    private String location;
    private String circleId;
    private String circleName;
    /**
     * applaudCount and isApplaud are separate fields, so changing one does not update the other.
     */
    private int applaudCount;
    private boolean isApplaud;
    private int replyCount;
    /**
     * Raw array of comment objects; its entries are not converted to a typed class here.
     */
    private JSONArray comments;
    /**
     * Raw array; an item may have pictures here, a videoUrl, both or neither, and nothing in this
     * class enforces a choice.
     */
    private JSONArray pics;
    private String videoUrl;
    /**
     * goods and share are kept as raw objects; a missing key leaves them null.
     */
    private JSONObject goods;
    private JSONObject share;

    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        this.wetherFallyItems = wetherFallyItems;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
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

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public JSONArray getComments() {
        return comments;
    }

    public void setComments(JSONArray comments) {
        this.comments = comments;
    }

    public JSONArray getPics() {
        return pics;
    }

    public void setPics(JSONArray pics) {
        this.pics = pics;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public JSONObject getGoods() {
        return goods;
    }

    public void setGoods(JSONObject goods) {
        this.goods = goods;
    }

    public JSONObject getShare() {
        return share;
    }

    public void setShare(JSONObject share) {
        this.share = share;
    }

    /**
     * One card of a grid row: a post's cover, author, text and applauds, and the link it opens.
     */
    public static class WetherFallyItem extends FlowItemBean {
        /**
         * The target this card opens; every other card field comes from FlowItemBean.
         */
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
