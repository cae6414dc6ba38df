package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

/**
 * <p>
 * This layout automatically adjusts its width or height to match a given aspect ratio. To
 * use it, wrap the contents you wish to resize with this layout tag and set the desired
 * aspect ratio.
 * </p>
 * The default values are aspect_ratio = 4/3 and constrainedTo = 0.
 */

public class FXAspectRatioRelativeLayout extends RelativeLayout {

    /**
     * The nearest float to 4/3, matching the default used in readAttrs.
     */
    private float aspectRatio = 1.3333334F;

    private float mHorizontalMargin;
    private float mVerticalMargin;
    private float mBottomMargin;
    private float mTopMargin;

    /**
     * Any value other than CONSTRAINED_TO_WIDTH or CONSTRAINED_TO_HEIGHT behaves like
     * CONSTRAINED_TO_NONE in onMeasure.
     */
    private int constrainedTo = 0;

    public static final int CONSTRAINED_TO_NONE = 0;
    public static final int CONSTRAINED_TO_WIDTH = 1;
    public static final int CONSTRAINED_TO_HEIGHT = 2;

    /**
     * Reads no attributes: the margins stay 0, the ratio 4/3 and constrainedTo 0.
     */
    public FXAspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public FXAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Margins are stored first so the fields are set before setLayoutParams reapplies them.
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    public FXAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    public FXAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    /**
     * Read the attributes from the layout xml file
     *
     * @param context the context
     * @param attrs   the attributes
     */
    private void readAttrs(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FXAspectRatioLayout, 0, 0);
        try {
            setAspectRatio(a.getFloat(R.styleable.FXAspectRatioLayout_aspectRatio, 1.3333334F));
            setConstrainedTo(a.getInt(R.styleable.FXAspectRatioLayout_constrainedTo, 0));
            // Unlike the LinearLayout variant, this also runs in the layout editor preview.
            Utilities.setBackgroundColorToView(context, a.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, -1), this);

        } finally {
            // Recycled in finally so the TypedArray is released even when a setter throws.
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures the children against the parent's specs. The exact pass below
        // replaces its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        if (getConstrainedTo() == CONSTRAINED_TO_WIDTH) {
            // Example: width 400 and ratio 4/3 give round(400 × 0.75) = 300. A ratio of 0 makes
            // 1/0 infinite, so Math.round returns Integer.MAX_VALUE.
            height = Math.round(width * (1 / getAspectRatio()));

        } else if (getConstrainedTo() == CONSTRAINED_TO_HEIGHT) {
            // Example: height 300 and ratio 4/3 give round(300 × 1.3333334) = 400.
            width = Math.round(height * getAspectRatio());
        }
        // Both sizes are forced to EXACTLY, so with CONSTRAINED_TO_NONE the view takes the spec
        // sizes as given.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Get the width-to-height ratio for this layout.
     *
     * @return The width-to-height ratio.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Set the width-to-height ratio for this layout.
     *
     * @param aspectRatio The width-to-height ratio to apply.
     */
    public void setAspectRatio(final float aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
        // requestLayout reruns onMeasure so the new ratio takes effect.
        requestLayout();

    }

    /**
     * Get the value of constrainedTo, from one of
     * CONSTRAINED_TO_NONE, CONSTRAINED_TO_WIDTH, CONSTRAINED_TO_HEIGHT
     *
     * @return The value of constrainedTo
     */
    public int getConstrainedTo() {
        return constrainedTo;
    }

    /**
     * Set the value of constrainedTo.
     * It can be one of
     * CONSTRAINED_TO_NONE, CONSTRAINED_TO_WIDTH, CONSTRAINED_TO_HEIGHT
     *
     * @param constrainedTo the value of constrainedTo.
     */
    public void setConstrainedTo(int constrainedTo) {
        this.constrainedTo = constrainedTo;
        invalidate();
        requestLayout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Always uses the four-value form, even when top and bottom resolved to -1. The parent
        // must supply MarginLayoutParams, or the cast throws ClassCastException.
        Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
    }

    public void storeMargins(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FXMargins);
        // Each margin attribute holds an int key resolved through FXThemeManager. A missing
        // attribute passes -1.
        mHorizontalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_horizontal_margin, -1));
        mVerticalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_vertical_margin, -1));
        mBottomMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_bottom_margin, -1));
        mTopMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_top_margin, -1));

        a.recycle();
        // When both bottom and top resolve to -1, only the horizontal and vertical margins are
        // applied.
        if (mBottomMargin == -1 && mTopMargin == -1) {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin);

        } else {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
        }
    }
}
