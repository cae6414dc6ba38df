package com.dalnenia.nunchee.fx.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Custom class to handle the parcelable.
 */
public class ParcelableArray<T> implements Parcelable {
    private ArrayList<T> mValue;
    /**
     * Static, so every instance shares it, whatever the element type. The last constructor given a
     * non-null list sets it, and reading from a parcel uses whichever loader was stored last.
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
        // writeValue tags the type so readValue can rebuild the list. Every element must be a type
        // Parcel can write, or this throws at runtime.
        dest.writeValue(mValue);
    }

    /**
     * Constructor
     *
     * @param value
     */
    public ParcelableArray(ArrayList<T> value) {
        mValue = value;
        // A null list leaves the shared class loader unchanged.
        if (mValue != null)
            mClassLoader = mValue.getClass().getClassLoader();
    }

    private ParcelableArray(Parcel in) {
        try {
            mValue = (ArrayList<T>) in.readValue(mClassLoader);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Method implemented from parcelable creator.
     */
    public static final Creator<ParcelableArray> CREATOR = new Creator<ParcelableArray>() {
        public ParcelableArray createFromParcel(Parcel in) {
            return new ParcelableArray(in);
        }


        public ParcelableArray[] newArray(int size) {
            return new ParcelableArray[size];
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
     * Gets the wrapped list
     *
     * @return ArrayList<T> -> Represents the desired list
     */
    public ArrayList<T> getValue() {
        return mValue;
    }
}
