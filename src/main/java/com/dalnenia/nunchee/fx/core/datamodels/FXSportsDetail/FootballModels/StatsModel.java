/*
 * Carries one statistic compared between the two teams and makes it Parcelable. The two sides are
 * doubles, so 55 and 45 arrive as 55.0 and 45.0, and a side missing from the reply reads as 0.0.
 * index stays 0 when absent, so statistics without an index share position 0.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * One match statistic compared between the teams, for example {"name": {"original": "Posesion"},
 * "home": 55, "away": 45}. index orders the statistics on screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatsModel implements Parcelable {

    int index;
    HashMap<String, String> name;
    double home;
    double away;

    public StatsModel() {
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public void setName(HashMap<String, String> name) {
        this.name = name;
    }

    public double getHome() {
        return home;
    }

    public void setHome(double home) {
        this.home = home;
    }

    public double getAway() {
        return away;
    }

    public void setAway(double away) {
        this.away = away;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor: index, name, home, away. The
     * name map goes through Java serialization.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeSerializable(this.name);
        dest.writeDouble(this.home);
        dest.writeDouble(this.away);
    }

    /**
     * Reads in writeToParcel's order. The name cast is unchecked because readSerializable returns
     * a plain Serializable.
     */
    protected StatsModel(Parcel in) {
        this.index = in.readInt();
        this.name = (HashMap<String, String>) in.readSerializable();
        this.home = in.readDouble();
        this.away = in.readDouble();
    }

    /**
     * Android looks up this static field to rebuild StatsModel instances from a Parcel.
     */
    public static final Parcelable.Creator<StatsModel> CREATOR = new Parcelable.Creator<StatsModel>() {
        @Override
        public StatsModel createFromParcel(Parcel source) {
            return new StatsModel(source);
        }

        @Override
        public StatsModel[] newArray(int size) {
            return new StatsModel[size];
        }
    };
}
