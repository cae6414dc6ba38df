/*
 * Carries one team's line-up and makes it Parcelable. The getters keep null arrays from callers,
 * but the fields and the Parcel round trip keep null as null. A line-up without a bench is
 * therefore rebuilt with a null bench field, and getBench still answers with an empty array.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One team's line-up for a match: the tactical formation (for example "4-4-2"), the starters and
 * the bench. Missing arrays read as empty ones, so callers can take their length directly.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FormationModel implements Parcelable {

    String formation;
    FormationPlayerModel[] starters;
    FormationPlayerModel[] bench;

    public FormationModel() {
    }

    public String getFormation() {
        return formation;
    }

    public void setFormation(String formation) {
        this.formation = formation;
    }

    /**
     * Each call on a null field builds a new empty array. Two calls therefore return different
     * instances, and writing into the result changes nothing in the model.
     */
    public FormationPlayerModel[] getStarters() {
        return starters != null ? starters : new FormationPlayerModel[0];
    }

    public void setStarters(FormationPlayerModel[] starters) {
        this.starters = starters;
    }

    public FormationPlayerModel[] getBench() {
        return bench != null ? bench : new FormationPlayerModel[0];
    }

    public void setBench(FormationPlayerModel[] bench) {
        this.bench = bench;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields, not the getters, so null arrays stay null across the Parcel. The starters
     * come before the bench, and the constructor reads them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formation);
        dest.writeTypedArray(this.starters, flags);
        dest.writeTypedArray(this.bench, flags);
    }

    /**
     * Rebuilds each player with FormationPlayerModel's CREATOR; a null array written earlier comes
     * back as null.
     */
    protected FormationModel(Parcel in) {
        this.formation = in.readString();
        this.starters = in.createTypedArray(FormationPlayerModel.CREATOR);
        this.bench = in.createTypedArray(FormationPlayerModel.CREATOR);
    }

    public static final Parcelable.Creator<FormationModel> CREATOR = new Parcelable.Creator<FormationModel>() {
        @Override
        public FormationModel createFromParcel(Parcel source) {
            return new FormationModel(source);
        }

        @Override
        public FormationModel[] newArray(int size) {
            return new FormationModel[size];
        }
    };
}
