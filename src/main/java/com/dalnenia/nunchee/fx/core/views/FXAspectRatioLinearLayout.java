package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class FXAspectRatioLinearLayout extends LinearLayout {
    /**
     * The nearest float to 4/3. It matches the default used in readAttrs, so views built in code
     * and views built from XML start with the same ratio.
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
     * Reads no attributes, so the margins stay 0, the ratio stays 4/3 and constrainedTo stays 0
     * until the setters are called.
     */
    public FXAspectRatioLinearLayout(Context context) {
        super(context);
    }

    public FXAspectRatioLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Margins are stored first so the fields are set before any later setLayoutParams call
        // reapplies them.
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    public FXAspectRatioLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        storeMargins(context, attrs);
        Utilities.applyPadding(this, context, attrs);
        readAttrs(context, attrs);
    }

    public FXAspectRatioLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
            // Values go through the setters, so each one also requests a new layout pass.
            setAspectRatio(a.getFloat(R.styleable.FXAspectRatioLayout_aspectRatio, 1.3333334F));
            setConstrainedTo(a.getInt(R.styleable.FXAspectRatioLayout_constrainedTo, 0));
            // The background colour is not applied in the layout editor preview.
            if (!isInEditMode()) {
                Utilities.setBackgroundColorToView(context, a.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, -1), this);

            }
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
        // Sizes are taken from the specs whatever their mode, so an UNSPECIFIED spec contributes
        // its raw size, which may be 0.
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        if (getConstrainedTo() == CONSTRAINED_TO_WIDTH) {
            // Example: width 400 and ratio 4/3 give round(400 × 0.75) = 300. A ratio of 0 makes
            // 1/0 infinite, so Math.round returns Integer.MAX_VALUE, or 0 when the width is also
            // 0.
            height = Math.round(width * (1 / getAspectRatio()));

        } else if (getConstrainedTo() == CONSTRAINED_TO_HEIGHT) {
            // Example: height 300 and ratio 4/3 give round(300 × 1.3333334) = 400.
            width = Math.round(height * getAspectRatio());
        }
        // Both sizes are forced to EXACTLY, so with CONSTRAINED_TO_NONE the view takes the spec
        // sizes in both directions.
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
        // requestLayout reruns onMeasure so the new value takes effect. invalidate only redraws.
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

    /**
     * Set the Background Color dynamically
     *
     * @param colorTag color Tag Value
     */
    public void setBackgroundLayoutColor(int colorTag) {
        // A value of -1 means no colour and leaves the current background untouched.
        if (colorTag != -1) {
            setBackgroundColor(Utilities.getColor(colorTag));
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Stored margins are reapplied whenever the params are replaced. The parent must supply
        // MarginLayoutParams, or the cast throws ClassCastException.
        super.setLayoutParams(params);
        // When top and bottom both resolve to -1, only the horizontal and vertical margins are
        // applied.
        if (mTopMargin == -1 && mBottomMargin == -1) {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin);
        } else {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
        }
    }

    /**
     * Each margin attribute holds an int key that is resolved through FXThemeManager. A missing
     * attribute passes -1.
     */
    public void storeMargins(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FXMargins);
        mHorizontalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_horizontal_margin, -1));
        mVerticalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_vertical_margin, -1));
        mBottomMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_bottom_margin, -1));
        mTopMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_top_margin, -1));
        a.recycle();
        if (mTopMargin == -1 && mBottomMargin == -1) {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin);

        } else {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) getLayoutParams(), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
        }
    }

}
