/*
 * Static helpers that style text views for the app theme. They set a typeface through
 * NuncheeFonts.getTypeface and a size in sp through NuncheeFontSizes.getSize. Text color comes
 * from NuncheeTextView or from the ambiance's text color. The applyStyle overloads combine these
 * steps for AppCompatTextView, TextView and TextInputLayout, applying typeface first, then size,
 * then color when one is given. Lookups by color type are passed to Utilities.
 */
package com.dalnenia.nunchee.fx.core.themes;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView;

public class NuncheeThemes {
    //Fonts methods

    public static void setTypeface(AppCompatTextView appCompatTextView, @NuncheeFonts.FontType String fontType) {
        appCompatTextView.setTypeface(NuncheeFonts.getTypeface(fontType));
    }

    public static void setTextSize(AppCompatTextView appCompatTextView, @NuncheeFontSizes.FontSizeType String sizeType) {
        // intValue drops any fractional part of the size before it is applied in scaled pixels, so
        // a value of 14.5 would be set as 14 sp.
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NuncheeFontSizes.getSize(sizeType).intValue());
    }

    public static void setTypeface(TextView textView, @NuncheeFonts.FontType String fontType) {
        textView.setTypeface(NuncheeFonts.getTypeface(fontType));
    }

    public static void setTypeface(TextInputLayout textView, @NuncheeFonts.FontType String fontType) {
        textView.setTypeface(NuncheeFonts.getTypeface(fontType));
    }

    public static void setTextSize(TextView textView, @NuncheeFontSizes.FontSizeType String sizeType) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, NuncheeFontSizes.getSize(sizeType).intValue());
    }

    //Styles methods

    public static void applyStyle(AppCompatTextView appCompatTextView) {
        // Without an explicit type the regular font is used, and the view's size and color are
        // left unchanged.
        setTypeface(appCompatTextView, NuncheeFonts.FONT_REGULAR);
    }

    public static void applyStyle(TextView textView) {
        setTypeface(textView, NuncheeFonts.FONT_REGULAR);
    }

    public static void applyStyle(TextInputLayout textView, @NuncheeFonts.FontType String fontType) {
        setTypeface(textView, fontType);
    }

    public static void applyStyle(AppCompatTextView appCompatTextView, @NuncheeFonts.FontType String fontType) {
        setTypeface(appCompatTextView, fontType);
    }

    public static void applyStyle(TextView textView, @NuncheeFonts.FontType String fontType) {
        setTypeface(textView, fontType);
    }

    /**
     * Size is applied after the typeface. This and the TextView version below do not touch color.
     */
    public static void applyStyle(AppCompatTextView appCompatTextView, @NuncheeFonts.FontType String fontType, @NuncheeFontSizes.FontSizeType String sizeType) {
        setTypeface(appCompatTextView, fontType);
        setTextSize(appCompatTextView, sizeType);
    }

    public static void applyStyle(TextView textView, @NuncheeFonts.FontType String fontType, @NuncheeFontSizes.FontSizeType String sizeType) {
        setTypeface(textView, fontType);
        setTextSize(textView, sizeType);
    }

    public static void applyStyle(AppCompatTextView appCompatTextView, View parentView, @NuncheeFonts.FontType String fontType, @NuncheeFontSizes.FontSizeType String sizeType) {
        setTypeface(appCompatTextView, fontType);
        setTextSize(appCompatTextView, sizeType);
        // Color is set last, chosen by NuncheeTextView from parentView's background. It therefore
        // follows the parent view rather than the ambiance.
        NuncheeTextView.setTextColorByParentViewBackgroundColor(appCompatTextView, parentView);
    }

    public static void applyStyle(TextView textView, View parentView, @NuncheeFonts.FontType String fontType, @NuncheeFontSizes.FontSizeType String sizeType) {
        setTypeface(textView, fontType);
        setTextSize(textView, sizeType);
        NuncheeTextView.setTextColorByParentViewBackgroundColor(textView, parentView);
    }

    public static void applyStyle(TextView textView, int color, @NuncheeFonts.FontType String fontType, @NuncheeFontSizes.FontSizeType String sizeType) {
        setTypeface(textView, fontType);
        setTextSize(textView, sizeType);
        // The int color goes straight to NuncheeTextView without any conversion through
        // Utilities.getColor.
        NuncheeTextView.setTextColorByIntColor(textView, color);
    }

    public static void applyStyle(AppCompatTextView appCompatTextView, int color, @NuncheeFonts.FontType String fontType, @NuncheeFontSizes.FontSizeType String sizeType) {
        setTypeface(appCompatTextView, fontType);
        setTextSize(appCompatTextView, sizeType);
        NuncheeTextView.setTextColorByIntColor(appCompatTextView, color);
    }

    //Color Methods
    public static void setTextColorByParentViewBackgroundColor(AppCompatTextView appCompatTextView, View parentView) {
        NuncheeTextView.setTextColorByParentViewBackgroundColor(appCompatTextView, parentView);
    }

    public static void setTextColorByParentViewBackgroundColor(TextView textView, View parentView) {
        NuncheeTextView.setTextColorByParentViewBackgroundColor(textView, parentView);
    }
    /**
     * Unlike getTextColorByColor, this first converts the value through Utilities.getColor, then
     * picks a text color for the result.
     */
    public static int getTextColorByNuncheeColor(Integer color) {
        return NuncheeTextView.getTextColorByColor(Utilities.getColor(color));
    }

    public static int getTextColorByColor(int color) {
        return NuncheeTextView.getTextColorByColor(color);
    }

    public static int getColor(int colorType) {
        return Utilities.getColor(colorType);
    }

    public static NuncheePalette getColorPalette(int colorType) {
        return Utilities.getColorPalette(colorType);
    }

    /**
     * Builds a new palette from the ambiance's text color hex on every call rather than going
     * through NuncheePaletteCache. Highlighted text gets the 500 shade and other text the 50
     * shade. The ambiance, its colors and its text entry must all be non-null, since none are
     * checked here.
     */
    public static void setTextColor(AppCompatTextView textView, boolean onHighlighted) {
        if (onHighlighted) {
            textView.setTextColor(NuncheePalette.GetMaterialColors(FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor500());
        } else {
            textView.setTextColor(NuncheePalette.GetMaterialColors(FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor50());
        }
    }

    /**
     * The shade choice matches the AppCompatTextView overload above. The palette is rebuilt on
     * each call here as well.
     */
    public static void setTextColor(TextView textView , boolean onHighlighted) {
        if (onHighlighted) {
            textView.setTextColor(NuncheePalette.GetMaterialColors(FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor500());
        } else {
            textView.setTextColor(NuncheePalette.GetMaterialColors(FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor50());
        }
    }

    public static final int DARK = 90000;
    public static final int LIGHT = 90001;
}
