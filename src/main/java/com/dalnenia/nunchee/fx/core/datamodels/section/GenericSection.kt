/*
 * Parcelable section contract exposing its order and items per page.
 */
package com.dalnenia.nunchee.fx.core.datamodels.section

import android.os.Parcelable

interface GenericSection : Parcelable {
    val order: Int
    val itemsPerPage: Int
}
