/*
 * Models the content sections, each either a playlist or a stats block, carrying an order value
 * alongside its data model.
 */
package com.dalnenia.nunchee.fx.core.components.common

import com.dalnenia.nunchee.fx.core.datamodels.mystadium.StatsViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel

/**
 * Each subclass overrides order in its constructor, so order takes part in the data class equals
 * and copy.
 */
sealed class Section(open val order: Int) {
    data class Playlist(
        override val order: Int,
        val section: PlaylistViewDataModel<*>
    ) : Section(order)

    data class Stats(
        override val order: Int,
        val section: StatsViewDataModel
    ) : Section(order)
}
