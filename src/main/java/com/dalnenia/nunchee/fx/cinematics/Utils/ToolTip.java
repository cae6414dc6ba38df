/*
 * Holds the look of a tooltip as a chain of with* setters, each storing its values and returning
 * the same instance so calls can be strung together; the getters only read back. Nothing is
 * checked: negative paddings, zero lines or any colour are kept as given.
 */
package com.dalnenia.nunchee.fx.cinematics.Utils;

import android.graphics.Color;

/**
 * Appearance of a {@link ToolTipView}: paddings of the list in pixels, line count, background
 * colour and corner radius (0 or less draws square corners).
 */
public class ToolTip {

    private int leftPadding;
    private int topPadding;
    private int rightPadding;
    private int bottomPadding;
    /**
     * Defaults are one line on white, with zero paddings and square corners until set.
     */
    private int lines = 1;
    private int backgroundColor = Color.WHITE;
    private float cornerRadius;

    /**
     * Arguments run left, top, right, bottom, the order View.setPadding uses.
     */
    public ToolTip withPadding(int left, int top, int right, int bottom) {
        this.leftPadding = left;
        this.topPadding = top;
        this.rightPadding = right;
        this.bottomPadding = bottom;
        return this;
    }

    public ToolTip withLines(int lines) {
        this.lines = lines;
        return this;
    }

    public ToolTip withBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ToolTip withCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public int getLines() {
        return lines;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
