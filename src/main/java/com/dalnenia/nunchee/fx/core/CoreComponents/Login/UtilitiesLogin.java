package com.dalnenia.nunchee.fx.core.CoreComponents.Login;

import android.content.res.ColorStateList;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Colours of the login text fields: the hint and box of a TextInputLayout and the underline of
 * its EditText.
 */
public final class UtilitiesLogin {

    private UtilitiesLogin() {
    }

    /**
     * Gives the hint, the box stroke and the field underline the same colour.
     */
    public static void setInputTextLayoutColor(TextInputLayout layout, EditText editText, int color) {
        setInputTextLayoutHintColor(layout, color, true);
        setInputTextLayoutFieldColor(editText, color);
    }

    /**
     * Colours the hint, collapsed and expanded. With colorBoxStroke the box stroke takes the
     * colour too; otherwise it stays as it is.
     */
    public static void setInputTextLayoutHintColor(TextInputLayout layout, int color, boolean colorBoxStroke) {
        ColorStateList colors = ColorStateList.valueOf(color);
        layout.setDefaultHintTextColor(colors);
        layout.setHintTextColor(colors);
        if (colorBoxStroke) {
            layout.setBoxStrokeColor(color);
        }
    }

    /**
     * Tints the field's underline (its background).
     */
    public static void setInputTextLayoutFieldColor(EditText editText, int color) {
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color));
    }
}
