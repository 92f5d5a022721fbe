/*
 * Only the width is recalculated, and only once the final picture has arrived. An empty url clears
 * the view and leaves its size as it is.
 */
package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Loads a badge-like picture (level, medal) and resizes its view to the picture's shape: the
 * height stays as laid out, the width follows the picture's aspect ratio.
 */
public class FrescoResizeUtil {

    public static void loadPic(final SimpleDraweeView view, String url) {
        // A null or empty url shows no picture and installs no listener, so the view's width is
        // not touched.
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((String) null);
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        // Skips the resize when the height is not a fixed size (WRAP_CONTENT and
                        // MATCH_PARENT are negative) or when the picture has no height, which
                        // would divide by zero.
                        if (info == null || params == null || params.height <= 0 || info.getHeight() <= 0) {
                            return;
                        }
                        // Multiplying before dividing keeps precision. Height 40 with a 120 x 60
                        // picture gives 40 * 120 / 60 = 80; a 100 x 60 picture gives 4000 / 60 =
                        // 66, truncated.
                        params.width = params.height * info.getWidth() / info.getHeight();
                        view.setLayoutParams(params);
                    }
                })
                .build());
    }
}
