// Stand-in for the Blaze SDK's story page models and their mappers (renamed outside SDK, not
// served): only the members StoryMapper calls.
package com.ixsafen.blazesdk

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel
import com.ixsafen.blazesdk.features.stories.models.dto.AdInfoDto
import com.ixsafen.blazesdk.features.stories.models.dto.BaseLayerDto
import com.ixsafen.blazesdk.features.stories.models.dto.CtaDto
import com.ixsafen.blazesdk.features.stories.models.dto.ThumbnailDto
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeAdInfoModel
import java.util.Date

data class ThumbnailModel(val type: String, val url: String)

data class CtaModel(val type: String, val text: String, val url: String)

data class BaseLayerModel(val type: String, val url: String)

data class StoryPageModel(
    val id: String,
    val durationMs: Double,
    val isSkippable: Boolean,
    val thumbnail: ThumbnailModel?,
    val cta: CtaModel?,
    val updateTime: Date?,
    val baseLayer: BaseLayerModel?,
    val isRead: Boolean?,
    val type: String,
    val index: Int,
    val createTime: Date?,
    val interaction: InteractionModel,
    val ignoreReadStatusForStory: Boolean
)

/** A rendition of a content: its url and size. */
data class Rendition(val url: String, val width: Int, val height: Int)

data class StringPairParcelable(val first: String?, val second: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = StringPairParcelableCreator()
    }
}

object ThumbnailMapper {
    @JvmStatic
    fun toThumbnailModel(dto: ThumbnailDto?): ThumbnailModel? =
        dto?.url?.let { ThumbnailModel(dto.type ?: "", it) }
}

object CtaMapper {
    @JvmStatic
    fun toCtaModel(dto: CtaDto?): CtaModel? =
        dto?.url?.let { CtaModel(dto.type ?: "", dto.text ?: "", it) }
}

object BaseLayerMapper {
    @JvmStatic
    fun toBaseLayerModel(dto: BaseLayerDto?): BaseLayerModel? =
        dto?.url?.let { BaseLayerModel(dto.type ?: "", it) }
}

object AdInfoMapper {
    @JvmStatic
    fun toBlazeAdInfoModel(dto: AdInfoDto): BlazeAdInfoModel? =
        dto.adUnitId?.let { BlazeAdInfoModel(it, dto.adType ?: "") }
}
