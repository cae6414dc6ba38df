/*
 * Carries the player named in a match incident and makes it Parcelable. It has four string fields
 * with plain getters and setters and no logic beyond the Parcel round trip. writeToParcel and the
 * protected constructor must keep the same order: id, name, short name, image.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A player as referenced from a timeline entry's "__belong.Player".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlayersModel implements Parcelable {

    String _id;
    String name;
    String shortName;
    String image;

    public PlayersModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All four values are strings, so swapping two writes would not fail on reading. It would
     * instead put each value into the other's field without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.image);
    }

    /**
     * Reads the values in writeToParcel's order; a null string comes back as null.
     */
    protected PlayersModel(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.image = in.readString();
    }

    /**
     * Android looks up this static field to rebuild PlayersModel instances from a Parcel.
     */
    public static final Parcelable.Creator<PlayersModel> CREATOR = new Parcelable.Creator<PlayersModel>() {
        @Override
        public PlayersModel createFromParcel(Parcel source) {
            return new PlayersModel(source);
        }

        @Override
        public PlayersModel[] newArray(int size) {
            return new PlayersModel[size];
        }
    };
}
