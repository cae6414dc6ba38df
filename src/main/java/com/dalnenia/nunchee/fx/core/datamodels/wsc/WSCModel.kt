/*
 * Holds nullable layout settings and flattens them into an Android Parcel so they can be passed
 * between components. Each field is written as a presence int (0 for null, 1 otherwise) and then
 * its value: enums by constant name, ints directly, and the nested config through its own
 * writeToParcel. The Parcel constructor reads the fields back in the same order, so the two must
 * change together. The CREATOR companion is what Android uses to rebuild instances.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import android.os.Parcel
import android.os.Parcelable

data class WSCModel(
    val layout: WSCLayout?,
    val layoutMode: WSCLayoutMode?,
    val gridLayout: WSCGridLayout?,
    val maxDisplayItemsInGrid: Int?,
    val height: Int?,
    val topMargin: Int?,
    val bottomMargin: Int?,
    val contentHeight: Int?,
    val listSpan: Int?,
    val layoutConfig: WSCLayoutConfig?
):Parcelable {
    /**
     * Reads a presence int for each field and reads the value only when it is nonzero. valueOf
     * throws if a stored name no longer matches an enum constant, for example after a constant is
     * renamed.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else WSCLayout.valueOf(parcel.readString()!!) ,
        if(parcel.readInt() == 0) null else WSCLayoutMode.valueOf(parcel.readString()!!) ,
        if(parcel.readInt() == 0) null else WSCGridLayout.valueOf(parcel.readString()!!) ,
        if(parcel.readInt() == 0) null else parcel.readInt() ,
        if(parcel.readInt() == 0) null else parcel.readInt() ,
        if(parcel.readInt() == 0) null else parcel.readInt() ,
        if(parcel.readInt() == 0) null else parcel.readInt() ,
        if(parcel.readInt() == 0) null else parcel.readInt() ,
        if(parcel.readInt() == 0) null else parcel.readInt() ,
        if(parcel.readInt() == 0) null else WSCLayoutConfig.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must mirror the Parcel constructor. A null field writes only the 0 marker, so a
     * null height costs one int, while a height of 24 writes 1 and then 24.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(layout ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(layout.name)
        }

        if(layoutMode ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(layoutMode.name)
        }

        if(gridLayout ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(gridLayout.name)
        }

        if(maxDisplayItemsInGrid ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(maxDisplayItemsInGrid)
        }

        if(height ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(height)
        }

        if(topMargin ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(topMargin)
        }

        if(bottomMargin ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(bottomMargin)
        }

        if(contentHeight ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(contentHeight)
        }

        if(listSpan ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(listSpan)
        }

        // The reader relies on WSCLayoutConfig.createFromParcel consuming exactly the bytes
        // written here, since nothing follows to resynchronise.
        if(layoutConfig ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            layoutConfig.writeToParcel(parcel, flags)
        }
    }

    /**
     * It must be named CREATOR, because the Parcelable mechanism looks up a static field with that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<WSCModel> {
        override fun createFromParcel(parcel: Parcel): WSCModel {
            return WSCModel(parcel)
        }

        override fun newArray(size: Int): Array<WSCModel?> {
            return arrayOfNulls(size)
        }
    }
}
