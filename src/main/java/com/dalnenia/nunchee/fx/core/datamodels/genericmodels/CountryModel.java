/*
 * Holds a country id and country code, set through setters, JSON mapping or a Parcel. Being
 * Serializable as well as Parcelable lets it sit inside Java-serialized objects. No equals is
 * defined, so two instances with the same code are still distinct objects.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A team's country; code is its country code, the value copied into the team location.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryModel implements Parcelable, Serializable {

    String _id;
    String code;

    public CountryModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads _id, then code, so keep both methods in this order.
        dest.writeString(this._id);
        dest.writeString(this.code);
    }

    protected CountryModel(Parcel in) {
        this._id = in.readString();
        this.code = in.readString();
    }

    public static final Parcelable.Creator<CountryModel> CREATOR = new Parcelable.Creator<CountryModel>() {
        @Override
        public CountryModel createFromParcel(Parcel source) {
            return new CountryModel(source);
        }

        @Override
        public CountryModel[] newArray(int size) {
            return new CountryModel[size];
        }
    };
}
