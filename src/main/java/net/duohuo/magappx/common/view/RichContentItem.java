/*
 * Wraps one editor block. Its view is a LinearLayout subclass with the item layout inflated into
 * it, which marks its block as the static currentItem on every touch-down. Building a block also
 * makes it current. getContent reads the text and pairs each picture path with its upload aid.
 * setValue refills the text and pictures from saved JSON.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;

import java.util.List;

/**
 * One block of a RichContentEditBox: a text box, its pictures and a remove button. The block last
 * touched is currentItem, the one that gets the picker's result.
 */
public class RichContentItem {

    /**
     * Shared by every block. It is set when a block is built or touched, and cleared when the
     * current block's view detaches while its activity is finishing.
     */
    public static RichContentItem currentItem;

    public EditText contentV;
    public PicUploadLayout picUploadLayout;
    View rootView;

    public RichContentItem(Context context) {
        LinearLayout root = new LinearLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Intercepting sees the touch-down even when a child handles it, so touching the
                // text or pictures marks this block. Returning super leaves the children's events
                // unchanged.
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    currentItem = RichContentItem.this;
                }
                return super.onInterceptTouchEvent(ev);
            }

            @Override
            protected void onDetachedFromWindow() {
                super.onDetachedFromWindow();
                // The field is cleared only if this block is still current and its activity is
                // finishing. Other detaches leave it set.
                if (currentItem == RichContentItem.this && getContext() instanceof Activity
                        && ((Activity) getContext()).isFinishing()) {
                    currentItem = null;
                }
            }
        };
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.rich_content_item, root);
        rootView = root;
        contentV = (EditText) root.findViewById(R.id.content);
        picUploadLayout = (PicUploadLayout) root.findViewById(R.id.picuploadlayout);
        // A newly built block becomes the current one.
        currentItem = this;
    }

    public View getRootView() {
        return rootView;
    }

    public void hideRemove() {
        rootView.findViewById(R.id.remove).setVisibility(View.GONE);
    }

    public void setUploadType(String uploadType) {
        picUploadLayout.setUploadType(uploadType);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        picUploadLayout.onActivityResult(requestCode, resultCode, data);
    }

    public boolean isEmpty() {
        // A block counts as empty only with no text and no pictures.
        return TextUtils.isEmpty(contentV.getText().toString()) && picUploadLayout.getPics().isEmpty();
    }

    /**
     * The text and the pictures; a picture has its aid once all of the block's pictures are up.
     */
    public RichContent getContent() {
        RichContent content = new RichContent();
        content.content = contentV.getText().toString();
        List<String> paths = picUploadLayout.getPics();
        // The aids come comma-joined. Example: "11,12" splits into two aids for two paths.
        String[] aids = picUploadLayout.getPicAids().split(",");
        for (int i = 0; i < paths.size(); i++) {
            RichContent.Pic pic = new RichContent.Pic();
            pic.url = paths.get(i);
            // Aids are attached only when the upload reports done and the counts match. Otherwise
            // a picture carries just its local url.
            if (picUploadLayout.isUploadOk() && aids.length == paths.size()) {
                pic.aid = aids[i];
                pic.isUpload = true;
            }
            content.pics.add(pic);
        }
        return content;
    }

    public Object getRichContentToJo() {
        return JSON.toJSON(getContent());
    }

    /**
     * Refills the block from saved JSON: "content" and the pictures under "pics" (a draft) or
     * "pic" (a screen's predata), each by its local "url".
     */
    public void setValue(JSONObject jo) {
        contentV.setText(jo.getString("content"));
        // "pics" is used when present, otherwise "pic". A missing array ends the loop at once.
        JSONArray pics = jo.containsKey("pics") ? jo.getJSONArray("pics") : jo.getJSONArray("pic");
        for (int i = 0; pics != null && i < pics.size(); i++) {
            // Each path is set before the add call that takes it, so the two calls must stay in
            // this order.
            picUploadLayout.setPicFilePath(pics.getJSONObject(i).getString("url"));
            picUploadLayout.addPicFile();
        }
    }
}
