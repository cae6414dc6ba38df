/*
 * Four playlist content kinds, each with a label text that create maps back to it.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists

enum class ContentType(val value: String) {
    NEWS("News"),
    EVENT("Event"),
    OTT("OTT"),
    TEAM("Team");

    companion object {
        fun create(contentType: String?): ContentType {
            // Case-sensitive; null or unknown text such as "news" yields OTT.
            return when (contentType) {
                "OTT" -> OTT
                "News" -> NEWS
                "Team" -> TEAM
                "Event" -> EVENT
                else -> OTT
            }
        }
    }
}
