/*
 * Holds a tournament's id, localized name maps, icon id and an untyped children map, filled by a
 * JSON mapper or the setters. Identity rests on _id alone, through equals and hashCode. The object
 * crosses Android component boundaries as a Parcel, so the write and read steps must keep the same
 * five-field order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A tournament: localized name and short name, the id of its icon image and its raw __children
 * map. Two tournaments are equal when their ids are, so it can key maps of teams by tournament.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TournamentsModel implements Parcelable, Serializable {

    String _id;
    HashMap<String, String> name;
    HashMap<String, String> shortName;
    String icon;
    /**
     * Raw, untyped map. It is parcelled by Java serialization, so every key and value placed in it
     * must itself be Serializable or writeToParcel throws.
     */
    HashMap __children;

    public TournamentsModel() {
    }

    public String get_id() {
        return _id;
    }

    /**
     * Changing the id of an instance already held in a hash-based set or map also changes its hash
     * code, and that entry can then no longer be found, so set the id before inserting.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public void setName(HashMap<String, String> name) {
        this.name = name;
    }

    public HashMap<String, String> getShortName() {
        return shortName;
    }

    public void setShortName(HashMap<String, String> shortName) {
        this.shortName = shortName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public HashMap get__children() {
        return __children;
    }

    public void set__children(HashMap __children) {
        this.__children = __children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, which keeps equality symmetric: a subclass
        // instance is never equal to a plain TournamentsModel.
        if (o == null || getClass() != o.getClass()) return false;
        TournamentsModel that = (TournamentsModel) o;
        // Two instances with null ids are equal, which agrees with hashCode returning 0 for a null
        // id.
        return _id != null ? _id.equals(that._id) : that._id == null;
    }

    @Override
    public int hashCode() {
        return _id != null ? _id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, name, shortName, icon, children, and the Parcel constructor reads
        // in that same order. A field added to one method must be added at the same position in
        // the other.
        dest.writeString(this._id);
        dest.writeSerializable(this.name);
        dest.writeSerializable(this.shortName);
        dest.writeString(this.icon);
        dest.writeSerializable(this.__children);
    }

    @SuppressWarnings("unchecked")
    protected TournamentsModel(Parcel in) {
        this._id = in.readString();
        // The casts are unchecked: readSerializable returns whatever object was written, and a
        // null map written above comes back as null.
        this.name = (HashMap<String, String>) in.readSerializable();
        this.shortName = (HashMap<String, String>) in.readSerializable();
        this.icon = in.readString();
        this.__children = (HashMap) in.readSerializable();
    }

    public static final Parcelable.Creator<TournamentsModel> CREATOR = new Parcelable.Creator<TournamentsModel>() {
        @Override
        public TournamentsModel createFromParcel(Parcel source) {
            return new TournamentsModel(source);
        }

        @Override
        public TournamentsModel[] newArray(int size) {
            return new TournamentsModel[size];
        }
    };
}
