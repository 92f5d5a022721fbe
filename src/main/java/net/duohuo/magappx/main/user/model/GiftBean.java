/*
 * Groups two lists, each with a link string. Gift entries are typed as GiftListBean, while rank
 * entries are left as plain Object, so whoever reads them must cast or convert each one.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * A user's gift box: the gifts received and the fans who gave most.
 */
public class GiftBean {
    private List<GiftListBean> giftList;
    private String gift_link;
    private List<Object> rankList;
    private String rank_link;

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean.
     */
    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public String getGift_link() {
        return gift_link;
    }

    public void setGift_link(String gift_link) {
        this.gift_link = gift_link;
    }

    public List<Object> getRankList() {
        return rankList;
    }

    public void setRankList(List<Object> rankList) {
        this.rankList = rankList;
    }

    public String getRank_link() {
        return rank_link;
    }

    public void setRank_link(String rank_link) {
        this.rank_link = rank_link;
    }

    /**
     * One received gift: its picture URL string and an int count that reads 0 when unset.
     */
    public static class GiftListBean {
        private String pic_url;
        private int count_gift_user;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getCount_gift_user() {
            return count_gift_user;
        }

        public void setCount_gift_user(int count_gift_user) {
            this.count_gift_user = count_gift_user;
        }
    }
}
