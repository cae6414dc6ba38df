package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.datamodels.CustomConverters.NuncheeTextDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a styled text with its own Gson, so its text, color and style fields are read with their
 * deserializers whatever Gson this one is registered in.
 */
class NuncheeStyleTextDeserializer : JsonDeserializer<NuncheeStyleText> {

    private val gson = GsonBuilder()
        .registerTypeAdapter(NuncheeText::class.java, NuncheeTextDeserializer())
        .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
        .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
        .create()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NuncheeStyleText? {
        if (json == null || json.isJsonNull) return null
        return gson.fromJson(json, NuncheeStyleText::class.java)
    }
}
