package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CountryModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a country given as its code alone ("PE") or as an object.
 */
class CountryDeserializer : JsonDeserializer<CountryModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CountryModel? {
        if (json == null || json.isJsonNull) return null
        if (json.isJsonPrimitive) return CountryModel().apply { code = json.asString }
        // A fresh Gson, so this deserializer is not called again for the same object.
        return Gson().fromJson(json, CountryModel::class.java)
    }
}
