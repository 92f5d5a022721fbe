package net.duohuo.magappx.common.dataview.model;

/**
 * A picture: url the picture, urlSmall its thumbnail. videoThumbnail holds the video the picture
 * stands for.
 */
public class Pic {
    private String url;
    private String urlSmall;
    private String videoThumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
