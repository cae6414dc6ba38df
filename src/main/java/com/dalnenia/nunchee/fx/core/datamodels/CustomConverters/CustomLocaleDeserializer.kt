/*
 * Decodes a CustomLocalesModel with a fresh default Gson, so Gson adapters registered by the
 * caller do not apply to it.
 */
package com.dalnenia.nunchee.fx.core.datamodels.CustomConverters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CustomLocalesModel
import java.lang.reflect.Type

class CustomLocaleDeserializer : JsonDeserializer<CustomLocalesModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CustomLocalesModel {
        // A separate Gson with no adapters registered keeps this deserializer from calling itself
        // again.
        return Gson().fromJson(json, CustomLocalesModel::class.java)
    }
}
