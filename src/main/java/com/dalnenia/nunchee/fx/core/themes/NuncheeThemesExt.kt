package com.dalnenia.nunchee.fx.core.themes

import android.widget.TextView
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputLayout

/**
 * Kotlin forms of the [NuncheeThemes] style helpers.
 */
fun TextView.applyStyle(fontType: String) = NuncheeThemes.applyStyle(this, fontType)

fun TextView.applyStyle(fontType: String, sizeType: String) =
    NuncheeThemes.applyStyle(this, fontType, sizeType)

fun TextView.applyStyle(@ColorInt color: Int, fontType: String, sizeType: String) =
    NuncheeThemes.applyStyle(this, color, fontType, sizeType)

fun TextInputLayout.applyStyle(fontType: String) = NuncheeThemes.applyStyle(this, fontType)

/** A text color readable on the given background color. */
@ColorInt
fun getTextColorByColor(@ColorInt color: Int): Int = NuncheeThemes.getTextColorByColor(color)
