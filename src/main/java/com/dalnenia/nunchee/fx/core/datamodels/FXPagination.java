package com.dalnenia.nunchee.fx.core.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Page info of a paginated reply. next is the number of the following page, null on the last one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXPagination implements Parcelable {

    String next;

    public FXPagination() {
    }

    protected FXPagination(Parcel in) {
        next = in.readString();
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(next);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FXPagination> CREATOR = new Creator<FXPagination>() {
        @Override
        public FXPagination createFromParcel(Parcel in) {
            return new FXPagination(in);
        }

        @Override
        public FXPagination[] newArray(int size) {
            return new FXPagination[size];
        }
    };
}
