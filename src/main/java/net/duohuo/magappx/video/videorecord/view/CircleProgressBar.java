/*
 * Draws a ring: a faint white full circle with a red arc on top that grows clockwise from the top
 * by 3.6 degrees per unit of progress. setProgress stores the value and invalidates the view, so
 * onDraw repaints with it.
 */
package net.duohuo.magappx.video.videorecord.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the shoot button: the part of the longest video recorded so far (0-100).
 */
public class CircleProgressBar extends View {

    int progress;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rect = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a sixteenth of the width, and the oval is inset by that much so the thick
        // stroke stays inside the bounds. A 160px view gives a 10px stroke and an oval from 10 to
        // 150.
        float stroke = getWidth() / 16f;
        paint.setStrokeWidth(stroke);
        rect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(0x66ffffff);
        canvas.drawArc(rect, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#fd2840"));
        // A start angle of -90 puts the arc's start at twelve o'clock. Progress 50 sweeps 180
        // degrees, and 100 sweeps the full circle.
        canvas.drawArc(rect, -90, progress * 3.6f, false, paint);
    }
}
