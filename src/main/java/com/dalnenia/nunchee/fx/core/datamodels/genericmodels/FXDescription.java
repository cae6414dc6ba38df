/*
 * Pairs two localized texts, a short description and a full one, which can be set by mapping or
 * through setters. Each NuncheeText is parcelled through Java serialization rather than a
 * Parcelable form. The serialized shape of NuncheeText must therefore stay readable by the cast in
 * the Parcel constructor.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Localized descriptions of a content or product: a short one and a plain (full) one. Either may
 * be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXDescription implements Parcelable {

    NuncheeText shortDescription;
    NuncheeText plainDescription;

    public FXDescription() {
    }

    public NuncheeText getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(NuncheeText shortDescription) {
        this.shortDescription = shortDescription;
    }

    public NuncheeText getPlainDescription() {
        return plainDescription;
    }

    public void setPlainDescription(NuncheeText plainDescription) {
        this.plainDescription = plainDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Short text first, plain text second: the Parcel constructor reads and casts in this
        // order. A null text returns as null.
        dest.writeSerializable(this.shortDescription);
        dest.writeSerializable(this.plainDescription);
    }

    protected FXDescription(Parcel in) {
        this.shortDescription = (NuncheeText) in.readSerializable();
        this.plainDescription = (NuncheeText) in.readSerializable();
    }

    public static final Parcelable.Creator<FXDescription> CREATOR = new Parcelable.Creator<FXDescription>() {
        @Override
        public FXDescription createFromParcel(Parcel source) {
            return new FXDescription(source);
        }

        @Override
        public FXDescription[] newArray(int size) {
            return new FXDescription[size];
        }
    };
}
