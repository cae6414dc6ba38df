/*
 * Describes a payment option (sku, trial and billing intervals, prices, period text, vendor) with
 * every field nullable, and moves it through a Parcel. writeToParcel and createFromParcel must
 * keep the same field order. Nullable fields use different encodings. Strings and parcelables
 * carry their own null handling, price and period text go as Serializable objects, and the
 * original price is preceded by an int flag because its own writeToParcel cannot write null.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

import android.os.Parcel
import android.os.Parcelable
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class PaymentGateway(val type: String?,
                          val sku: String?,
                          val freeTrial: FXCommerceInterval?,
                          val interval: FXCommerceInterval?,
                          val price: PaymentPrice?,
                          val originalPrice: FXCommerceOriginalPrice?,
                          val periodLocalizable: NuncheeText?,
                          val vendor: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentGateway> {
        override fun createFromParcel(source: Parcel) = with(source) {PaymentGateway(
                readString(),
                readString(),
                readParcelable(PaymentGateway::class.java.classLoader),
                readParcelable(PaymentGateway::class.java.classLoader),
                readSerializable() as PaymentPrice?,
                if (readInt() == 0) null else FXCommerceOriginalPrice.CREATOR.createFromParcel(this),
                readSerializable() as NuncheeText?,
                readString()
        )}

        override fun newArray(size: Int): Array<PaymentGateway?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(sku)
        writeParcelable(freeTrial, flags)
        writeParcelable(interval, flags)
        writeSerializable(price)
        // Example: a null original price writes only 0. Otherwise 1 is written, then the currency,
        // the value and the discount name.
        if (originalPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            originalPrice.writeToParcel(this, flags)
        }
        writeSerializable(periodLocalizable)
        writeString(vendor)
    }
}
