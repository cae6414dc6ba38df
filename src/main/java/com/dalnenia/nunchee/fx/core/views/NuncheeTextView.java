package com.dalnenia.nunchee.fx.core.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.themes.NuncheePalette;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.Utilities;

/**
 * A text view that maps the typeface style it was built with to one of the theme fonts, and offers
 * static helpers that pick a text color from the theme's text palette. The helpers test whether a
 * background or given color is white-ish. If it is, they use the palette's base color; if not,
 * they use its 50 shade. They differ in how they treat exceptions: the AppCompatTextView variant
 * lets them through, while the TextView variant and getTextColorByColor catch them.
 */
public class NuncheeTextView extends AppCompatTextView {

    public NuncheeTextView(Context context) {
        super(context);
        initFontStyle();
    }

    public NuncheeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFontStyle();
    }

    public NuncheeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFontStyle();
    }

    private void initFontStyle() {
        // With no typeface set, no theme font is applied and the default stays.
        if (this.getTypeface() != null) {

            // getStyle is compared for equality, so a BOLD_ITALIC typeface matches neither check
            // and gets FONT_REGULAR.
            if (this.getTypeface().getStyle() == Typeface.BOLD) {
                NuncheeThemes.applyStyle(this, "FONT_REGULAR_BOLD");
            } else if (this.getTypeface().getStyle() == Typeface.ITALIC) {
                NuncheeThemes.applyStyle(this, "FONT_ITALIC");
            } else {
                NuncheeThemes.applyStyle(this, "FONT_REGULAR");
            }

        }
    }

    /**
     * Defines the size of the font
     */
    public NuncheeTextView setFontSize (String size) {
        // The size key string is passed as it stands to NuncheeThemes.setTextSize; this returns
        // the view so calls can be chained.
        NuncheeThemes.setTextSize(this, size);
        return this;
    }

    /**
     * Defines the type of the font
     */
    public NuncheeTextView setFontStyle (String size) {
        // The string, despite its name, is handed to NuncheeThemes.setTypeface as the font style
        // key.
        NuncheeThemes.setTypeface(this, size);
        return this;
    }

    public NuncheeTextView setTextColorByParentViewBackgroundColor(View view) {
        // Because this is an AppCompatTextView, the AppCompatTextView overload is chosen. That
        // helper returns its first argument, so the cast always gets this view back.
        return (NuncheeTextView) setTextColorByParentViewBackgroundColor(this, view);
    }

    public static AppCompatTextView setTextColorByParentViewBackgroundColor(AppCompatTextView appCompatTextView, View view) {
        // Only a ColorDrawable background has a single readable color. Gradients, images or no
        // background leave the text color unchanged.
        Drawable drawable = view.getBackground();

        if (drawable instanceof ColorDrawable) {
            if (Utilities.isWhiteIsh(((ColorDrawable) drawable).getColor())) {
                // Any exception from reading the ambiance or palette is not caught here and
                // reaches the caller.
                appCompatTextView.setTextColor(
                        NuncheePalette.GetMaterialColors(
                                FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor());
            } else {
                appCompatTextView.setTextColor(
                        NuncheePalette.GetMaterialColors(
                                FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor50());
            }
        }

        return appCompatTextView;
    }

    public static TextView setTextColorByParentViewBackgroundColor(TextView textView, View view) {
        Drawable drawable = view.getBackground();

        if (drawable instanceof ColorDrawable) {
            if (Utilities.isWhiteIsh(((ColorDrawable) drawable).getColor())) {
                // Exceptions here are printed and swallowed, so on failure the text keeps its
                // current color.
                try {
                    textView.setTextColor(
                            NuncheePalette.GetMaterialColors(
                                    FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    textView.setTextColor(
                            NuncheePalette.GetMaterialColors(
                                    FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor50());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return textView;
    }

    public static AppCompatTextView setTextColorByIntColor(AppCompatTextView appCompatTextView, int color) {
        appCompatTextView.setTextColor(getTextColorByColor(color));
        return appCompatTextView;
    }

    public static TextView setTextColorByIntColor(TextView textView, int color) {
        textView.setTextColor(getTextColorByColor(color));
        return textView;
    }

    /**
     * Returns the palette base color for a white-ish input and the 50 shade otherwise. Any
     * exception while reading the ambiance or palette gives Color.BLACK instead.
     */
    public static int getTextColorByColor(int color) {
        try {
            if (Utilities.isWhiteIsh(color)) {
                return NuncheePalette.GetMaterialColors(
                        FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor();
            } else {
                try {
                    return NuncheePalette.GetMaterialColors(
                            FXCoreApplication.getInstance().getAmbiance().getColors().getText().getColorHex()).getColor50();
                } catch (Exception e) {
                    e.printStackTrace();
                    return Color.BLACK;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Color.BLACK;
        }
    }
}
