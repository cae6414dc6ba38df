package com.dalnenia.nunchee.fx.core.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel;
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Represents a parcelable for teams
 */
public class ParcelableFavoriteTeam implements Parcelable {

    /**
     * A LinkedHashMap keeps the tournaments in insertion order, and serialization preserves that
     * order.
     */
    LinkedHashMap<TournamentsModel, ArrayList<TeamExtendedModel>> tournamentTeams;

    /**
     * Public constructor
     *
     * @param teams
     */
    public ParcelableFavoriteTeam(LinkedHashMap<TournamentsModel, ArrayList<TeamExtendedModel>> teams) {
        this.tournamentTeams = teams;
    }

    public ParcelableFavoriteTeam() {
    }

    public LinkedHashMap<TournamentsModel, ArrayList<TeamExtendedModel>> getTournamentTeams() {
        return tournamentTeams;
    }

    public void setTournamentTeams(LinkedHashMap<TournamentsModel, ArrayList<TeamExtendedModel>> tournamentTeams) {
        this.tournamentTeams = tournamentTeams;
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.  May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses Java serialization, so TournamentsModel and TeamExtendedModel must be Serializable,
        // or writing throws at runtime. A null map is restored as null.
        dest.writeSerializable(this.tournamentTeams);
    }

    protected ParcelableFavoriteTeam(Parcel in) {
        // The raw cast does not check the key or list element types.
        this.tournamentTeams = (LinkedHashMap) in.readSerializable();
    }


    public static final Creator<ParcelableFavoriteTeam> CREATOR = new Creator<ParcelableFavoriteTeam>() {
        @Override
        public ParcelableFavoriteTeam createFromParcel(Parcel source) {
            return new ParcelableFavoriteTeam(source);
        }

        @Override
        public ParcelableFavoriteTeam[] newArray(int size) {
            return new ParcelableFavoriteTeam[size];
        }
    };


}
