/*
 * Holds two arrays of ids that either Gson or Jackson fills from JSON, and passes them between
 * components as a Parcelable. The parcel writes and reads the arrays in the same fixed order.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

/**
 * The ids an event belongs to, read from the "__belong" object: {"Tournament": [ids], "Season": [ids]}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventsBelongModel implements Parcelable {

    /**
     * Both annotations are present so that Gson and Jackson alike map the capitalized key to this
     * field.
     */
    @SerializedName("Tournament")
    @JsonProperty("Tournament")
    String[] tournament;

    @SerializedName("Season")
    @JsonProperty("Season")
    String[] season;

    public EventsBelongModel() {
    }

    public String[] getTournament() {
        return tournament;
    }

    public void setTournament(String[] tournament) {
        this.tournament = tournament;
    }

    public String[] getSeason() {
        return season;
    }

    public void setSeason(String[] season) {
        this.season = season;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads tournament then season. A null array is
        // written as a negative length and read back as null, so null survives the trip.
        dest.writeStringArray(this.tournament);
        dest.writeStringArray(this.season);
    }

    protected EventsBelongModel(Parcel in) {
        this.tournament = in.createStringArray();
        this.season = in.createStringArray();
    }

    public static final Creator<EventsBelongModel> CREATOR = new Creator<EventsBelongModel>() {
        @Override
        public EventsBelongModel createFromParcel(Parcel source) {
            return new EventsBelongModel(source);
        }

        @Override
        public EventsBelongModel[] newArray(int size) {
            return new EventsBelongModel[size];
        }
    };
}
