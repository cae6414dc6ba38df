/*
 * Holds the texts and button settings for a forgot-password screen so they can travel in a Bundle
 * or Intent as a Parcelable. writeToParcel puts the four texts in through Java serialization and
 * then the two buttons. CREATOR reads them back in that same order, so any change to one order
 * must be made in the other as well.
 */
package com.dalnenia.nunchee.fx.core.components.forgot.config

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import java.io.Serializable

data class ForgotPasswordConfiguration(val titleText: NuncheeText?,
										var userPlaceholder: NuncheeText,
										var successTitle: NuncheeText,
										var successMessage: NuncheeText,
										var recoverButton: ButtonConfiguration,
										var okButton: ButtonConfiguration):Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Only titleText may be null. The other three texts are cast to a non-null Serializable,
		// so they must be present when writing.
		parcel.writeSerializable(titleText as Serializable?)
		parcel.writeSerializable(userPlaceholder as Serializable)
		parcel.writeSerializable(successTitle as Serializable)
		parcel.writeSerializable(successMessage as Serializable)
		// Each button writes its own fields inline with no type marker, so reading must call
		// ButtonConfiguration.CREATOR at exactly this position.
		recoverButton.writeToParcel(parcel, flags)
		okButton.writeToParcel(parcel, flags)
	}
	
	override fun describeContents(): Int = 0
	
	companion object CREATOR : Parcelable.Creator<ForgotPasswordConfiguration> {
		override fun createFromParcel(parcel: Parcel): ForgotPasswordConfiguration {
			// Reads the fields positionally, mirroring writeToParcel: title, placeholder, success
			// title, success message, then the recover button before the ok button.
			return ForgotPasswordConfiguration(
					parcel.readSerializable() as NuncheeText?,
					parcel.readSerializable() as NuncheeText,
					parcel.readSerializable() as NuncheeText,
					parcel.readSerializable() as NuncheeText,
					ButtonConfiguration.CREATOR.createFromParcel(parcel),
					ButtonConfiguration.CREATOR.createFromParcel(parcel))
		}
		
		override fun newArray(size: Int): Array<ForgotPasswordConfiguration?> {
			return arrayOfNulls(size)
		}
	}
}
