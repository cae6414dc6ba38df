/*
 * Parses a playlist whose item class depends on the strings in its "childrens" array. News, event
 * or OTT item classes are chosen accordingly, and the matching ContentType value is stamped on the
 * result. Event playlists also get EventItemDeserializer, so each event item receives its progress
 * and tournament title. A JsonSyntaxException in any branch triggers a retry with the base
 * PlaylistItemModel item type.
 */
package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.EventPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.NewsPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.OttPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistItemModel
import java.lang.reflect.Type

/**
 *   We have different types of playlist items, each playlist may have the children key, which
 * tells about the content type and we could deserialize using this key
 * [NEWS_KEY] -> [NewsPlaylistItem]
 * [EVENT_KEY] -> [EventPlaylistItem]
 * otherwise -> [OttPlaylistItem]
 *
 */
class PlaylistDeserializer : JsonDeserializer<PlaylistDataModel<PlaylistItemModel>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PlaylistDataModel<PlaylistItemModel> {
        // One builder serves every branch and the fallback. An adapter registered in the event
        // branch is therefore still present if that branch's parse fails and the fallback runs.
        val jsonPlaylistDeserializer = GsonBuilder()

        try {
            // A missing "childrens" key leaves this list empty, which routes to the OTT branch.
            val tempList = arrayListOf<String>()
            if (json.asJsonObject?.has(CHILDREN_KEY) == true) {
                json.asJsonObject?.get(CHILDREN_KEY)?.asJsonArray?.forEach {
                    tempList.add(it.asString)
                }
            }
            // News is checked before events, so ["events", "news"] yields a news playlist.
            return when {
                tempList.contains(NEWS_KEY) -> {
                    val type =
                        object : TypeToken<PlaylistDataModel<NewsPlaylistItem>>() {}.type
                    val model: PlaylistDataModel<PlaylistItemModel> =
                        jsonPlaylistDeserializer.create().fromJson(json, type)
                    // The content type is set after parsing, so any value read from the JSON is
                    // overwritten.
                    model.contentType = ContentType.NEWS.value
                    model
                }
                tempList.contains(EVENT_KEY) -> {
                    // Must be registered before create(), because a built Gson does not see later
                    // registrations.
                    jsonPlaylistDeserializer.registerTypeAdapter(
                        EventPlaylistItem::class.java,
                        EventItemDeserializer()
                    )
                    val type =
                        object : TypeToken<PlaylistDataModel<EventPlaylistItem>>() {}.type
                    val model: PlaylistDataModel<PlaylistItemModel> =
                        jsonPlaylistDeserializer.create().fromJson(json, type)
                    model.contentType = ContentType.EVENT.value
                    model
                }
                else -> {
                    val type =
                        object : TypeToken<PlaylistDataModel<OttPlaylistItem>>() {}.type
                    val model: PlaylistDataModel<PlaylistItemModel> =
                        jsonPlaylistDeserializer.create().fromJson(json, type)
                    model.contentType = ContentType.OTT.value
                    model
                }
            }

        } catch (syntaxException: JsonSyntaxException) {
            // fallback to default deserialization
            val type =
                object : TypeToken<PlaylistDataModel<PlaylistItemModel>>() {}.type
            // The fallback result keeps whatever contentType the JSON gave, since none is stamped
            // here.
            return jsonPlaylistDeserializer.create().fromJson(json, type)

        }
    }

    /**
     * Each key is matched with exact string equality against entries of the "childrens" array.
     */
    companion object {
        private const val NEWS_KEY = "news"
        private const val EVENT_KEY = "events"
        private const val CHILDREN_KEY = "childrens"
        private const val OTT_KEY = "contents"
    }

}
