/*
 * An AppCompat toolbar that paints itself with theme colors from Utilities.getColor. Code 20001
 * sets the background, NuncheeThemes derives the title color from that background, and code 20003
 * tints the menu drawable and every ImageButton child present. Every constructor runs setColors,
 * and the attribute-based constructors run it a second time through readAttrs.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

public class FXToolbar extends Toolbar {

    public FXToolbar(Context context) {
        super(context);
        setColors(context);
    }

    public FXToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColors(context);
        readAttrs(context, attrs);
    }

    public FXToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColors(context);
        readAttrs(context, attrs);
    }

    /**
     * Obtains the styled attributes, re-runs setColors, and recycles the array in finally even if
     * coloring throws.
     */
    private void readAttrs(Context context, AttributeSet attrs) {

        TypedArray attrsArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.FXAspectRatioLayout, 0,0
        );

        try {
            setColors(context);
        } finally {
            attrsArray.recycle();
        }

    }

    private void setColors(Context context) {

        setBackgroundColor(Utilities.getColor(20001));

        // The title color is derived from the background color, so both change together when code
        // 20001 resolves differently.
        var textColor = NuncheeThemes.getTextColorByColor(Utilities.getColor(20001));
        setTitleTextColor(textColor);

        var overflowDrawable = ContextCompat.getDrawable(context, R.drawable.menu);
        overflowDrawable.setColorFilter(Utilities.getColor(20003), PorterDuff.Mode.SRC_ATOP);

        // Only ImageButtons that are already children when this runs get the 20003 tint. Children
        // added afterwards keep their own colors unless setColors runs again.
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof ImageButton) {
                final ImageButton button = (ImageButton) child;
                button.setColorFilter(Utilities.getColor(20003), PorterDuff.Mode.SRC_ATOP);
            }
        }

    }

}
