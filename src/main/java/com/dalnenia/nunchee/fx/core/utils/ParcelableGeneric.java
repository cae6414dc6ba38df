package com.dalnenia.nunchee.fx.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a parcelable generic to pass object generic in a parcelable
 */
public class ParcelableGeneric<T> implements Parcelable {
    private T mValue;
    /**
     * Static, so every instance shares it, whatever the type of T. The last constructor given a
     * non-null value sets it, and reading from a parcel uses whichever loader was stored last.
     */
    private static ClassLoader mClassLoader;


    /**
     * Method implemented from parcelable interface
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value must be a type Parcel.writeValue supports, or this throws at runtime. A null
        // value is written and read back as null.
        dest.writeValue(mValue);
    }

    /**
     * Constructor
     *
     * @param value
     */
    public ParcelableGeneric(T value) {
        mValue = value;
        // A null value leaves the shared class loader unchanged.
        if (mValue != null)
            mClassLoader = mValue.getClass().getClassLoader();
    }

    private ParcelableGeneric(Parcel in) {
        try {
            mValue = (T) in.readValue(mClassLoader != null ? mClassLoader : ParcelableGeneric.class.getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method implemented from parcelable creator.
     */
    public static final Creator<ParcelableGeneric> CREATOR = new Creator<ParcelableGeneric>() {
        public ParcelableGeneric createFromParcel(Parcel in) {
            return new ParcelableGeneric(in);
        }


        public ParcelableGeneric[] newArray(int size) {
            return new ParcelableGeneric[size];
        }
    };

    /**
     * Method implemented from parcelable interface.
     *
     * @return
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets the wrapped value
     *
     * @return T -> Represents the desired object
     */
    public T getValue() {
        return mValue;
    }
}
