/*
 * Declares the fields that video asset types expose. It also defines a parcelable holder for one
 * optional end-of-playback setting, written as a presence flag followed by the nested object.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Interfaz auxiliar para los datos del activo de video
 */
interface VideoAsset : Serializable {
    val videoId: String?
    val assetId: String?
    val assetTitle: String?
    val url: String?
    val format: String?
    val embed: String?
    val sportBuffProperties: SportBuffProperties?
    // clase Parcelable
    data class SportBuffProperties(
        val continuePlayingWhenEnded: FXVideoJsonModel.ContinuePlayingWhenEnded?
    ) : Parcelable, Serializable {

        // --- Codigo generado para serialización en parcelable ---
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 0 marks a null value; 1 means the nested object's own data follows at once.
            if (continuePlayingWhenEnded == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                continuePlayingWhenEnded.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<SportBuffProperties> {
            override fun createFromParcel(parcel: Parcel): SportBuffProperties {
                return SportBuffProperties(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The nested object is read from the current parcel position, so the order
                        // here must match writeToParcel.
                        FXVideoJsonModel.ContinuePlayingWhenEnded.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<SportBuffProperties?> {
                return arrayOfNulls(size)
            }
        }
    }
}
