/*
 * Builds a GradientDrawable with a corner radius and either a solid fill or a two-stop gradient,
 * then sets it as the view's background, replacing any earlier one.
 */
package net.duohuo.magappx.common.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Gives a view a rounded solid background, or a rounded two-colour gradient.
 */
public class ShapeUtil {

    public static void shapeRect(View view, int radius, String color) {
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else.
        shapeRect(view, radius, Color.parseColor(color));
    }

    public static void shapeRect(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The radius is taken as pixels, not dp.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    public static void shapeRectShadow(View view, String startColor, String endColor, int radius, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }
}
