package net.duohuo.magappx.circle.business.model;

import java.io.Serializable;

/**
 * A photo of a merchant's album. Serializable, as the whole list goes to the picture viewer.
 */
public class GridViewPhotoItem implements Serializable {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
