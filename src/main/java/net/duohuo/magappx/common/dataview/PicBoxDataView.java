/*
 * Lays out a list of pictures as a grid of image views, built afresh on each bind. The picture
 * size comes from the width field. A single picture takes two thirds of it, and larger sets share
 * it three to a line with fixed 3dp gaps. Only the first nine are drawn, but a tap hands every
 * picture's full URL to PhotoPagerActivity.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * A content's pictures in its box: one picture at two thirds of the box width, more pictures
 * three a line (at most nine). A tap opens all pictures in the photo pager at the tapped one.
 */
public class PicBoxDataView extends DataView<List<Pic>> {

    /**
     * Width available to the grid, the display width by default. bindView reads it, so width()
     * must be called before the data is set.
     */
    int width;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        width = IUtil.getDisplayWidth();
    }

    public void width(int width) {
        this.width = width;
    }

    @Override
    public void bindView(final List<Pic> pics) {
        LinearLayout box = (LinearLayout) getRootView();
        // Old image views are cleared first, so rebinding a recycled box does not pile pictures
        // up.
        box.removeAllViews();
        if (pics == null || pics.isEmpty()) {
            box.setVisibility(View.GONE);
            return;
        }
        box.setVisibility(View.VISIBLE);
        int space = IUtil.dip2px(context, 3);
        int count = Math.min(pics.size(), 9);
        // Three pictures in a line leave two gaps. With width 1080 and a 9px gap, each picture is
        // (1080 - 18) / 3 = 354px, while a lone picture is 720px.
        int size = count == 1 ? width * 2 / 3 : (width - 2 * space) / 3;
        LinearLayout line = null;
        for (int i = 0; i < count; i++) {
            // A new line starts at pictures 0, 3 and 6. Lines after the first get the gap as top
            // padding.
            if (i % 3 == 0) {
                line = new LinearLayout(context);
                line.setPadding(0, i == 0 ? 0 : space, 0, 0);
                box.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            Pic pic = pics.get(i);
            FrescoImageView picV = new FrescoImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = i % 3 == 0 ? 0 : space;
            line.addView(picV, params);
            picV.setWidthAndHeight(size, size);
            // The thumbnail is loaded when present; otherwise the full picture is.
            picV.loadView(API.fixUrl(pic.getUrlSmall() == null ? pic.getUrl() : pic.getUrlSmall()), R.color.image_def);
            final int index = i;
            picV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager gets all pictures, including any past the ninth, at full size, and
                    // opens at the tapped index.
                    String[] urls = new String[pics.size()];
                    for (int j = 0; j < pics.size(); j++) {
                        urls[j] = API.fixUrl(pics.get(j).getUrl());
                    }
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    intent.putExtra("pics", urls);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                }
            });
        }
    }
}
