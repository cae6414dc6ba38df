/*
 * Pairs a video asset with an integer player kind, whose named values are the three constants
 * declared in the companion object.
 */
package com.fx.exoplayer.Fragments

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset

internal data class PlayerTarget(val videoAsset: VideoAsset,
                                val playerType: Int) {
    companion object {
        const val WEB_VIEW_PLAYER = 100
        const val JWPLAYER = 200
        const val EMBED_PLAYER = 300
    }
}
