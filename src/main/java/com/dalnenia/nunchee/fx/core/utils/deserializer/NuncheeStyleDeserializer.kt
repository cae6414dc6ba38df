package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a style given as a string such as "Bold,H2", or as a serialized NuncheeStyle whose
 * "style" field holds that string.
 */
class NuncheeStyleDeserializer : JsonDeserializer<NuncheeStyle> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NuncheeStyle? {
        if (json == null || json.isJsonNull) return null
        if (json.isJsonPrimitive) return NuncheeStyle(json.asString)
        if (json.isJsonObject) {
            val style = json.asJsonObject.get("style")
            if (style != null && !style.isJsonNull) return NuncheeStyle(style.asString)
        }
        return null
    }
}
