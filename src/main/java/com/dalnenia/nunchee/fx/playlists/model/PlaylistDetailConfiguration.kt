/*
 * Holds playlist detail settings and writes them to and restores them from an Android Parcel, with
 * the companion CREATOR reading fields back in write order.
 */
package com.dalnenia.nunchee.fx.playlists.model

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class PlaylistDetailConfiguration(
  override val sortFields: List<String>?,
  override val sortDesc: Boolean,
  override val emptyIcon: GenericImage?,
  override val emptyText: NuncheeText?,
  val backgroundMessageColor: NuncheeHexColor?,
  val useAnimations: Boolean
) : BasePlaylistConfiguration {

  /**
   * Booleans are written as 1 or 0, and createFromParcel must read each field in this exact order
   * and type, or every later value shifts.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeStringList(sortFields)
    out.writeInt(if (sortDesc) 1 else 0)
    out.writeParcelable(emptyIcon, flags)
    // emptyText uses Java serialization rather than Parcelable, so it is read back with
    // readSerializable and a cast.
    out.writeSerializable(emptyText)
    out.writeParcelable(backgroundMessageColor, flags)
    out.writeInt(if (useAnimations) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PlaylistDetailConfiguration> {
    override fun createFromParcel(parcel: Parcel): PlaylistDetailConfiguration {
      // readInt() != 0 maps any nonzero int to true; both nullable Parcelables use this class's
      // loader.
      return PlaylistDetailConfiguration(
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readParcelable(PlaylistDetailConfiguration::class.java.classLoader),
        parcel.readSerializable() as NuncheeText?,
        parcel.readParcelable(PlaylistDetailConfiguration::class.java.classLoader),
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<PlaylistDetailConfiguration?> {
      return arrayOfNulls(size)
    }
  }
}
