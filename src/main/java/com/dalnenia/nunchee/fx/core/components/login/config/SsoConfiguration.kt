/*
 * Holds the single sign-on settings of the login screen and flattens them into an Android Parcel.
 * writeToParcel and createFromParcel must touch the same fields in the same order, because the
 * parcel stores no field names. Nullable nested objects and booleans get a leading presence flag
 * of 1 or 0.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

import java.io.Serializable
import java.util.ArrayList

data class SsoConfiguration(
    val title: NuncheeText?,
    val active: Boolean,
    val authProviders: List<AuthProvider>?,
    val textColor: String,
    val roundCorners: Boolean?,
    val defaultButtonColor: String?,
    val policyDialog: PolicyDialogConfiguration?,
    val hasToShowPolicyDialog: Boolean = false,
    val registerTitle: NuncheeText?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title as Serializable?)
        parcel.writeInt(if (this.active) 1 else 0)
        // A null list writes a lone 0. Two providers write 1, then 2, then each provider's own
        // fields in list order.
        if (this.authProviders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.authProviders.size)

            for (provider in this.authProviders) {
                provider.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.textColor)
        // A nullable Boolean takes two ints: flag 1 followed by the value, or just 0 for null.
        if (this.roundCorners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.roundCorners) 1 else 0)
        }

        // writeString carries null by itself, so no presence flag comes before this field.
        parcel.writeString(this.defaultButtonColor);

        if (this.policyDialog == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.policyDialog.writeToParcel(parcel, flags)
        }

        // This is written whether or not policyDialog is present, so the reader always consumes
        // it.
        parcel.writeInt(if (this.hasToShowPolicyDialog) 1 else 0)
        parcel.writeSerializable(registerTitle as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<SsoConfiguration> {
        override fun createFromParcel(parcel: Parcel): SsoConfiguration {
            // Each read below mirrors one write step, and skipping or reordering one shifts every
            // later value.
            val title: NuncheeText? = parcel.readSerializable() as NuncheeText?
            val active: Boolean = parcel.readInt() != 0
            val authProviders: List<AuthProvider>?
            if (parcel.readInt() == 0) {
                authProviders = null
            } else {
                // The element count precedes the providers themselves
                val size: Int = parcel.readInt()
                val providers = ArrayList<AuthProvider>(size)
                for (index in 0 until size) {
                    providers.add(AuthProvider.CREATOR.createFromParcel(parcel))
                }
                authProviders = providers
            }

            // textColor is non-null when written, so the assertion holds for parcels produced by
            // writeToParcel.
            val textColor = parcel.readString()!!
            val roundCorners : Boolean? = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            val defaultButtonColor = parcel.readString()

            // Flag 0 means no nested fields follow, so the next int read is hasToShowPolicyDialog.
            val policyDialog:PolicyDialogConfiguration? = if(parcel.readInt() != 0) { PolicyDialogConfiguration.CREATOR.createFromParcel(parcel) } else { null }
            val hasToShowPolicyDialog = parcel.readInt() != 0
            val registerTitle: NuncheeText? = parcel.readSerializable() as NuncheeText?

            return SsoConfiguration(title, active, authProviders, textColor, roundCorners, defaultButtonColor, policyDialog, hasToShowPolicyDialog, registerTitle)
        }

        override fun newArray(size: Int): Array<SsoConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
