/*
 * Holds the free-form "info" object of an error response as a string-keyed map, which Jackson
 * fills and FXError carries inside its own parcel. The map is parceled as a Serializable HashMap,
 * so every value in it must also be serializable for writeToParcel to succeed.
 */
package com.dalnenia.nunchee.fx.core.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves info out of generated JSON when it is null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "info"
})
public class FXErrorExtras implements Parcelable {

    // There is no setter, so Jackson writes this annotated private field directly when it reads
    // JSON.
    @JsonProperty("info")
    private HashMap<String,Object> info;

    @JsonProperty("info")
    public Map<String, Object> getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.info);
    }

    public FXErrorExtras() {
    }

    protected FXErrorExtras(Parcel in) {
        // readSerializable returns whatever writeToParcel stored, a HashMap or null, and the cast
        // restores its declared type.
        this.info = (HashMap<String, Object>) in.readSerializable();
    }

    public static final Parcelable.Creator<FXErrorExtras> CREATOR = new Parcelable.Creator<FXErrorExtras>() {
        @Override
        public FXErrorExtras createFromParcel(Parcel source) {
            return new FXErrorExtras(source);
        }

        @Override
        public FXErrorExtras[] newArray(int size) {
            return new FXErrorExtras[size];
        }
    };
}
