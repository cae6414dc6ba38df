/*
 * Turns a playlist JSON object into a PlaylistViewDataModel whose item type is picked by its
 * "contentType" field: news and event get their own item models, and any other value is read as
 * OTT items. Each branch parses with a plain Gson and then copies the result with the canonical
 * content type value. If parsing throws JsonSyntaxException, the same JSON is parsed again with
 * the generic item model.
 */
package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.NewsPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import java.lang.reflect.Type

class PlaylistInterfaceAdapter :
    JsonDeserializer<Any>,
    JsonSerializer<Any> {

    companion object {
        private const val CONTENT_TYPE_KEY = "contentType"
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PlaylistViewDataModel<PlaylistItemViewDataModel> {
        // Built with no adapters registered, so parsing uses Gson's reflection and never calls
        // back into this adapter.
        val gson = GsonBuilder().create()

        return try {
            // A missing key gives an empty string. Any value that ContentType.create maps to
            // something other than NEWS or EVENT ends in the OTT branch.
            val contentType = if (json.asJsonObject.has(CONTENT_TYPE_KEY)) json.asJsonObject.get(CONTENT_TYPE_KEY).asString else ""

            when (ContentType.create(contentType)) {
                ContentType.NEWS -> {
                    // The anonymous TypeToken keeps the full generic type, so Gson creates the
                    // items as the news item model instead of generic maps.
                    val playlistDataModelType = object : TypeToken<PlaylistViewDataModel<NewsPlaylistItemViewDataModel>>() {}.type
                    // copy replaces whatever contentType the JSON held. The cast is unchecked and
                    // holds at runtime because type arguments are erased.
                    gson.fromJson<PlaylistViewDataModel<NewsPlaylistItemViewDataModel>>(json, playlistDataModelType)
                        .copy(contentType = ContentType.NEWS.value) as PlaylistViewDataModel<PlaylistItemViewDataModel>
                }
                ContentType.EVENT -> {
                    val playlistDataModelType = object : TypeToken<PlaylistViewDataModel<EventPlaylistItemViewDataModel>>() {}.type
                    gson.fromJson<PlaylistViewDataModel<EventPlaylistItemViewDataModel>>(json, playlistDataModelType)
                        .copy(contentType = ContentType.EVENT.value) as PlaylistViewDataModel<PlaylistItemViewDataModel>
                }
                else -> {
                    // Default type is [ContentType.OTT]
                    val playlistDataModelType = object : TypeToken<PlaylistViewDataModel<OttPlaylistItemViewDataModel>>() {}.type
                    // For example, "contentType": "other" or no key at all yields OTT items with
                    // contentType set to ContentType.OTT.value.
                    gson.fromJson<PlaylistViewDataModel<OttPlaylistItemViewDataModel>>(json, playlistDataModelType)
                        .copy(contentType = ContentType.OTT.value) as PlaylistViewDataModel<PlaylistItemViewDataModel>
                }
            }
        } catch (exception: JsonSyntaxException) {
            // Fall back to the generic playlist model
            val playlistDataModelType = object : TypeToken<PlaylistViewDataModel<PlaylistItemViewDataModel>>() {}.type
            // fromJson returns null for a JSON null element, and !! turns that into a
            // NullPointerException.
            gson.fromJson<PlaylistViewDataModel<PlaylistItemViewDataModel>>(json, playlistDataModelType)!!
        }
    }

    override fun serialize(src: Any?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        TODO("Not yet implemented")
    }
}
