// Stand-in for the Blaze SDK's story UI models (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.stories.models.ui

import java.util.Date

data class BlazeAdInfoModel(val adUnitId: String, val adType: String)

data class StoryModel(
    val id: String,
    val title: String,
    val isLive: Boolean,
    val updateTime: Date,
    val isRead: Boolean,
    val mappedAt: Date,
    val description: String,
    val thumbnails: List<*>,
    val pages: List<*>,
    val adInfo: BlazeAdInfoModel?,
    val defaultAdInfo: BlazeAdInfoModel?,
    val geoRestriction: List<*>?,
    val entities: Map<*, *>,
    val isSeen: Boolean,
    val isInteracted: Boolean,
    val lastPageIndex: Int,
    val watchedPagesCount: Int,
    val serverIndex: Int?
)
