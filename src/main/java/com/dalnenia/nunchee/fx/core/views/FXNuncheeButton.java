/*
 * A button whose background color can come from the aspectRatioBackgroundColor attribute of the
 * FXAspectRatioLayout styleable. The constructors that receive attributes read it; the
 * context-only one keeps the default background.
 */
package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dalnenia.nunchee.fx.core.R;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

public class FXNuncheeButton extends AppCompatButton {
    public FXNuncheeButton(Context context) {
        super(context);
    }

    public FXNuncheeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttrs(context, attrs);
    }

    public FXNuncheeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
    }

    private void setColor(Context context) {

        setBackgroundColor(Utilities.getColor(20005));

    }

    /**
     * -1 is passed when the attribute is absent. The TypedArray is recycled in finally, so it is
     * released even if applying the color throws.
     */
    private void readAttrs(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FXAspectRatioLayout, 0, 0);
        try {

            Utilities.setBackgroundColorToView(context, a.getInt(R.styleable.FXAspectRatioLayout_aspectRatioBackgroundColor, -1), this);

        } finally {
            a.recycle();
        }
    }

}
