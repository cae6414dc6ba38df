/*
 * Groups the players and teams that a timeline entry belongs to, as two arrays bound from JSON by
 * Jackson. It is parceled as two typed arrays that are rebuilt through PlayersModel.CREATOR and
 * TeamExtendedModel.CREATOR.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineBelongModel implements Parcelable {

    public TimelineBelongModel(){

    }

    public TimelineBelongModel(PlayersModel[] player, TeamExtendedModel[] team){

        this.Player = player;
        this.Team = team;
    }

    PlayersModel[] Player;
    TeamExtendedModel[] Team;


    public PlayersModel[] getPlayer() {
        return Player;
    }

    public void setPlayer(PlayersModel[] player) {
        Player = player;
    }

    public TeamExtendedModel[] getTeam() {
        return Team;
    }

    public void setTeam(TeamExtendedModel[] team) {
        Team = team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Player is written before Team, and the Parcel constructor reads them in that order; a
        // null array is written as length -1 and comes back as null.
        dest.writeTypedArray(this.Player, flags);
        dest.writeTypedArray(this.Team, flags);
    }

    protected TimelineBelongModel(Parcel in) {
        this.Player = in.createTypedArray(PlayersModel.CREATOR);
        this.Team = in.createTypedArray(TeamExtendedModel.CREATOR);
    }

    /**
     * Android uses this to recreate instances and typed arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<TimelineBelongModel> CREATOR = new Parcelable.Creator<TimelineBelongModel>() {
        @Override
        public TimelineBelongModel createFromParcel(Parcel source) {
            return new TimelineBelongModel(source);
        }

        @Override
        public TimelineBelongModel[] newArray(int size) {
            return new TimelineBelongModel[size];
        }
    };
}
