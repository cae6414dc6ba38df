/*
 * Carries one match incident and makes it Parcelable. Fields have plain getters and setters, and
 * isHome turns the side text into a boolean. The Parcel round trip writes and reads seven values
 * in one fixed order, and the player and team link travels as a nested TimelineBelongModel
 * Parcelable.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * One incident of a match (goal, card, substitution...). time is the match minute it happened in,
 * side is "home" or "away", video the id of its clip when there is one, and __belong names the
 * player and team involved.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TimelineModel implements Parcelable {

    public static final String HOME = "home";
    public static final String AWAY = "away";

    String _id;
    /**
     * Stays 0 when the reply has no minute.
     */
    int time;
    String type;
    String side;
    HashMap<String, String> title;
    String video;
    TimelineBelongModel __belong;

    public TimelineModel() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    /**
     * Only an explicit "away", in any letter case, counts as the away side. For example, "AWAY"
     * gives false, while "home", null or any unknown text gives true.
     */
    public boolean isHome() {
        return !AWAY.equalsIgnoreCase(side);
    }

    public HashMap<String, String> getTitle() {
        return title;
    }

    public void setTitle(HashMap<String, String> title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public TimelineBelongModel get__belong() {
        return __belong;
    }

    public void set__belong(TimelineBelongModel __belong) {
        this.__belong = __belong;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor: id, time, type, side, title,
     * video, belong. Changing one side without the other shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this._id);
        dest.writeInt(this.time);
        dest.writeString(this.type);
        dest.writeString(this.side);
        dest.writeSerializable(this.title);
        dest.writeString(this.video);
        dest.writeParcelable(this.__belong, flags);
    }

    /**
     * The title cast is unchecked. __belong is read with its own class loader, and a null one that
     * writeParcelable wrote comes back as null.
     */
    protected TimelineModel(Parcel in) {
        this._id = in.readString();
        this.time = in.readInt();
        this.type = in.readString();
        this.side = in.readString();
        this.title = (HashMap<String, String>) in.readSerializable();
        this.video = in.readString();
        this.__belong = in.readParcelable(TimelineBelongModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field to rebuild TimelineModel instances from a Parcel.
     */
    public static final Parcelable.Creator<TimelineModel> CREATOR = new Parcelable.Creator<TimelineModel>() {
        @Override
        public TimelineModel createFromParcel(Parcel source) {
            return new TimelineModel(source);
        }

        @Override
        public TimelineModel[] newArray(int size) {
            return new TimelineModel[size];
        }
    };
}
