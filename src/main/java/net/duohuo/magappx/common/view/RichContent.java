/*
 * Holds one block of rich content: a text string plus an ordered list of Pic media entries. Each
 * Pic carries type flags, URLs, size, location, upload state and server-side ids. A Pic can also
 * point at local files, its on-screen view and an upload callback. The JSONField annotations keep
 * these out of fastjson output, and keep the two File fields out of parsing too.
 */
package net.duohuo.magappx.common.view;

import android.view.View;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RichContent {
    /**
     * Both fields start non-null, as an empty string and an empty list.
     */
    public String content = "";

    public List<Pic> pics = new ArrayList<>();

    public RichContent() {
    }

    public static class Pic {

        public boolean isPic = true; // 是否为图片
        public boolean isChat = false;
        public boolean isAudio = false;//是否是音频
        public String url = "";
        public int width;
        public int height;

        public String pic_url;
        public String video_url;
        public String audio_url;

        public boolean isUpload = false;
        public String aid;// 服务器端返回的aid
        public String videoAid; // 视频的文件id
        public String thumbAid; // 视频封面id

        public String key;
        public String time_stamp;
        public String longitude;//经度
        public String latitude;//纬度
        public int size;
        public String uploadkey;
        public int fromType;

        public String customErrorMsg;

        @JSONField(deserialize = false, serialize = false)
        public File videoFile; // 视频的文件

        @JSONField(deserialize = false, serialize = false)
        public File thumbFile; // 视频封面 的文件

        @JSONField(serialize = false)
        public View view;

        @JSONField(serialize = false)
        public MediaUploadCallback callback;

        public void setMediaUploadCallback(MediaUploadCallback callback) {
            this.callback = callback;
        }

        public Pic() {
        }


        /**
         * Reports the upload outcome for a given Pic through sucess or failed.
         */
        public interface MediaUploadCallback {
            void sucess(Pic pic);
            void failed(Pic pic);

        }

    }


}
