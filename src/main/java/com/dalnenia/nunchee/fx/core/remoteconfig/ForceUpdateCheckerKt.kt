@file:JvmName("ForceUpdateCheckerKt")

package com.dalnenia.nunchee.fx.core.remoteconfig

/**
 * Needs exactly three dot-separated parts, e.g. "1.2.3" gives 1*100 + 2*10 + 3 = 123; a
 * non-numeric part throws NumberFormatException.
 */
fun String?.toVersionCode(): Int? {
    if (this == null) return null
    val fragments = this.split(".")
    if (fragments.size != 3) return null
    return fragments[0].toInt() * 100 + fragments[1].toInt() * 10 + fragments[2].toInt()
}
