/*
 * Wraps SimpleDraweeView: a caller sets the placeholder, decode size and rounding, then loadView
 * builds a Fresco controller for the url. The size and the controller listener are stored in
 * fields and read only when loadView runs, so they must be set before it. loadLocalImage and
 * loadCircleView both pass through loadView.
 */
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import net.duohuo.core.util.IUtil;

import java.io.File;

/**
 * A Fresco image view: loads a url over a placeholder, resized to setWidthAndHeight when given,
 * round (circle or corners) when asked.
 */
public class FrescoImageView extends SimpleDraweeView {

    /**
     * Zero until setWidthAndHeight, which means the image is decoded at its own size.
     */
    private int width;
    private int height;
    private ControllerListener listener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // the size the picture is decoded at
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setControllerListener(ControllerListener listener) {
        this.listener = listener;
    }

    public void loadView(String url, int placeholder) {
        loadView(url, placeholder, false);
    }

    public void loadView(String url, int placeholder, boolean circle) {
        getHierarchy().setPlaceholderImage(placeholder);
        // false leaves any rounding set earlier in place.
        if (circle) {
            getHierarchy().setRoundingParams(RoundingParams.asCircle());
        }
        if (TextUtils.isEmpty(url)) {
            // An empty url drops the current controller and its request.
            setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
        // Both sides must be positive; setWidthAndHeight(200, 0) decodes at full size.
        if (width > 0 && height > 0) {
            request.setResizeOptions(new ResizeOptions(width, height));
        }
        // setOldController lets Fresco reuse the current controller; animated images start playing
        // on their own.
        setController(Fresco.newDraweeControllerBuilder().setImageRequest(request.build())
                .setControllerListener(listener).setAutoPlayAnimations(true).setOldController(getController()).build());
    }

    public void loadCircleView(String url, int placeholder, boolean circle) {
        loadView(url, placeholder, circle);
    }

    public void loadLocalImage(String path, int placeholder) {
        loadView(TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path)).toString(), placeholder);
    }

    public void setImageURI(Uri uri, int placeholder) {
        getHierarchy().setPlaceholderImage(placeholder);
        // Uses SimpleDraweeView's own loading, without the stored size or listener.
        setImageURI(uri);
    }

    // rounded corners of the given radius
    public void asCircle(float radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    // a circle with a border of the given colour
    public void setCircle(int borderColor) {
        // The border is 1 dp, converted to pixels for this view's context.
        getHierarchy().setRoundingParams(RoundingParams.asCircle().setBorder(borderColor, IUtil.dip2px(getContext(), 1)));
    }
}
