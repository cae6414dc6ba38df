/*
 * Builds a JW Player playlist item from a video asset. The URL becomes both file and media ID; for
 * JSON video models, a JW Player media ID overrides the URL-based one, and subtitles become
 * caption tracks labelled in the preferred language.
 */
package com.dalnenia.nunchee.jwplayer.Components.logic

import com.jwplayer.pub.api.media.captions.Caption
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLEncoder

object JwPlayerPlaylist : PlaylistItemCreator {
    override fun createPlaylistItemFrom(fxVideo: VideoAsset, preferredLanguage: String): PlaylistItem {
        val builder : PlaylistItem.Builder = PlaylistItem.Builder()
        builder.file(prepareUrl(fxVideo.url))
        // Set from the URL first so an item still has a media ID when the asset supplies none.
        builder.mediaId(prepareUrl(fxVideo.url))

        if (fxVideo is FXVideoJsonModel) {
            fxVideo.jwplayerMediaId?.let {
                builder.mediaId(it)
            }
            fxVideo.subtitles?.let { subtitles ->
                builder.tracks(createCaptions(subtitles, preferredLanguage))
            }
        }
        return builder.build()
    }

    private fun createCaptions(subtitles: List<FXVideoJsonModel.Subtitle>, preferredLanguage: String) : List<Caption> {
        return subtitles.map {
            val captionBuilder = Caption.Builder()
            captionBuilder.file( prepareUrl(it.url) )
            // The label text for preferredLanguage is picked by the label's own getText.
            captionBuilder.label (it.label.getText(preferredLanguage))
            captionBuilder.build()
        }
    }

    /**
     * Hands the URL back unchanged, so null stays null.
     */
    private fun prepareUrl(url: String?): String? =
    url

    @Throws(UnsupportedEncodingException::class)
    private fun encodeLastPath(url: String): String {
        val lastPath = url.substringAfterLast("/", "").substringBefore("?")
        val query = url.substringAfterLast("/", "").substringAfter("?", "")
        return URI.create(url.replaceAfterLast("/", URLEncoder.encode(lastPath, "utf-8") + "?" + query)).toASCIIString()
    }
}
