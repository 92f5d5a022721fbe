/*
 * Draws a yellow outlined square and moves it so its centre sits on a given point, then shows it
 * and hides it one second later. Each focusAt cancels the pending hide before posting a new one,
 * so repeated calls keep it visible until a second after the last.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square shown where the preview was tapped to focus; it goes after a second.
 */
public class FocusIndicator extends View {

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.YELLOW);
    }

    // centred on (x, y) of the parent
    public void focusAt(float x, float y) {
        // Translation is relative to the layout position, so subtracting getLeft/getTop and half
        // the size puts the centre on (x, y). For a 100px view at left 0 and x 300, the
        // translation is 250.
        setTranslationX(x - getLeft() - getWidth() / 2f);
        setTranslationY(y - getTop() - getHeight() / 2f);
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        postDelayed(hide, 1000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 2px inset keeps the 3px stroke, which is centred on the edge, within the view's
        // bounds.
        canvas.drawRect(2, 2, getWidth() - 2, getHeight() - 2, paint);
    }
}
