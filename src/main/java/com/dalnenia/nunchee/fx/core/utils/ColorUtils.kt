package com.dalnenia.nunchee.fx.core.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

/**
 * Sets the background tint for a View, using ColorStateList.
 */
fun applyBackgroundTint(view: View?, tintColor: Int) {
    // A null view is ignored. The single-color state list tints every state the same way.
    view?.backgroundTintList = ColorStateList.valueOf(tintColor)
}

fun applyIconTint(view: ImageView?, tintColor: NuncheeHexColor) {
    view?.imageTintList = ColorStateList.valueOf(tintColor.colorInt)
}

/**
 * Applies a given color as a color filter on the progress drawable of a ProgressBar.
 *
 * @param color The color to apply to the progress bar.
 */
fun applyProgressBarColor(progressBar: ProgressBar?, color: Int) {
    // SRC_IN keeps the drawable's shape and replaces its color. A null bar or drawable is skipped.
    progressBar?.progressDrawable?.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
}

fun getColorOrNuncheeDefault(color: NuncheeHexColor?, defaultColor: Int): NuncheeHexColor {
    // Unlike getColorOrDefault, the default goes through Utilities.getColor before it is wrapped.
    return color ?: NuncheeHexColor(Utilities.getColor(defaultColor))
}

fun getColorOrDefault(color: NuncheeHexColor?, defaultColor: Int): NuncheeHexColor {
    return color ?: NuncheeHexColor(defaultColor)
}

fun getColorOrLightDefault(color: NuncheeHexColor?, defaultColor: Int,factor: Float = 0.65f): NuncheeHexColor {
    // The default is resolved, then lightened by factor, 0.65 unless given.
    return color ?: NuncheeHexColor(Utilities.generateLightColor(Utilities.getColor(defaultColor),factor))
}


fun String.parseColor(): Int? {
    // Strings that fail the check give null instead of reaching Color.parseColor, which throws on
    // bad input.
    return if (Utilities.isColorStringValid(this)) Color.parseColor(this) else null
}
