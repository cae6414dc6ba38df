/*
 * Carries one purchasable product and makes it Parcelable so it can be passed through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in exactly the same
 * order, because a Parcel holds no field names. The nullable gateways and images fields are
 * written with an int presence flag, 0 for null, that the reader checks first.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class PaymentProduct(val _id: String?,
                          val name: NuncheeText?,
                          val gateways: PaymentGateway?,
                          val tags: List<String>?,
                          val available: FXCommerceAvailable?,
                          val description: FXDescription?,
                          val _createDate: String?,
                          val gatewaysProduct: PaymentProductGateway?,
                          val images: List<FXImageModel>?,
                          val selected: ObservableBoolean = ObservableBoolean(false),
                          val type: String
) : Parcelable {

    companion object {
        val TELEFONICA_CL_CB = "telefonica_cb"
        @JvmField val CREATOR: Parcelable.Creator<PaymentProduct> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentProduct> {
        /**
         * Each argument consumes the next value from the parcel, so the argument order must match
         * the write order exactly.
         */
        override fun createFromParcel(source: Parcel): PaymentProduct = PaymentProduct(
                source.readString(),
                source.readSerializable() as NuncheeText?,
                if (source.readInt() == 0) null else PaymentGateway.CREATOR.createFromParcel(source),
                source.createStringArrayList(),
                source.readParcelable<FXCommerceAvailable>(PaymentProduct::class.java.classLoader),
                source.readParcelable<FXDescription>(PaymentProduct::class.java.classLoader),
                source.readString(),
                source.readSerializable() as PaymentProductGateway?,
                if (source.readInt() == 0) null else {
                    // Count-prefixed list of parcelable images
                    val size = source.readInt()
                    @Suppress("UNCHECKED_CAST")
                    (ArrayList<FXImageModel?>(size).apply {
                        for (index in 0 until size) {
                            add(source.readParcelable<FXImageModel>(PaymentProduct::class.java.classLoader))
                        }
                    } as List<FXImageModel>)
                },
                source.readParcelable<ObservableBoolean>(PaymentProduct::class.java.classLoader)!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<PaymentProduct?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(_id)
        writeSerializable(name)
        writeInt(if (gateways == null) 0 else 1)
        // The gateway writes itself inline and skips writeParcelable, which is why the reader uses
        // PaymentGateway.CREATOR rather than readParcelable.
        gateways?.writeToParcel(this, flags)
        writeStringList(tags)
        writeParcelable(available, flags)
        writeParcelable(description, flags)
        writeString(_createDate)
        writeSerializable(gatewaysProduct)
        if (images == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count is written before the items so the reader knows how many readParcelable
            // calls to make.
            writeInt(images.size)
            for (index in 0 until images.size) {
                writeParcelable(images[index], flags)
            }
        }
        writeParcelable(selected, flags)
        writeString(type)

    }

}
