package com.dalnenia.nunchee.fx.core.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Page info of a paginated reply. next is the number of the following page, null on the last one;
 * page is this page's number and last the number of the last page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXPagination implements Parcelable {

    String next;
    int page;
    String last;

    public FXPagination() {
    }

    protected FXPagination(Parcel in) {
        next = in.readString();
        page = in.readInt();
        last = in.readString();
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public int getPage() {
        return page;
    }

    public String getLast() {
        return last;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(next);
        dest.writeInt(page);
        dest.writeString(last);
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
