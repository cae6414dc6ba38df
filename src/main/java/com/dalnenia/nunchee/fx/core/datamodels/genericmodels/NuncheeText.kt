package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class NuncheeText : HashMap<String, String>, Serializable {

    constructor() : super()

    constructor(initialCapacity: Int, loadFactor: Float) : super(initialCapacity, loadFactor)

    constructor(initialCapacity: Int) : super(initialCapacity)

    /**
     * A null map yields an empty text.
     */
    constructor(m: Map<String, String>?) : super(m ?: emptyMap())

    /**
     * A bare string is stored under the "original" key, which getOriginalText reads back.
     */
    constructor(m: String) : super(stringToHashmap(m))

    constructor(map: HashMap<String, String>) : super() {
        map.forEach { (key, value) -> put(key, value) }
    }

    companion object {
        /**
         * Metodo estatico para facilitar la creacion de instancias de NuncheeText a partir de
         * una cadena de texto.
         */
        fun stringToHashmap(string: String): NuncheeText {
            return NuncheeText().also {
                it["original"] = string
            }
        }
    }

    @Deprecated("prefer the overload with language selector")
    fun getText(): String {
        val language = FXCoreApplication.getInstance().getLanguage()
        return getText(language)
    }

    /**
     * getText() read as a property, as Kotlin callers write it; its getter is named apart on the JVM
     * from getText().
     */
    @Suppress("DEPRECATION")
    val text: String
        @JvmName("textProperty") get() = getText()

    fun getText(language: String): String {
        return LocalizedString.getLocalizedString(this, language)
    }

    fun isNotNullOrEmpty(): Boolean {
        // Checks the text for the application's current language, not the "original" entry.
        return !getText().isNullOrEmpty()
    }

    fun getOriginalText(): String {
        return LocalizedString.getLocalizedString(this, "original")
    }
}
