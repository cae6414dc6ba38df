/*
 * Parcelable holder for one optional status string, null by default.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgrammingDataModel(
    val status: String? = null
):Parcelable
