/*
 * Wraps an optional data source and an optional allowance in a Parcelable. Each part is preceded
 * by a 0 or 1 presence int and then delegated to that type's own parcel methods.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import android.os.Parcel
import android.os.Parcelable

data class WSCResponse(
    val dataSource: WSCDatasource?,
    val allowedBy: WSCAllowed?
):Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else WSCDatasource.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else WSCAllowed.createFromParcel(parcel))
    {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The writing order (dataSource, then allowedBy) must match the constructor, or the nested
     * readers will consume the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(dataSource ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            dataSource.writeToParcel(parcel, flags)
        }
        if(allowedBy ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            allowedBy.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WSCResponse> {
        override fun createFromParcel(parcel: Parcel): WSCResponse {
            return WSCResponse(parcel)
        }

        override fun newArray(size: Int): Array<WSCResponse?> {
            return arrayOfNulls(size)
        }
    }
}
