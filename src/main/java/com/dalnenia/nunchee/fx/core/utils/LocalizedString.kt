@file:JvmName("LocalizedString")

package com.dalnenia.nunchee.fx.core.utils

import com.dalnenia.nunchee.fx.core.FXCoreApplication

fun getLocalizedString(map: Map<String, String>): String {
    val language = FXCoreApplication.getInstance().getLanguage()
    return getLocalizedString(map, language)
}
fun getLocalizedString(map: Map<String, String>, language: String): String {
    // Falls back to the "original" entry, then to an empty string when neither key exists.
    return map[language] ?: map["original"] ?: ""
}
