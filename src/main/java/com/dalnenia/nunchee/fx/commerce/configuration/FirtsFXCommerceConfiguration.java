/*
 * Holds the look of the subscription entry screen: a background color, three texts keyed by
 * language, and a video placeholder image. Jackson fills it through the no-argument constructor
 * and the setters and skips unknown properties. Android rebuilds it through CREATOR from what
 * writeToParcel wrote. writeToParcel and the Parcel constructor must keep the same field order,
 * because a parcel carries no field names.
 */
package com.dalnenia.nunchee.fx.commerce.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage;

import java.util.HashMap;

/**
 * Configuration of the subscription entry screen (FirstFragment), read by Jackson from the film.
 * Texts are maps of language to text. Parcelable, as FirstFragment keeps it in its saved state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FirtsFXCommerceConfiguration implements Parcelable {

    /**
     * Kept as the string that was read; nothing here checks its format.
     */
    String backgroundColor;
    /**
     * Each language key maps to the text in that language; a language that is absent gives null
     * from get.
     */
    HashMap<String, String> titleText;
    HashMap<String, String> descriptionText;
    HashMap<String, String> okButtonText;
    GenericImage videoPlaceHolder;

    public FirtsFXCommerceConfiguration() {
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public HashMap<String, String> getTitleText() {
        return titleText;
    }

    public void setTitleText(HashMap<String, String> titleText) {
        this.titleText = titleText;
    }

    public HashMap<String, String> getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(HashMap<String, String> descriptionText) {
        this.descriptionText = descriptionText;
    }

    public HashMap<String, String> getOkButtonText() {
        return okButtonText;
    }

    public void setOkButtonText(HashMap<String, String> okButtonText) {
        this.okButtonText = okButtonText;
    }

    public GenericImage getVideoPlaceHolder() {
        return videoPlaceHolder;
    }

    public void setVideoPlaceHolder(GenericImage videoPlaceHolder) {
        this.videoPlaceHolder = videoPlaceHolder;
    }

    @Override
    public int describeContents() {
        // 0 says that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.backgroundColor);
        // The maps travel as Serializable, which HashMap and String support; a null map is written
        // as null and read back as null.
        dest.writeSerializable(this.titleText);
        dest.writeSerializable(this.descriptionText);
        dest.writeSerializable(this.okButtonText);
        // The image is flattened by its own Parcelable code and is read back with GenericImage's
        // class loader.
        dest.writeParcelable(this.videoPlaceHolder, flags);
    }

    /**
     * The unchecked casts hold because only writeToParcel fills these slots, each one from a
     * HashMap<String, String>.
     */
    @SuppressWarnings("unchecked")
    protected FirtsFXCommerceConfiguration(Parcel in) {
        this.backgroundColor = in.readString();
        this.titleText = (HashMap<String, String>) in.readSerializable();
        this.descriptionText = (HashMap<String, String>) in.readSerializable();
        this.okButtonText = (HashMap<String, String>) in.readSerializable();
        this.videoPlaceHolder = in.readParcelable(GenericImage.class.getClassLoader());
    }

    public static final Parcelable.Creator<FirtsFXCommerceConfiguration> CREATOR = new Parcelable.Creator<FirtsFXCommerceConfiguration>() {
        @Override
        public FirtsFXCommerceConfiguration createFromParcel(Parcel source) {
            return new FirtsFXCommerceConfiguration(source);
        }

        @Override
        public FirtsFXCommerceConfiguration[] newArray(int size) {
            return new FirtsFXCommerceConfiguration[size];
        }
    };
}
