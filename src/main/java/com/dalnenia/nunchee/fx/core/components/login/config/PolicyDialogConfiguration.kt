/*
 * Carries the five texts of a policy dialog through a Parcel: title, description, link, link label
 * and button. Each text is written as a Serializable. createFromParcel reads them back in the same
 * order and casts each to the non-null NuncheeText, so a null in any slot fails the cast.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class PolicyDialogConfiguration(
    val policyTitle: NuncheeText,
    val policyDescription: NuncheeText,
    val policyLink: NuncheeText,
    val policyLinkText: NuncheeText,
    val policyButton: NuncheeText
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(policyTitle)
        parcel.writeSerializable(policyDescription)
        parcel.writeSerializable(policyLink)
        parcel.writeSerializable(policyLinkText)
        parcel.writeSerializable(policyButton)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PolicyDialogConfiguration> {
        override fun createFromParcel(parcel: Parcel): PolicyDialogConfiguration {
            // The readSerializable calls run top to bottom, so they must follow the write order in
            // writeToParcel.
            return PolicyDialogConfiguration(
                policyTitle = parcel.readSerializable() as NuncheeText,
                policyDescription = parcel.readSerializable() as NuncheeText,
                policyLink = parcel.readSerializable() as NuncheeText,
                policyLinkText = parcel.readSerializable() as NuncheeText,
                policyButton = parcel.readSerializable() as NuncheeText
            )
        }

        override fun newArray(size: Int): Array<PolicyDialogConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
