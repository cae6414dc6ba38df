/*
 * Describes a preview video as a VideoAsset, adding its duration and the second at which plans are
 * shown. requiredProducts sits outside the constructor, so equals, hashCode and copy ignore it.
 */
package com.dalnenia.nunchee.fx.core.datamodels.video

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset

data class VideoSneakPeek(override val url: String, override val assetId: String?, override val assetTitle: String?, override val videoId: String?, override val format: String?,
                          override val sportBuffProperties: VideoAsset.SportBuffProperties?, override val embed: String?,
                          val durationInSeconds: Long, val showPlansInSeconds: Long) : VideoAsset{
    public var requiredProducts : List<String>? = null
}
