/*
 * Carries a HashMap of strings to strings through a Parcel. A map that may be null is written
 * behind a one-byte presence flag. writeToParcel and the Parcel constructor must read and write in
 * the same order, and CREATOR is what Android uses to rebuild instances.
 */
package com.dalnenia.nunchee.fx.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Represents a parcelable map of strings
 */
public class ParcelableHash implements Parcelable {
    /**
     * May be null, either after the no-argument constructor or after unparcelling a map that was
     * written as null.
     */
    HashMap<String, String> data;

    public ParcelableHash(HashMap<String, String> data) {
        this.data = data;
    }

    public ParcelableHash() {
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    protected ParcelableHash(Parcel in) {
        // A leading flag byte of 0x01 means a map follows and 0x00 means null.
        if (in.readByte() == 0x01) {
            // readHashMap returns an untyped map, so the cast to String keys and values is
            // unchecked.
            data = (HashMap<String, String>) in.readHashMap(String.class.getClassLoader());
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
            dest.writeMap(data);
        }
    }

    public static final Creator<ParcelableHash> CREATOR = new Creator<ParcelableHash>() {
        @Override
        public ParcelableHash createFromParcel(Parcel in) {
            return new ParcelableHash(in);
        }

        @Override
        public ParcelableHash[] newArray(int size) {
            return new ParcelableHash[size];
        }
    };
}
