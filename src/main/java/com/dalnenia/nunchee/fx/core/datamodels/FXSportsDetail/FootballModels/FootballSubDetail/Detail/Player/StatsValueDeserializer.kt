/*
 * Turns a statistic's JSON value into a StatsValue for Gson, keeping the raw text and a number
 * when one can be read. For example, 12 gives ("12", 12.0), "1:30" gives ("1:30", null) and true
 * gives ("true", null). Objects, arrays and JSON null give null.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a StatsValue from a JSON number or string; anything else gives null.
 */
class StatsValueDeserializer : JsonDeserializer<StatsValue> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StatsValue? {
        if (json == null || !json.isJsonPrimitive) return null
        val primitive = json.asJsonPrimitive
        return if (primitive.isNumber) StatsValue(primitive.asString, primitive.asDouble)
        else StatsValue(primitive.asString, primitive.asString.toDoubleOrNull())
    }
}
