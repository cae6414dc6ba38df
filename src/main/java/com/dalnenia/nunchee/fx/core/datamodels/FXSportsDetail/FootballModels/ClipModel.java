/*
 * Carries one match clip and makes it Parcelable so it can be passed through Android Parcels. Each
 * field has a plain getter and setter. The only logic is the Parcel round trip: writeToParcel and
 * the protected constructor handle seven values in one fixed order, and the team travels as a
 * nested TeamModel Parcelable.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel;

import java.util.HashMap;

/**
 * A short video of a match (a goal, a highlight): its texts, image, the minute it refers to, the
 * team it belongs to and the id of the video that plays it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClipModel implements Parcelable {

    String _id;
    HashMap<String, String> title;
    HashMap<String, String> description;
    String image;
    String video;
    /**
     * Stays 0 when the reply has no minute, so it cannot be told apart from a clip at minute 0.
     */
    int time;
    TeamModel team;

    public ClipModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public HashMap<String, String> getDescription() {
        return description;
    }

    public void setDescription(HashMap<String, String> description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public TeamModel getTeam() {
        return team;
    }

    public void setTeam(TeamModel team) {
        this.team = team;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor: id, title, description, image,
     * video, time, team. Moving or adding one write without the matching read shifts every later
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeSerializable(this.title);
        dest.writeSerializable(this.description);
        dest.writeString(this.image);
        dest.writeString(this.video);
        dest.writeInt(this.time);
        dest.writeParcelable(this.team, flags);
    }

    /**
     * Both maps come back through Java serialization with unchecked casts. The team is read with
     * TeamModel's class loader, and a null team that writeParcelable wrote is read back as null.
     */
    protected ClipModel(Parcel in) {
        this._id = in.readString();
        this.title = (HashMap<String, String>) in.readSerializable();
        this.description = (HashMap<String, String>) in.readSerializable();
        this.image = in.readString();
        this.video = in.readString();
        this.time = in.readInt();
        this.team = in.readParcelable(TeamModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild ClipModel instances from a Parcel.
     */
    public static final Parcelable.Creator<ClipModel> CREATOR = new Parcelable.Creator<ClipModel>() {
        @Override
        public ClipModel createFromParcel(Parcel source) {
            return new ClipModel(source);
        }

        @Override
        public ClipModel[] newArray(int size) {
            return new ClipModel[size];
        }
    };
}
