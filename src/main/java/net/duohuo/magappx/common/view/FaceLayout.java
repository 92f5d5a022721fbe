package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The face (emoji) panel under an input box; its host fills and shows it.
 */
public class FaceLayout extends LinearLayout {

    public FaceLayout(Context context) {
        super(context);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
