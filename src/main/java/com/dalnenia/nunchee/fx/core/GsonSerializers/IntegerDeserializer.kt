package com.dalnenia.nunchee.fx.core.GsonSerializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads boxed ints that the server may send as numbers, numeric strings or decimals. An empty or
 * non-numeric string gives null.
 */
class IntegerDeserializer : JsonDeserializer<Int> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int? {
        if (json == null || json.isJsonNull || !json.isJsonPrimitive) return null
        val primitive = json.asJsonPrimitive
        if (primitive.isBoolean) return if (primitive.asBoolean) 1 else 0
        return primitive.asString.trim().toDoubleOrNull()?.toInt()
    }
}
