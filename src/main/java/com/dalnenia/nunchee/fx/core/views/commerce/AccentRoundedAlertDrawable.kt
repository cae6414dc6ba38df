package com.dalnenia.nunchee.fx.core.views.commerce

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes

/**
 * Background of the small commerce alerts (discount badge, product name tag): a rounded rectangle
 * in the theme's accent color (20002), whose dark shade the alert text uses.
 */
fun createAccentRoundedAlertDrawable(): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 4 * Resources.getSystem().displayMetrics.density
        setColor(NuncheeThemes.getColor(20002))
    }
