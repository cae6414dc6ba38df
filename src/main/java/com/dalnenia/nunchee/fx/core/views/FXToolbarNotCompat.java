/*
 * A platform (non-AppCompat) toolbar that colors itself from theme codes. Code 20001 sets the
 * background, and code 20002 sets the title, the tint on the menu drawable and the tint on each
 * ImageButton child present. The attribute-based constructors then pass the
 * aspectRatioBackgroundColor attribute to Utilities.setBackgroundColorToView. Because this runs
 * after setColors, whatever it applies comes after the default background.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

public class FXToolbarNotCompat extends Toolbar {

    public FXToolbarNotCompat(Context context) {
        super(context);
        setColors(context);
    }

    public FXToolbarNotCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors(context);
        readAttrs(context,attrs);
    }

    public FXToolbarNotCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColors(context);
        readAttrs(context, attrs);
    }

    /**
     * The background attribute defaults to -1 when absent, and that value is still handed to
     * Utilities.setBackgroundColorToView. The typed array is recycled in finally.
     */
    private void readAttrs(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FXAspectRatioLayout, 0, 0
        );

        try {
            Utilities.setBackgroundColorToView(context, typedArray.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, -1), this);
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * Unlike FXToolbar, the title and icon tints use the fixed code 20002 rather than a color
     * derived from the background.
     */
    private void setColors(Context context) {

        setBackgroundColor(Utilities.getColor(20001));
        setTitleTextColor(Utilities.getColor(20002));
        Drawable overflowDrawable = ContextCompat.getDrawable(context, R.drawable.menu);
        overflowDrawable.setColorFilter(Utilities.getColor(20002), PorterDuff.Mode.SRC_ATOP);

        // The tint reaches only the ImageButton children already attached at this moment.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof ImageButton) {
                final ImageButton button = (ImageButton) child;
                button.setColorFilter(Utilities.getColor(20002), PorterDuff.Mode.SRC_ATOP);
            }
        }

    }

}
