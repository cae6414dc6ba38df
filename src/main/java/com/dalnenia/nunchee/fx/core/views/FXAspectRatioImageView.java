/*
 * Image view that sets one side of its measured size from the other through an aspect ratio. With
 * attributes, it reads its margins, padding, ratio, constraint side and background colour from
 * them, in that order. The context-only constructor reads nothing and starts unconstrained at a
 * ratio of 4/3. onMeasure measures twice, the second time with exact specs built from the derived
 * size. Stored margins are applied again whenever layout params are set.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

/**
 * ImageView that derives one dimension from the other using a fixed aspect ratio.
 */
public class FXAspectRatioImageView extends ImageView {

    /**
     * These are the values for constrainedTo; 0 means neither side is derived, and the incoming
     * spec sizes are used as they are.
     */
    public static final int CONSTRAINED_TO_NONE = 0;
    public static final int CONSTRAINED_TO_WIDTH = 1;
    public static final int CONSTRAINED_TO_HEIGHT = 2;
    /**
     * Width divided by height. For example, when constrained to width, a width of 300 at the
     * default 4/3 gives a height of round(300 * 0.75) = 225.
     */
    private float aspectRatio;
    private int constrainedTo;
    private float mHorizontalMargin;
    private float mVerticalMargin;
    private float mTopMargin;
    private float mBottomMargin;

    public FXAspectRatioImageView(Context context) {
        super(context);
        // Reads no attributes, so all four margin fields stay 0, not -1. setLayoutParams then
        // takes the four-margin branch.
        constrainedTo = 0;
        aspectRatio = (float) 4 / (float) 3;
    }

    public FXAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    public FXAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    public FXAspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FXAspectRatioLayout, 0, 0);
        try {
            // When an attribute is absent, the ratio defaults to 4/3 and the constraint to 0
            // (none). The finally block recycles the TypedArray even if a setter throws.
            setAspectRatio(a.getFloat(R.styleable.FXAspectRatioLayout_aspectRatio, (float)4 / (float)3));
            setConstrainedTo(a.getInt(R.styleable.FXAspectRatioLayout_constrainedTo, 0));
            Utilities.setBackgroundColorToView(context, a.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, Color.WHITE),this);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes come from the incoming specs rather than from the first pass, and the spec mode is
        // ignored.
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (getConstrainedTo() == CONSTRAINED_TO_WIDTH) {
            measuredHeight = Math.round(measuredWidth * (1 / getAspectRatio()));
        } else if (getConstrainedTo() == CONSTRAINED_TO_HEIGHT) {
            // Width = height * ratio. For example, a height of 300 at 16/9 (about 1.778) gives
            // round(533.3) = 533.
            measuredWidth = Math.round(measuredHeight * getAspectRatio());
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
        requestLayout();
        // Besides scheduling a layout, this measures at once, using the current measured size as
        // exact specs; before the first measure, both are 0.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public int getConstrainedTo() {
        return constrainedTo;
    }

    public void setConstrainedTo(int constrainedTo) {
        this.constrainedTo = constrainedTo;
        invalidate();
        requestLayout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        // When both the stored top and bottom values are -1, the two-value margin form is used.
        // Otherwise all four are passed, with bottom before top.
        if (mTopMargin == -1 && mBottomMargin == -1)
            Utilities.applyMargins(((ViewGroup.MarginLayoutParams) getLayoutParams()), mHorizontalMargin, mVerticalMargin);
        else
            Utilities.applyMargins(((ViewGroup.MarginLayoutParams) getLayoutParams()), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);

    }

    public void storeMargins(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FXMargins);

        // Each margin attribute is read as an int, with -1 when it is absent, and turned into a
        // size through FXThemeManager.
        mHorizontalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_horizontal_margin, -1));
        mVerticalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_vertical_margin, -1));
        mBottomMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_bottom_margin, -1));
        mTopMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_top_margin, -1));
        a.recycle();

        // Uses the same branch as setLayoutParams, so margins are applied now and again each time
        // the layout params are replaced.
        if (mTopMargin == -1 && mBottomMargin == -1) {
            Utilities.applyMargins(((ViewGroup.MarginLayoutParams) getLayoutParams()), mHorizontalMargin, mVerticalMargin);
        } else
            Utilities.applyMargins(((ViewGroup.MarginLayoutParams) getLayoutParams()), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
    }
}
