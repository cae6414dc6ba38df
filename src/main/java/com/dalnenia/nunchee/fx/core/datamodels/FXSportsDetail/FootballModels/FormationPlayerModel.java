/*
 * Carries one line-up player and makes it Parcelable, so it can travel inside a FormationModel's
 * starters and bench arrays; those arrays are written with writeTypedArray and rebuilt through
 * this CREATOR. Every field has a plain getter and setter. The only rule is the Parcel round trip,
 * whose six values must be written and read in one fixed order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One player of a formation (a starter or a substitute): id, names, shirt number, position and
 * image id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FormationPlayerModel implements Parcelable {

    String _id;
    String name;
    String shortName;
    /**
     * An int, so a player with no shirt number in the reply reads as 0.
     */
    int number;
    String position;
    String image;

    public FormationPlayerModel() {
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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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
     * The write order is the contract with the Parcel constructor: id, name, short name, number,
     * position, image. The int sits fourth, so moving it shifts every string read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeInt(this.number);
        dest.writeString(this.position);
        dest.writeString(this.image);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; null strings come back as null.
     */
    protected FormationPlayerModel(Parcel in) {
        this._id = in.readString();
        this.name = in.readString();
        this.shortName = in.readString();
        this.number = in.readInt();
        this.position = in.readString();
        this.image = in.readString();
    }

    /**
     * FormationModel's createTypedArray uses this to rebuild each starter and substitute.
     */
    public static final Parcelable.Creator<FormationPlayerModel> CREATOR = new Parcelable.Creator<FormationPlayerModel>() {
        @Override
        public FormationPlayerModel createFromParcel(Parcel source) {
            return new FormationPlayerModel(source);
        }

        @Override
        public FormationPlayerModel[] newArray(int size) {
            return new FormationPlayerModel[size];
        }
    };
}
