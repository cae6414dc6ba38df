package com.dalnenia.nunchee.fx.core.utils

import com.dalnenia.nunchee.fx.core.FXCoreApplication

/**
 * Called as LocalizedString.getLocalizedString(..) from Java and Kotlin; the top-level and extension
 * forms below serve the Kotlin files that import them.
 */
object LocalizedString {

    @JvmStatic
    fun getLocalizedString(map: Map<String, String>): String {
        val language = FXCoreApplication.getInstance().getLanguage()
        return getLocalizedString(map, language)
    }

    @JvmStatic
    fun getLocalizedString(map: Map<String, String>, language: String): String {
        // Falls back to the "original" entry, then to an empty string when neither key exists.
        return map[language] ?: map["original"] ?: ""
    }
}

fun getLocalizedString(map: Map<String, String>): String = LocalizedString.getLocalizedString(map)

fun getLocalizedString(map: Map<String, String>, language: String): String =
    LocalizedString.getLocalizedString(map, language)

@JvmName("localizedStringOf")
fun Map<String, String>.getLocalizedString(): String = LocalizedString.getLocalizedString(this)
