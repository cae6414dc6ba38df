/*
 * Holds four strings labelled light, regular, semibold and bold, set through the constructor or
 * the setters and bound from JSON with unknown properties ignored. As a Parcelable it writes the
 * four strings in that fixed order, and the Parcel constructor reads them back in the same order.
 * Any new field must be added at the same position in both methods.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FontModel implements Parcelable {

    String light;
    String regular;
    String semibold;
    String bold;


    /**
     * Arguments are stored as given; nulls are kept and survive the Parcel round trip as null.
     */
    public FontModel(String light, String regular, String semibold, String bold) {
        this.light = light;
        this.regular = regular;
        this.semibold = semibold;
        this.bold = bold;
    }

    public FontModel() {

    }

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getSemibold() {
        return semibold;
    }

    public void setSemibold(String semibold) {
        this.semibold = semibold;
    }

    public String getBold() {
        return bold;
    }

    public void setBold(String bold) {
        this.bold = bold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order light, regular, semibold, bold must match the reads in the Parcel constructor,
        // or the values will land in the wrong fields.
        dest.writeString(this.light);
        dest.writeString(this.regular);
        dest.writeString(this.semibold);
        dest.writeString(this.bold);
    }

    protected FontModel(Parcel in) {
        this.light = in.readString();
        this.regular = in.readString();
        this.semibold = in.readString();
        this.bold = in.readString();
    }

    public static final Parcelable.Creator<FontModel> CREATOR = new Parcelable.Creator<FontModel>() {
        @Override
        public FontModel createFromParcel(Parcel source) {
            return new FontModel(source);
        }

        @Override
        public FontModel[] newArray(int size) {
            return new FontModel[size];
        }
    };
}
