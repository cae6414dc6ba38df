/*
 * Describes one login provider option (its type string, button text, colours, icon and an optional
 * external login config) and lets it travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must always change together. The nested external config is
 * written inline by its own writeToParcel and read back through its CREATOR.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class AuthProvider(
        val type: String,
        val provider : String?,
        val buttonText : NuncheeText,
        val backgroundColor: String?,
        val textColor: String?,
        val externalLoginConfig: AuthProviderExternalLoginConfig?,
        val icon: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(provider)
        // The cast throws at runtime unless this NuncheeText is Serializable; the creator reads it
        // back with readSerializable and a cast.
        parcel.writeSerializable(buttonText as Serializable)
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        // A leading 0/1 marks whether the external login config follows
        externalLoginConfig.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Recomputed on every access by a linear scan; returns null when type matches no
     * stringRepresentation, for example an unrecognised type string.
     */
    val providerType: ProviderType? get() {
        ProviderType.values().forEach {
            if (it.stringRepresentation == type) {
                return it
            }
        }
        return null
    }

    class Creator : Parcelable.Creator<AuthProvider> {
        override fun createFromParcel(parcel: Parcel): AuthProvider {
            // Reads mirror writeToParcel's order; a null type throws NullPointerException, and the
            // 0/1 flag decides whether a config is read at all.
            return AuthProvider(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readSerializable() as NuncheeText,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else AuthProviderExternalLoginConfig.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthProvider?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the framework can find the creator by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthProvider> = Creator()
    }

}
