// Stand-in for the Blaze SDK's story DTOs (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.stories.models.dto

import com.ixsafen.blazesdk.core.interaction_units.models.dto.InteractionDto
import java.util.Date

data class ThumbnailDto(val type: String?, val url: String?)

data class CtaDto(val type: String?, val text: String?, val url: String?)

data class BaseLayerDto(val type: String?, val url: String?)

data class AdInfoDto(val adUnitId: String?, val adType: String?)

data class PageDto(
    val id: String?,
    val type: String?,
    val index: Int?,
    val duration: Double?,
    val isSkippable: Boolean?,
    val thumbnail: ThumbnailDto?,
    val cta: CtaDto?,
    val updateTime: Date?,
    val createTime: Date?,
    val baseLayer: BaseLayerDto?,
    val interaction: InteractionDto?,
    val ignoreReadStatusForStory: Boolean?
)

data class StoryDto(
    val id: String?,
    val title: String?,
    val description: String?,
    val isLive: Boolean?,
    val updateTime: Date?,
    val thumbnails: List<ThumbnailDto?>?,
    val pages: List<PageDto?>?,
    val adInfo: AdInfoDto?,
    val geoRestriction: List<String>?,
    val entities: Map<String?, String?>?
)
