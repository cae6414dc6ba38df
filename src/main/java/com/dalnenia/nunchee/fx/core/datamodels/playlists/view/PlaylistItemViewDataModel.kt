/*
 * Describes a playlist item for display and uses its model, customButton, displayDetail and videos
 * to decide which screen a click opens. Implementations supply the data properties and must be
 * Parcelable.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists.view

import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

interface PlaylistItemViewDataModel : Parcelable {

    enum class ClickTransition {
        Details,
        News,
        Event,
        VideoSelector,
        PlayVideo,
        Custom
    }

    val id: String
    val title: NuncheeText?
    val model: String?
    val displayDetail: Boolean
    val videos: List<GenericMediaModel>?
    val customButton:PlaylistCustomButtonDataModel?

    val desiredTransition: ClickTransition?
        get() {
            // The checks run in priority order. A News model wins even when there is a custom
            // button, and a custom button outranks displayDetail. For example, model "Event" with
            // displayDetail true yields Details.
            return if (model == "News") {
                ClickTransition.News
            } else if (customButton!=null){
                ClickTransition.Custom
            } else if (displayDetail) {
                ClickTransition.Details
            } else if (model == "Event") {
                ClickTransition.Event
            } else {
                desiredVideoTransition
            }
        }
    val desiredVideoTransition: ClickTransition?
        get() {
            // Null or empty videos give no transition, two or more give VideoSelector, and exactly
            // one gives PlayVideo.
            return if (videos.isNullOrEmpty()) {
                null
            } else if ((videos?.isNotEmpty() == true) && (videos?.size ?: 0) > 1) {
                ClickTransition.VideoSelector
            } else {
                ClickTransition.PlayVideo
            }
        }
}
