/*
 * Describes an ad entry: a URL, an offset kept as text, a disabled flag, an array of VastModel
 * items and a non-linear flag. It is bound from JSON with unknown properties ignored and passed
 * between components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FXAdsModel implements Parcelable {

    String url;
    String offset;
    boolean disable;
    VastModel[] vasts;
    boolean noLinear;

    public FXAdsModel(String url, String offset, boolean disable, VastModel[] vasts, boolean noLinear) {
        this.url = url;
        this.offset = offset;
        this.disable = disable;
        this.vasts = vasts;
        this.noLinear = noLinear;
    }

    public FXAdsModel() {

    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public VastModel[] getVasts() {
        return vasts;
    }

    public void setVasts(VastModel[] vasts) {
        this.vasts = vasts;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public boolean isNoLinear() {
        return noLinear;
    }

    public void setNoLinear(boolean noLinear) {
        this.noLinear = noLinear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.offset);
        // Each boolean is stored as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.disable ? (byte) 1 : (byte) 0);
        // The array travels by Java serialization, so every VastModel element must be Serializable
        // or the write fails; a null array is read back as null.
        dest.writeSerializable(this.vasts);
        dest.writeByte(this.noLinear ? (byte) 1 : (byte) 0);
    }

    protected FXAdsModel(Parcel in) {
        this.url = in.readString();
        this.offset = in.readString();
        this.disable = in.readByte() != 0;
        // The cast depends on the serialized object being the same VastModel[] written by
        // writeToParcel.
        this.vasts = (VastModel[]) in.readSerializable();
        this.noLinear = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FXAdsModel> CREATOR = new Parcelable.Creator<FXAdsModel>() {
        @Override
        public FXAdsModel createFromParcel(Parcel source) {
            return new FXAdsModel(source);
        }

        @Override
        public FXAdsModel[] newArray(int size) {
            return new FXAdsModel[size];
        }
    };
}
