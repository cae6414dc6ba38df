/*
 * Carries a request code and a result code as a Parcelable pair of ints. writeToParcel and the
 * Parcel constructor must keep the same order, resultCode then requestCode. If the two orders
 * differed, the values would be exchanged without any error, because both are ints.
 */
package com.dalnenia.nunchee.fx.core.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a scene, sent with the "setResultModel" broadcast as an activity result would be.
 */
public class FXActivityResultModel implements Parcelable {

    /**
     * Both fields default to 0 when the object is built with the no-argument constructor and never
     * set.
     */
    int resultCode;
    int requestCode;

    public FXActivityResultModel() {
    }

    protected FXActivityResultModel(Parcel in) {
        resultCode = in.readInt();
        requestCode = in.readInt();
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FXActivityResultModel> CREATOR = new Creator<FXActivityResultModel>() {
        @Override
        public FXActivityResultModel createFromParcel(Parcel in) {
            return new FXActivityResultModel(in);
        }

        @Override
        public FXActivityResultModel[] newArray(int size) {
            return new FXActivityResultModel[size];
        }
    };
}
