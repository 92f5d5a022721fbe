package net.duohuo.magappx.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The progress bar of a short video recorded in sections: the part recorded of the longest video
 * (0-100), a white gap at the end of each section.
 */
public class SectionProgressBar extends View {

    int progress;
    int[] sections = new int[0];
    Paint paint = new Paint();

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // sections: where each finished section ends (0-100)
    public void setProgress(int progress, int[] sections) {
        this.progress = progress;
        this.sections = sections;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#fd2840"));
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        paint.setColor(Color.WHITE);
        for (int end : sections) {
            float x = getWidth() * end / 100f;
            canvas.drawRect(x - 2, 0, x, getHeight(), paint);
        }
    }
}
