/*
 * Builds an EventPlaylistItem from JSON with ordinary Gson field mapping, then fills in two
 * derived values. The event's status id is mapped to a progress percentage. The display title is
 * taken from the short name of the first tournament listed under the "__belong" object.
 * PlaylistDeserializer registers this adapter for event playlists.
 */
package com.dalnenia.nunchee.fx.core.utils.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.EventPlaylistItem
import java.lang.reflect.Type

class EventItemDeserializer : JsonDeserializer<EventPlaylistItem> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EventPlaylistItem {
        // Uses a fresh Gson without this adapter registered, so parsing the item does not call
        // back into this method.
        val data = GsonBuilder().create().fromJson(json, EventPlaylistItem::class.java)
        // Unknown statuses leave the progress untouched
        when (data.eventStatus._id) {
            // The progress steps are 0 before or without play, 25 in the first half, 50 live or at
            // half-time, 75 in the second half, and 100 from full time on, including extra time
            // and penalties.
            LIVE -> data.progress = 50
            HALF_TIME -> data.progress = 50
            FIRST_HALF -> data.progress = 25
            SECOND_HALF -> data.progress = 75
            FULL_TIME, FIRST_EXTRA_TIME, END_FIRST_EXTRA_TIME, SECOND_EXTRA_TIME, END_SECOND_EXTRA_TIME, PENALTIES, FINISHED -> data.progress =
                100
            CANCELED, UPCOMING, POSTPONED, SUSPENDED, PRE_MATCH -> data.progress = 0
        }
        // The title is only replaced when "__belong" has a "Tournament" array with at least one
        // element. Otherwise the title Gson parsed is kept.
        if (json.asJsonObject?.has(BELONG) == true) {
            var view: JsonElement? = json.asJsonObject?.get(BELONG)
            if (view != null) {
                if (view.asJsonObject?.has(TOURNAMENT) == true) {
                    val temp = view.asJsonObject?.get(TOURNAMENT)
                    if (temp != null) {
                        // Clears view so that an empty tournament array leaves it null and skips
                        // the title assignment below.
                        view = null
                        if (temp.asJsonArray.size() > 0) {
                            view = temp.asJsonArray[0]
                        }
                        if (view != null) {
                            // Only the first tournament is used. Its shortName is cast to a string
                            // map, which becomes the localized title.
                            data.title = NuncheeText(
                                Gson().fromJson(
                                    view,
                                    TournamentsModel::class.java
                                ).shortName as HashMap<String, String>
                            )
                        }
                    }
                }
            }
        }

        return data
    }

    /**
     * The status constants are compared by exact string equality against eventStatus._id.
     */
    companion object {
        private const val BELONG = "__belong"
        private const val CANCELED = "5a0200a5750833141916e870"
        private const val UPCOMING = "5771aaad69a37a78e280900d"
        private const val SUSPENDED = "5771aaad69a37a78e280900e"
        private const val POSTPONED = "5771aaad69a37a78e280900f"
        private const val FULL_TIME = "5771aaad69a37a78e2809013"
        private const val END_FIRST_EXTRA_TIME = "5771aaad69a37a78e2809015"
        private const val END_SECOND_EXTRA_TIME = "5771aaad69a37a78e2809017"
        private const val LIVE = "597b67b007e72f798115373c"
        private const val PRE_MATCH = "594df2206fed79eb4742b77c"
        private const val HALF_TIME = "5771aaad69a37a78e2809011"
        private const val FIRST_HALF = "5771aaad69a37a78e2809010"
        private const val SECOND_HALF = "5771aaad69a37a78e2809012"
        private const val FIRST_EXTRA_TIME = "5771aaad69a37a78e2809014"
        private const val SECOND_EXTRA_TIME = "5771aaad69a37a78e2809016"
        private const val PENALTIES = "5771aaad69a37a78e2809018"
        private const val FINISHED = "5771aaad69a37a78e2809019"
        private const val TOURNAMENT = "Tournament"
    }
}
