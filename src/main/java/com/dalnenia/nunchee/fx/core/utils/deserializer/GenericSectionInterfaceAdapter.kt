/*
 * Chooses the concrete section class for a GenericSection while parsing JSON. A section whose
 * "type" field equals "stats" becomes a StatsSection. Every other section becomes a
 * PlaylistSection, including one with no "type" field at all. Both paths parse with a Gson that
 * knows how to read NuncheeHexColor values.
 */
package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.section.GenericSection
import com.dalnenia.nunchee.fx.core.datamodels.section.PlaylistSection
import com.dalnenia.nunchee.fx.core.datamodels.section.StatsSection
import java.lang.reflect.Type

class GenericSectionInterfaceAdapter : JsonDeserializer<GenericSection>,
    JsonSerializer<GenericSection> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): GenericSection {
        // A new builder is made on every call. The custom NuncheeHexColor deserializer is
        // registered on it so that colour fields inside either section type parse.
        val jsonSectionDeserializer = GsonBuilder()
        jsonSectionDeserializer.registerTypeAdapter(
            NuncheeHexColor::class.java,
            NuncheeHexColorDeserializer()
        )
        // The comparison is case-sensitive, so "Stats" falls through to PlaylistSection.
        return if ((json.asJsonObject?.has(TYPE) == true) && json.asJsonObject?.get(TYPE)?.asString == STATS_TYPE) {
            jsonSectionDeserializer.create().fromJson(
                json,
                StatsSection::class.java
            )
        } else {
            jsonSectionDeserializer.create().fromJson(
                json,
                PlaylistSection::class.java
            )
        }

    }

    override fun serialize(
        src: GenericSection?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        TODO("Not yet implemented")
    }

    companion object {
        private const val TYPE = "type"
        private const val STATS_TYPE = "stats"
    }
}
