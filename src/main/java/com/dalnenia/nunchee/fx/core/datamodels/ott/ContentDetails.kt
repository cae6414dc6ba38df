/*
 * Models one content item read from JSON with Gson, mapping the "_id" key onto id. It satisfies
 * Content through the overridden fields.
 */
package com.dalnenia.nunchee.fx.core.datamodels.ott

import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTStaffModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * Staff, images, videos and relations are nullable, so a missing JSON key leaves them null rather
 * than empty.
 */
data class ContentDetails(
    @SerializedName("_id")
    override val id: String,
    override val title: NuncheeText,
    val description: FXDescription,
    override val displayDetail: Boolean,
    override val videos: List<GenericMediaModel>?,
    val staff: List<OTTStaffModel>?,
    val images: List<FXImageModel>?,
    val relations: List<Relation>?
) : Content {
    /**
     * Each relation holds further ContentDetails, so nesting depth follows the JSON; its "_id"
     * maps onto id as above.
     */
    data class Relation(
        @SerializedName("_id")
        val id: String,
        val title: NuncheeText,
        val items: List<ContentDetails>?
    )
}
