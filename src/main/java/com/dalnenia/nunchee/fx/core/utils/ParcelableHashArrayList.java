/*
 * Carries a nullable list of hash maps through an Android Parcel. writeToParcel writes a one-byte
 * presence flag, 0x00 for null or 0x01 followed by the list, and the Parcel constructor reads that
 * flag first to decide whether to rebuild the list, so both sides must keep the same order.
 * CREATOR is how Parcel reaches that constructor.
 */
package com.dalnenia.nunchee.fx.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Represents a parcelable list of hashmaps
 */
public class ParcelableHashArrayList implements Parcelable {
    ArrayList<HashMap> data;

    public ParcelableHashArrayList(ArrayList<HashMap> data) {
        this.data = data;
    }

    public ParcelableHashArrayList() {
    }

    public ArrayList<HashMap> getData() {
        return data;
    }

    public void setData(ArrayList<HashMap> data) {
        this.data = data;
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected ParcelableHashArrayList(Parcel in) {
        // Any byte other than 0x01 gives a null list, while an empty list is written with 0x01 and
        // comes back empty rather than null.
        if (in.readByte() == 0x01) {
            data = new ArrayList<HashMap>();
            // readList appends into the fresh list, loading elements with the HashMap class
            // loader.
            in.readList(data, HashMap.class.getClassLoader());
        } else {
            data = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (data == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(data);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<ParcelableHashArrayList> CREATOR = new Creator<ParcelableHashArrayList>() {
        @Override
        public ParcelableHashArrayList createFromParcel(Parcel in) {
            return new ParcelableHashArrayList(in);
        }

        @Override
        public ParcelableHashArrayList[] newArray(int size) {
            return new ParcelableHashArrayList[size];
        }
    };
}
