package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a color given as a "#RRGGBB" string, as an int, or as a serialized NuncheeHexColor
 * ({"colorString": ..., "colorInt": ...}). A string that does not parse gives white.
 */
class NuncheeHexColorDeserializer : JsonDeserializer<NuncheeHexColor> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NuncheeHexColor? {
        if (json == null || json.isJsonNull) return null
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            return if (primitive.isNumber) NuncheeHexColor(primitive.asInt) else NuncheeHexColor(primitive.asString)
        }
        if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val colorString = jsonObject.get("colorString")
            if (colorString != null && !colorString.isJsonNull) return NuncheeHexColor(colorString.asString)
            val colorInt = jsonObject.get("colorInt")
            if (colorInt != null && !colorInt.isJsonNull) return NuncheeHexColor(colorInt.asInt)
        }
        return null
    }
}
