/*
 * Models one image: an id, mode, type, a default flag, an app code and a map of localized sources
 * keyed by string, with constants naming image kinds. Gson maps the JSON key default onto
 * default_value, and Jackson ignores unknown properties. The Parcel form writes the scalar fields,
 * then the map as a count followed by key and value strings, and the Parcel constructor reads them
 * back in that exact order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains data about an image: its mode, type and localized sources.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXImageModel implements Parcelable {

    /**
     * No method in this class reads these constants.
     */
    public static final String IMAGE_POSTER = "poster";
    public static final String IMAGE_MEDIUM_VERTICAL = "mediumV";
    public static final String IMAGE_MEDIUM_HORIZONTAL = "mediumH";
    public static final String IMAGE_BACKDROP = "backdrop";
    public static final String IMAGE_CLASSIC = "classic";
    public static final String IMAGE_SQUARE = "square";
    public static final String IMAGE_CLIP = "clip";
    public static final String IMAGE_PANORAMA = "panorama";

    String _id;
    String mode;
    String type;
    /**
     * The JSON key default cannot be a Java field name, so Gson's SerializedName maps it onto this
     * field.
     */
    @SerializedName("default")
    boolean default_value;
    Map<String, String> localized;
    String appCode;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDefault_value() {
        return default_value;
    }

    public void setDefault_value(boolean default_value) {
        this.default_value = default_value;
    }

    public Map<String, String> getLocalized() {
        return localized;
    }

    public void setLocalized(Map<String, String> localized) {
        this.localized = localized;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public FXImageModel() {

    }

    /**
     * appCode is not among the parameters and stays null with this constructor.
     */
    public FXImageModel(String _id, String mode, String type, boolean default_value, Map<String, String> localized) {
        this._id = _id;
        this.mode = mode;
        this.type = type;
        this.default_value = default_value;
        this.localized = localized;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.mode);
        dest.writeString(this.type);
        dest.writeByte(this.default_value ? (byte) 1 : (byte) 0);
        // appCode is written before the map count, and the constructor reads it at the same point.
        dest.writeString(this.appCode);
        // A null map and an empty map both write a count of 0. For example, {en=a.jpg, es=b.jpg}
        // writes 2, then each key followed by its value, in the map's iteration order.
        dest.writeInt(this.localized != null ? this.localized.size() : 0);
        if (this.localized != null) {
            for (Map.Entry<String, String> entry : this.localized.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }

    }

    protected FXImageModel(Parcel in) {
        this._id = in.readString();
        this.mode = in.readString();
        this.type = in.readString();
        this.default_value = in.readByte() != 0;
        this.appCode = in.readString();

        int tmpLocalizedSize = in.readInt();
        // A count of 0 leaves localized null, so an empty map that was written out comes back as
        // null rather than as an empty map.
        if (tmpLocalizedSize > 0) {
            // A new HashMap is built whatever map type was written; if a key were read twice, the
            // later value would replace the earlier one.
            this.localized = new HashMap<>();
            for (int i = 0; i < tmpLocalizedSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.localized.put(key, value);
            }
        }
    }

    public static final Parcelable.Creator<FXImageModel> CREATOR = new Parcelable.Creator<FXImageModel>() {
        @Override
        public FXImageModel createFromParcel(Parcel source) {
            return new FXImageModel(source);
        }

        @Override
        public FXImageModel[] newArray(int size) {
            return new FXImageModel[size];
        }
    };
}
