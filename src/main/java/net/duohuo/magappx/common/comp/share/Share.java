package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * What is shared: a web page (type 0) or a picture (type 1), and for the chat share the link
 * toChatUrl. mBitmap is a picture made on the device; it is never read from or written to JSON.
 */
public class Share {
    /**
     * The shareType of a share that may also go to a chat.
     */
    public static final String shareChat = "chat";

    public String title;
    public String description;
    public String url;
    public String originalUrl;
    public String pic;
    public String imageurl;
    public int type;
    public String typeText;
    public String platforms;
    public String shareType;
    public String toChatUrl;

    @JSONField(deserialize = false, serialize = false)
    public Bitmap mBitmap;
}
