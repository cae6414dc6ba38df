package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import java.io.Serializable

/**
 * One ad of a video's "vasts" list: the ad [type] (VAST or GOOGLE IMA), the ad tag URL in
 * [source], and [breakTiming], the percentage of the content at which it plays (null: before it).
 */
data class VastModel(
    val breakTiming: Int?,
    val type: String?,
    val source: String?
) : Serializable
