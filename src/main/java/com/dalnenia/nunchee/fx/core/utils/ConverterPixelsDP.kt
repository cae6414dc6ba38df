/*
 * Converts dp to pixels: 10 at 480 dpi gives 10*480/160 = 30.
 */
package com.dalnenia.nunchee.fx.core.utils

import android.content.Context
import android.util.DisplayMetrics

fun Int.toPx(context: Context): Int =
    (this * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
