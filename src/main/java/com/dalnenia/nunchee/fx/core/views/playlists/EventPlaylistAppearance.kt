/*
 * Optional display settings for an event playlist; EventPlaylistView.applyAppearance skips null
 * fields, so the adapter keeps its current value for those.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

data class EventPlaylistAppearance @JvmOverloads constructor(
    val span: Int? = 3,
    val itemsCount: Int? = 24,
    val dateFormat:String? = null,
    val useAnimations: Boolean? = false,
    val itemBackgroundColor: Int? = null,
    val itemTitleTextColor: Int? = null,
    val finishedTextColor: Int? = null,
    val showSeeMoreButton: Boolean = true,
    val forceShowDate:Boolean? = false,
)
