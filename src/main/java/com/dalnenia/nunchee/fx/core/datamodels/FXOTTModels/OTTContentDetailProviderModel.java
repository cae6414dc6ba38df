/*
 * Carries one provider of a content detail and lets it travel in an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the four fields in the same order: id, name, images, url.
 * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;

import java.util.HashMap;

/**
 * A provider (channel) where a content can be watched: its name, logo and link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTContentDetailProviderModel implements Parcelable {

    String _id;
    HashMap<String, String> name;
    FXImageModel[] images;
    String url;

    public OTTContentDetailProviderModel() {
    }

    /**
     * The name map comes back through Java serialization, so its cast is unchecked. The images are
     * rebuilt with FXImageModel's CREATOR, and a null array that writeTypedArray wrote is read
     * back as null.
     */
    @SuppressWarnings("unchecked")
    protected OTTContentDetailProviderModel(Parcel in) {
        _id = in.readString();
        name = (HashMap<String, String>) in.readSerializable();
        images = in.createTypedArray(FXImageModel.CREATOR);
        url = in.readString();
    }

    public String get_id() {
        return _id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public FXImageModel[] getImages() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeSerializable(name);
        dest.writeTypedArray(images, flags);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OTTContentDetailProviderModel> CREATOR = new Creator<OTTContentDetailProviderModel>() {
        @Override
        public OTTContentDetailProviderModel createFromParcel(Parcel in) {
            return new OTTContentDetailProviderModel(in);
        }

        @Override
        public OTTContentDetailProviderModel[] newArray(int size) {
            // Only sizes the array; every slot starts out null.
            return new OTTContentDetailProviderModel[size];
        }
    };
}
