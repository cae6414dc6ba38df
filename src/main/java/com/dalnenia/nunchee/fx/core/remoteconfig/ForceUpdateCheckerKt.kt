@file:JvmName("ForceUpdateCheckerKt")

package com.dalnenia.nunchee.fx.core.remoteconfig

/**
 * Needs exactly three dot-separated parts, e.g. "1.2.3" gives 1*1000000 + 2*1000 + 3 = 1002003
 * (each part up to 999); a non-numeric part gives null.
 */
fun String?.toVersionCode(): Int? {
    if (this == null) return null
    val fragments = this.split(".")
    if (fragments.size != 3) return null
    return (fragments[0].toIntOrNull() ?: return null) * 1000000 + (fragments[1].toIntOrNull() ?: return null) * 1000 + (fragments[2].toIntOrNull() ?: return null)
}
