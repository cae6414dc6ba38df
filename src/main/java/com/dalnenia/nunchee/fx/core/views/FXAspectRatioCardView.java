/*
 * Forces one measured side of a CardView from the other side and a stored ratio. The two-argument
 * constructor delegates to the three-argument one, which reads the attributes once. onMeasure then
 * replaces the spec of the dependent side before CardView measures as usual. The one-argument
 * constructor keeps the defaults.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.dalnenia.nunchee.fx.core.R;

/**
 * A CardView that keeps a width-to-height ratio (FXAspectRatioLayout attributes, 4/3 by default)
 * along the side it is constrained to, like FXAspectRatioRelativeLayout.
 */
public class FXAspectRatioCardView extends CardView {

    private float aspectRatio = 1.3333334F;
    private int constrainedTo = FXAspectRatioRelativeLayout.CONSTRAINED_TO_NONE;

    public FXAspectRatioCardView(Context context) {
        super(context);
    }

    public FXAspectRatioCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FXAspectRatioCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FXAspectRatioLayout, 0, 0);
        try {
            aspectRatio = a.getFloat(R.styleable.FXAspectRatioLayout_aspectRatio, 1.3333334F);
            constrainedTo = a.getInt(R.styleable.FXAspectRatioLayout_constrainedTo, FXAspectRatioRelativeLayout.CONSTRAINED_TO_NONE);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = MeasureSpec.getSize(heightMeasureSpec);
        if (constrainedTo == FXAspectRatioRelativeLayout.CONSTRAINED_TO_WIDTH) {
            // Example: width 300 at ratio 4/3 gives height round(300 / 1.3333334) = 225. The
            // height is made EXACTLY whatever mode the parent gave.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width / aspectRatio), MeasureSpec.EXACTLY);
        } else if (constrainedTo == FXAspectRatioRelativeLayout.CONSTRAINED_TO_HEIGHT) {
            // Example: height 225 gives width round(225 * 1.3333334) = 300.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(height * aspectRatio), MeasureSpec.EXACTLY);
        }
        // With CONSTRAINED_TO_NONE or any unmatched value, both specs reach CardView unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
