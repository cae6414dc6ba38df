package com.dalnenia.nunchee.fx.core.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.themes.FXThemeManager;

/**
 * Represents the collapsing toolbar layout
 */
public class FXCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Modes for constrainedTo: NONE keeps the layout's own measurement, WIDTH derives the height
     * from the width, and HEIGHT derives the width from the height.
     */
    public final static int CONSTRAINED_TO_NONE = 0;
    public final static int CONSTRAINED_TO_WIDTH = 1;
    public final static int CONSTRAINED_TO_HEIGHT = 2;
    private float mHorizontalMargin;
    private float mVerticalMargin;
    private float mBottomMargin;
    private float mTopMargin;
    private boolean mMarginsStored;
    private int constrainedTo = CONSTRAINED_TO_NONE;
    /**
     * Width divided by height; it starts at 4:3, the same fallback readAttrs uses when the
     * attribute is absent.
     */
    private float aspectRatio = 4.0f / 3.0f;

    /**
     * Constructor
     *
     * @param context
     */
    public FXCollapsingToolbarLayout(Context context) {
        super(context);
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     */
    public FXCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public FXCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttrs(context, attrs);
    }

    /**
     * Constructor; the style resource is not passed on to the parent
     *
     * @param context
     * @param attrs
     * @param defStyle
     * @param defStyleRes
     */
    public FXCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        readAttrs(context, attrs);
    }

    /**
     * Utility method to read the component attribute set and apply them
     *
     * @param context
     * @param attrs
     */
    private void readAttrs(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FXAspectRatioLayout, 0, 0);
        try {
            setAspectRatio(styledAttributes.getFloat(R.styleable.FXAspectRatioLayout_aspectRatio, 4.0f / 3.0f));
            setConstrainedTo(styledAttributes.getInt(R.styleable.FXAspectRatioLayout_constrainedTo, CONSTRAINED_TO_NONE));
            // The content scrim and the status bar scrim both take their color from the same
            // attribute, with -1 as its fallback.
            setContentScrimColor(Utilities.getColor(styledAttributes.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, -1)));
            setStatusBarScrimColor(Utilities.getColor(styledAttributes.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, -1)));
            // This runs after both colors are set, so transparentScrim wins by clearing both
            // scrims.
            if (styledAttributes.getBoolean(R.styleable.FXAspectRatioLayout_transparentScrim,false)){
                setContentScrim(null);
                setStatusBarScrim(null);
            }
        } finally {
            // Recycling sits in finally so the TypedArray is returned even if a setter throws.
            styledAttributes.recycle();
        }
    }

    /**
     * Method invoked to change the resizing of the collapsing toolbar layout
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getConstrainedTo() != CONSTRAINED_TO_WIDTH && getConstrainedTo() != CONSTRAINED_TO_HEIGHT) return;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // With ratio 4/3 and width 1080, the height becomes round(1080 * 0.75) = 810.
        if (getConstrainedTo() == CONSTRAINED_TO_WIDTH) {
            height = Math.round(width * (1 / getAspectRatio()));
        } else if (getConstrainedTo() == CONSTRAINED_TO_HEIGHT) {
            // With ratio 4/3 and height 600, the width becomes round(600 * 1.333...) = 800.
            width = Math.round(height * (getAspectRatio()));
        }

        // Both sizes are forced to EXACTLY; NONE mode keeps the first measurement above.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    /**
     * Gets the applied aspect ratio
     *
     * @return float
     */
    public float getAspectRatio() {
        return this.aspectRatio;
    }

    /**
     * Sets the aspect ratio
     *
     * @param ratio
     */
    public void setAspectRatio(float ratio) {
        // requestLayout is needed because the ratio only takes effect in the next onMeasure.
        this.aspectRatio = ratio;
        invalidate();
        requestLayout();
    }

    /**
     * Gets the constrained to property
     *
     * @return int
     */
    public int getConstrainedTo() {
        return this.constrainedTo;
    }

    /**
     * Sets the constrained to property
     *
     * @param constrainedTo
     */
    public void setConstrainedTo(int constrainedTo) {
        // Values other than WIDTH and HEIGHT act like NONE in onMeasure.
        this.constrainedTo = constrainedTo;
        invalidate();
        requestLayout();
    }

    /**
     * Sets the background for the entire layout
     *
     * @param color
     */
    public void setBackgroundLayoutColor(int color) {
        // -1 leaves the current background unchanged.
        if (color != -1)
            setBackgroundColor(Utilities.getColor(color));
    }

    /**
     * Margins stored by storeMargins are applied again whenever layout params are set, so
     * replacing the params does not drop them. The params must be MarginLayoutParams or the cast
     * throws.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        // When top and bottom are both -1, only horizontal and vertical margins are applied;
        // otherwise all four are. Before storeMargins runs, the given margins are kept as they are.
        if (!mMarginsStored) return;
        if (mTopMargin == -1 && mBottomMargin == -1) {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) this.getLayoutParams(), mHorizontalMargin, mVerticalMargin);
        } else {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) this.getLayoutParams(), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
        }
    }

    /**
     * Reads the margin attributes as integer keys resolved through FXThemeManager, then applies
     * them at once. The view must already have MarginLayoutParams when this is called.
     */
    public void storeMargins(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.FXMargins);
        mHorizontalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_horizontal_margin, -1));
        mVerticalMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_vertical_margin, -1));
        mBottomMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_bottom_margin, -1));
        mTopMargin = FXThemeManager.with(context).getDimension(a.getInt(R.styleable.FXMargins_top_margin, -1));
        a.recycle();
        mMarginsStored = true;
        if (mTopMargin == -1 && mBottomMargin == -1) {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) this.getLayoutParams(), mHorizontalMargin, mVerticalMargin);
        } else {
            Utilities.applyMargins((ViewGroup.MarginLayoutParams) this.getLayoutParams(), mHorizontalMargin, mVerticalMargin, mBottomMargin, mTopMargin);
        }
    }
}
