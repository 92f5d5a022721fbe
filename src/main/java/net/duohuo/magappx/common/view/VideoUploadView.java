/*
 * Turns a picked video file into a RichContent.Pic, shows its first frame under a status text, and
 * uploads it in two steps. displayVideo builds the pic, writes the frame as a JPEG to the cache
 * directory, and starts upload. upload sends the video first; once its aid arrives, upload calls
 * itself again to send the frame. The field pic holds the one current video, and replies for an
 * older pic are dropped.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows a picked video by its first frame and uploads the video and that frame; getPic() gives
 * their ids (videoAid, thumbAid) once both are up.
 */
public class VideoUploadView extends FrameLayout {

    ImageView thumbV;
    TextView stateV;
    String uploadType;
    /**
     * The video shown now. It is replaced by each displayVideo call and is null before the first.
     */
    RichContent.Pic pic;

    public VideoUploadView(Context context) {
        this(context, null);
    }

    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbV = new ImageView(context);
        thumbV.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateV = new TextView(context);
        stateV.setGravity(Gravity.CENTER);
        addView(stateV, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void displayVideo(File video) {
        pic = new RichContent.Pic();
        pic.isPic = false;
        pic.videoFile = video;
        pic.url = video.getAbsolutePath();
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(video.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame != null) {
            thumbV.setImageBitmap(frame);
            // The frame file is named after the video, so picking the same file again overwrites
            // it. If writing fails, thumbFile goes back to null and only the video is uploaded.
            pic.thumbFile = new File(getContext().getCacheDir(), video.getName() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(pic.thumbFile)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                pic.thumbFile = null;
            }
        }
        upload(pic);
    }

    /**
     * Uploads the video, then its frame; the pic counts as uploaded when both ids are in.
     */
    void upload(final RichContent.Pic current) {
        stateV.setText("上传中...");
        // Picks this call's step: with no videoAid yet the video goes up, otherwise the frame
        // does.
        final boolean thumb = current.videoAid != null;
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", thumb ? current.thumbFile : current.videoFile);
        net.param("type", uploadType);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A reply for a pic that a newer displayVideo has replaced is ignored, so it
                // cannot change the status or ids of the new one.
                if (current != pic) return;
                if (!result.success()) {
                    stateV.setText("上传失败");
                    return;
                }
                String aid = result.getData().getString("aid");
                if (thumb) {
                    current.thumbAid = aid;
                } else {
                    current.videoAid = aid;
                }
                // After the video, the frame goes next if one was written. The pic is marked
                // uploaded only after the last step, so a failure at either step leaves isUpload
                // false.
                if (!thumb && current.thumbFile != null) {
                    upload(current);
                } else {
                    current.isUpload = true;
                    stateV.setText("");
                }
            }

            @Override
            public void onError() {
                if (current == pic) stateV.setText("上传失败");
            }
        });
    }

    public RichContent.Pic getPic() {
        return pic;
    }

    public boolean checkUploadVideoOk() {
        // True when no video was picked. Otherwise true only once every step has succeeded.
        return pic == null || pic.isUpload;
    }
}
