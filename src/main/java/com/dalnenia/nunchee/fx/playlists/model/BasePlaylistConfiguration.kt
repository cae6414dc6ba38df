/*
 * Declares the sort and empty-state settings shared by playlist configurations, which must also be
 * Parcelable.
 */
package com.dalnenia.nunchee.fx.playlists.model

import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

interface BasePlaylistConfiguration : Parcelable {
  val sortFields: List<String>?
  val sortDesc: Boolean
  val emptyIcon: GenericImage?
  val emptyText: NuncheeText?
}
