/*
 * Accepts a NuncheeText written in JSON as either a full object or a bare string. A string is
 * first stored under the "original" key of a new NuncheeText. The result is then decoded with a
 * plain Gson.
 */
package com.dalnenia.nunchee.fx.core.datamodels.CustomConverters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.lang.reflect.Type

class NuncheeTextDeserializer : JsonDeserializer<NuncheeText> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NuncheeText {
        var newJson = json
        // Only string primitives are rewritten, so "Hola" is stored under "original". Numbers,
        // booleans, objects and null pass through unchanged.
        if (json != null && json is JsonPrimitive) {
            if (json.isString) {
                newJson = Gson().toJsonTree(stringToLocalizable(json.asString))
            }
        }
        return Gson().fromJson(newJson, NuncheeText::class.java)
    }

    private fun stringToLocalizable(stringToParse: String) = NuncheeText().apply {
        put("original", stringToParse)
    }
}
