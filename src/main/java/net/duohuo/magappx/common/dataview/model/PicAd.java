package net.duohuo.magappx.common.dataview.model;

import java.util.List;

/**
 * An ad (operative/v1/ad/listNotEndByPlace). endTime is in epoch seconds, duration in seconds;
 * showStyle above 1 is a landscape ad. An ad with videos is a video ad.
 */
public class PicAd {
    public String link;
    public long endTime;
    public List<Pic> pics;
    public List<String> videos;
    private int showStyle;
    private int duration;

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLink() {
        return link;
    }

    public List<Pic> getPics() {
        return pics;
    }

    public boolean isVideAd() {
        return videos != null && videos.size() > 0;
    }
}
