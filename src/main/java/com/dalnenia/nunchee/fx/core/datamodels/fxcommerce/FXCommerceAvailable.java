/*
 * Carries a purchase window as two strings. It has no setters, so the strings are set only by JSON
 * mapping or by reading a Parcel. The Parcel form is from, then to, each written as a nullable
 * string.
 */
package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * When a product can be bought: ISO dates, either may be missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommerceAvailable implements Parcelable {

    String from;
    String to;

    public FXCommerceAvailable() {
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // from must be written before to, because the Parcel constructor reads them in that order.
        // A null value stays null on the way back.
        dest.writeString(this.from);
        dest.writeString(this.to);
    }

    protected FXCommerceAvailable(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
    }

    public static final Parcelable.Creator<FXCommerceAvailable> CREATOR = new Parcelable.Creator<FXCommerceAvailable>() {
        @Override
        public FXCommerceAvailable createFromParcel(Parcel source) {
            return new FXCommerceAvailable(source);
        }

        @Override
        public FXCommerceAvailable[] newArray(int size) {
            return new FXCommerceAvailable[size];
        }
    };
}
