/*
 * Builds a GradientDrawable with rounded corners as a view's background, either filled with one
 * colour or outlined with the text drawn in that same colour.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Rounded backgrounds drawn in code.
 */
public class ShapeUtil {

    /**
     * 圆角矩形背景，填充色 color
     */
    public static void shapeRect(View view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius, and the stroke width of 1 below, are pixels, not dp.
        drawable.setCornerRadius(radius);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot read.
        drawable.setColor(Color.parseColor(color));
        view.setBackground(drawable);
    }

    /**
     * 圆角矩形描边，边框和文字都用 color
     */
    public static void shapeRectStroke(TextView view, int radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(1, Color.parseColor(color));
        view.setBackground(drawable);
        view.setTextColor(Color.parseColor(color));
    }
}
