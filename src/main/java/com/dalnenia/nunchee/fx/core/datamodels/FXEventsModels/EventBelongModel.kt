/*
 * Holds what an event belongs to. Gson maps capitalised JSON keys to these nullable fields, and
 * Parcelize lets it pass between Android components.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Season is typed Any and marked RawValue, so its runtime value must itself be writable to a
 * Parcel.
 */
@Parcelize
data class EventBelongModel(
                            @SerializedName("Category")
                            val category: List<String>? = null,
                            @SerializedName("Season")
                            val season: @RawValue Any? = null,
                            @SerializedName("Tournament")
                            val tournament: String? = null,
                            @SerializedName("Event")
                            val event: EventModel? = null
) : Parcelable
