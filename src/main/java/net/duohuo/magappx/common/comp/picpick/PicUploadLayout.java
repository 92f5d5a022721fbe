/*
 * Grid of up to nine local pictures to post, with a "+" cell kept last that opens
 * PicPickAlbumActivity for the remaining count. Each added path goes into pics, with an empty slot
 * in aids at the same index, and is uploaded at once. A successful reply fills that slot with the
 * returned aid, and uploading counts the replies still pending. The host screen must forward its
 * onActivityResult here for picked pictures to arrive.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

/**
 * Pictures to post (at most 9), four a line, then "+" to pick more from the album (request code
 * 4098; the screen hands its result to onActivityResult). Each picture is uploaded as soon as it
 * is added; getPicAids() gives the uploaded ids, comma-separated, in order.
 */
public class PicUploadLayout extends GridLayout {

    public static final int max = 9;

    List<String> pics = new ArrayList<>();
    /**
     * Runs parallel to pics; an empty string marks an upload that is pending or did not succeed.
     */
    List<String> aids = new ArrayList<>();
    /**
     * Uploads started minus replies received, whether result or error.
     */
    int uploading;
    String uploadType;
    String picFilePath;
    TextView addV;
    int size;

    public PicUploadLayout(Context context) {
        this(context, null);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // Cells are 70dp square, with a tenth of that as the right and bottom gap.
        size = IUtil.dip2px(context, 70);
        addV = new TextView(context);
        addV.setText("+");
        addV.setGravity(Gravity.CENTER);
        addV.setBackgroundResource(R.color.grey_bg);
        addView(addV, cellParams());
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PicPickAlbumActivity.class);
                // Passes only the remaining room, e.g. 6 when 3 pictures are already added, so the
                // album cannot overfill the grid.
                intent.putExtra("max", max - pics.size());
                ((Activity) getContext()).startActivityForResult(intent, 4098);
            }
        });
    }

    private LayoutParams cellParams() {
        LayoutParams params = new LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(0, 0, size / 10, size / 10);
        return params;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void setPicFilePath(String path) {
        picFilePath = path;
    }

    public void addPicFile() {
        addPic(picFilePath);
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPicAids() {
        // Skips empty slots but keeps order: aids ["12", "", "15"] give "12,15".
        List<String> uploaded = new ArrayList<>();
        for (String aid : aids) {
            if (!TextUtils.isEmpty(aid)) {
                uploaded.add(aid);
            }
        }
        return TextUtils.join(",", uploaded);
    }

    public boolean isUploadOk() {
        // Zero means no upload is waiting for a reply. It does not mean the replies succeeded.
        return uploading == 0;
    }

    /**
     * 4097: the picture at setPicFilePath's path; 4098: the album's "result" (JSON array of paths).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 4097) {
            addPicFile();
        } else if (requestCode == 4098 && data != null) {
            JSONArray result = JSON.parseArray(data.getStringExtra("result"));
            // A null array adds nothing, and paths beyond the limit of nine are ignored by addPic.
            for (int i = 0; result != null && i < result.size(); i++) {
                addPic(result.getString(i));
            }
        }
    }

    void addPic(String path) {
        if (TextUtils.isEmpty(path) || pics.size() >= max) {
            return;
        }
        pics.add(path);
        aids.add("");
        FrescoImageView picV = new FrescoImageView(getContext());
        picV.setWidthAndHeight(size, size);
        picV.loadLocalImage(path, R.color.image_def);
        // Inserting at the "+" cell's index keeps "+" after every picture.
        addView(picV, indexOfChild(addV), cellParams());
        // At the ninth picture the "+" cell is hidden.
        addV.setVisibility(pics.size() >= max ? GONE : VISIBLE);
        // The index of the new slot is fixed before the request, so a late reply fills the right
        // entry even if later uploads finish first.
        upload(pics.size() - 1, path);
    }

    void upload(final int index, String path) {
        uploading++;
        Net net = Net.url(API.Circle.uploadPicNew);
        net.param("file", new File(path));
        net.param("type", uploadType);
        // No progress dialog is shown; the uploading count is the only sign of pending work.
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                uploading--;
                // Only a successful result with data stores the aid. Otherwise the slot stays
                // empty and getPicAids leaves it out.
                if (result.success() && result.getData() != null) {
                    aids.set(index, result.getData().getString("aid"));
                }
            }

            @Override
            public void onError() {
                uploading--;
            }
        });
    }
}
