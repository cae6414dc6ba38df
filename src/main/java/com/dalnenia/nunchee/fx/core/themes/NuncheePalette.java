package com.dalnenia.nunchee.fx.core.themes;

import android.graphics.Color;

/**
 * Material-like shades built from one base color: 50 is the base mixed with white, 600 and dark are
 * the base mixed with black, 500 is the base itself.
 */
public class NuncheePalette {

    private final int color;
    private final int color50;
    private final int color500;
    private final int color600;
    private final int colorDark;

    private NuncheePalette(int color) {
        this.color = color;
        this.color50 = mix(Color.WHITE, color, 0.12f);
        this.color500 = color;
        this.color600 = mix(Color.BLACK, color, 0.88f);
        this.colorDark = mix(Color.BLACK, color, 0.70f);
    }

    /**
     * Parses a "#RRGGBB" or "#AARRGGBB" color; throws IllegalArgumentException for any other text.
     */
    public static NuncheePalette GetMaterialColors(String colorHex) {
        return new NuncheePalette(Color.parseColor(colorHex));
    }

    /**
     * Mixes base into color: amount 1 gives color, 0 gives base. The alpha of color is kept.
     */
    private static int mix(int base, int color, float amount) {
        int r = Math.round(Color.red(base) + (Color.red(color) - Color.red(base)) * amount);
        int g = Math.round(Color.green(base) + (Color.green(color) - Color.green(base)) * amount);
        int b = Math.round(Color.blue(base) + (Color.blue(color) - Color.blue(base)) * amount);
        return Color.argb(Color.alpha(color), r, g, b);
    }

    public int getColor() {
        return color;
    }

    public int getColor50() {
        return color50;
    }

    public int getColor500() {
        return color500;
    }

    public int getColor600() {
        return color600;
    }

    public int getColorDark() {
        return colorDark;
    }
}
