/*
 * Immutable value holding sort settings, an animation flag, playlist sections and a nullable
 * review-prompt flag.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists

import com.dalnenia.nunchee.fx.core.datamodels.section.PlaylistSection

/**
 * Java callers get overloads that drop the defaulted parameters but must still pass playlists and
 * handleReviewPrompt.
 */
data class PlaylistSectionsConfiguration @JvmOverloads constructor(
    val sortFields: List<String>? = null,
    val sortDesc: Boolean = false,
    val useAnimations: Boolean = false,
    val playlists: List<PlaylistSection>?,
    val handleReviewPrompt: Boolean?
)
